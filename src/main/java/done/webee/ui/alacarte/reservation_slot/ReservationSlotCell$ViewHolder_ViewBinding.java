/*
 * Finds the five views a reservation slot row needs inside one row view and stores them on
 * ReservationSlotCell.ViewHolder: title, date, time, seat count, and the container whose alpha
 * marks reservability. unbind nulls all five. There is no parent binding, so the row view is the
 * only search root.
 */
package done.webee.ui.alacarte.reservation_slot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ReservationSlotCell$ViewHolder_ViewBinding implements Unbinder {
  private ReservationSlotCell.ViewHolder target;

  public ReservationSlotCell$ViewHolder_ViewBinding(ReservationSlotCell.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or belongs to a different view
    // type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_slot_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_slot_date, "field 'dateTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_slot_time, "field 'timeTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_slot_count, "field 'countTextView'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_slot_container, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReservationSlotCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail fast rather than clear the
    // fields twice.
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.countTextView = null;
    target.containerLayout = null;
  }
}
