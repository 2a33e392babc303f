/*
 * Looks up the ViewHolder's add button in the row view and assigns it to that field. unbind clears
 * the field and drops the holder. A second unbind throws IllegalStateException, because the stored
 * target is already null.
 */
package done.webee.ui.onzone.home_list;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AddHomeButton$ViewHolder_ViewBinding implements Unbinder {
  private AddHomeButton.ViewHolder target;

  public AddHomeButton$ViewHolder_ViewBinding(AddHomeButton.ViewHolder target, View source) {
    this.target = target;

    // Requires the id to be present and to be a Button; otherwise construction fails.
    target.addBookingButton = Utils.findRequiredViewAsType(source, R.id.button_booking_add_new_reservation, "field 'addBookingButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddHomeButton.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBookingButton = null;
  }
}
