/*
 * Assigns the CheckBox found under R.id.checkbox_multiple_choice in the given view to a
 * CheckBoxModel.ComponentHolder when constructed, and findRequiredViewAsType fails if that view is
 * missing or is not a CheckBox. unbind nulls that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CheckBoxModel$ComponentHolder_ViewBinding implements Unbinder {
  private CheckBoxModel.ComponentHolder target;

  public CheckBoxModel$ComponentHolder_ViewBinding(CheckBoxModel.ComponentHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_multiple_choice, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckBoxModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
