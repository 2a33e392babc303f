/*
 * Binds DayModel.Holder's chip group from the inflated view and nulls it again on unbind. Because
 * unbind clears the stored target, a second unbind on the same binding throws instead of silently
 * doing nothing.
 */
package done.webee.ui.calendario;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import done.webee.R;

public class DayModel$Holder_ViewBinding implements Unbinder {
  private DayModel.Holder target;

  public DayModel$Holder_ViewBinding(DayModel.Holder target, View source) {
    this.target = target;

    // Fails with the quoted field name in the message when the id is absent or the view is not a
    // ChipGroup.
    target.dayContainerChipGrop = Utils.findRequiredViewAsType(source, R.id.chipgroup_calendario_day_container, "field 'dayContainerChipGrop'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    DayModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayContainerChipGrop = null;
  }
}
