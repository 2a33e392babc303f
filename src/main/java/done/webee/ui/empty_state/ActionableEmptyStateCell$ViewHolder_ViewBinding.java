/*
 * Connects the two views of an empty-state view holder. The constructor looks up the action button
 * and the title text by id and casts them, failing if either view is missing, and unbind sets both
 * to null.
 */
package done.webee.ui.empty_state;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ActionableEmptyStateCell$ViewHolder_ViewBinding implements Unbinder {
  private ActionableEmptyStateCell.ViewHolder target;

  public ActionableEmptyStateCell$ViewHolder_ViewBinding(ActionableEmptyStateCell.ViewHolder target,
      View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_actionable_empty_state, "field 'actionButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty_state_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionableEmptyStateCell.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleTextView = null;
  }
}
