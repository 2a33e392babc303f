/*
 * Connects a TimeSlotModel.Holder's chip group field to the ChipGroup with the matching ID in the
 * source view, and clears it on unbind.
 */
package done.webee.ui.calendario;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import done.webee.R;

public class TimeSlotModel$Holder_ViewBinding implements Unbinder {
  private TimeSlotModel.Holder target;

  public TimeSlotModel$Holder_ViewBinding(TimeSlotModel.Holder target, View source) {
    this.target = target;

    target.slotContainerChipGroup = Utils.findRequiredViewAsType(source, R.id.chipgroup_calendario_slot_container, "field 'slotContainerChipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    TimeSlotModel.Holder target = this.target;
    // A second unbind throws here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slotContainerChipGroup = null;
  }
}
