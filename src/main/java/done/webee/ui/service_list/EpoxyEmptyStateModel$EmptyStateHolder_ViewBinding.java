/*
 * Fills an empty-state holder's button and title fields by looking up their resource ids inside an
 * inflated view, and empties them again on unbind. Each lookup names its field, so a missing or
 * wrongly typed view fails right at binding.
 */
package done.webee.ui.service_list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class EpoxyEmptyStateModel$EmptyStateHolder_ViewBinding implements Unbinder {
  private EpoxyEmptyStateModel.EmptyStateHolder target;

  public EpoxyEmptyStateModel$EmptyStateHolder_ViewBinding(EpoxyEmptyStateModel.EmptyStateHolder target,
      View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_actionable_empty_state, "field 'actionButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty_state_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyEmptyStateModel.EmptyStateHolder target = this.target;
    // Only one unbind is allowed per binding: target is nulled before the fields, so a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleTextView = null;
  }
}
