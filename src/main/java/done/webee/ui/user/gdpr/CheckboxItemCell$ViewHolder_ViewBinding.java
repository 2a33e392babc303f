/*
 * Looks up the checkbox and text views of a policy row by id and assigns them to the row's view
 * holder, then clears both fields again on unbind.
 */
package done.webee.ui.user.gdpr;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CheckboxItemCell$ViewHolder_ViewBinding implements Unbinder {
  private CheckboxItemCell.ViewHolder target;

  public CheckboxItemCell$ViewHolder_ViewBinding(CheckboxItemCell.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_policy_model, "field 'checkBox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_policy_model_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckboxItemCell.ViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.textView = null;
  }
}
