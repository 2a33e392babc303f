/*
 * Looks up the add-booking button and the list title inside a cell's view, stores them on its
 * ViewHolder, and clears them in unbind. A view that is missing or of the wrong type fails during
 * construction.
 */
package done.webee.ui.stay_list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AddBookingCell$ViewHolder_ViewBinding implements Unbinder {
  private AddBookingCell.ViewHolder target;

  @UiThread
  public AddBookingCell$ViewHolder_ViewBinding(AddBookingCell.ViewHolder target, View source) {
    this.target = target;

    target.addBookingButton = Utils.findRequiredViewAsType(source, R.id.button_booking_add_new_reservation, "field 'addBookingButton'", Button.class);
    target.titleStayListTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_stay_list, "field 'titleStayListTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBookingCell.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBookingButton = null;
    target.titleStayListTextView = null;
  }
}
