/*
 * Assigns the header's title view from the given root view by id and clears it again on unbind,
 * which may run only once.
 */
package done.webee.ui.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TextHeaderModel$TransactionHolder_ViewBinding implements Unbinder {
  private TextHeaderModel.TransactionHolder target;

  @UiThread
  public TextHeaderModel$TransactionHolder_ViewBinding(TextHeaderModel.TransactionHolder target,
      View source) {
    this.target = target;

    // Throws an exception that names titleTextView if the layout has no view with this id or the
    // view is not a TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextHeaderModel.TransactionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
