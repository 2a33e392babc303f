/*
 * Binds DayModel3.Holder's RadioGroup from the inflated view and nulls it on unbind. Because
 * unbind clears the stored target, a second unbind on the same binding throws instead of silently
 * doing nothing.
 */
package done.webee.ui.calendario;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DayModel3$Holder_ViewBinding implements Unbinder {
  private DayModel3.Holder target;

  public DayModel3$Holder_ViewBinding(DayModel3.Holder target, View source) {
    this.target = target;

    // Fails with the field name in the message if the id is missing or the view is not a
    // RadioGroup.
    target.containerRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_day_model_container, "field 'containerRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DayModel3.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRadioGroup = null;
  }
}
