/*
 * Looks up the required RadioGroup with id radiogroup in an inflated view and stores it in a
 * RadioGroupModel holder, then clears that field again on unbind.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class RadioGroupModel$ComponentHolder_ViewBinding implements Unbinder {
  private RadioGroupModel.ComponentHolder target;

  public RadioGroupModel$ComponentHolder_ViewBinding(RadioGroupModel.ComponentHolder target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RadioGroupModel.ComponentHolder target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.radioGroup = null;
  }
}
