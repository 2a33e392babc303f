/*
 * Binds the slot list, swipe-refresh layout and seat-selection title of ReservationSlotActivity
 * from a source view, after the parent binding's fields. On unbind it nulls them before the parent
 * clears its own fields. The single-argument form searches the window's decor view, so it only
 * works once the activity's layout is inflated. A missing or wrongly typed view makes Utils throw.
 */
package done.webee.ui.alacarte.reservation_slot;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class ReservationSlotActivity_ViewBinding extends JesusActivity_ViewBinding {
  private ReservationSlotActivity target;

  public ReservationSlotActivity_ViewBinding(ReservationSlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationSlotActivity_ViewBinding(ReservationSlotActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is used in the exception message if the view is absent or has another
    // type.
    target.reservationSlotRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_reservation_slot_list, "field 'reservationSlotRecyclerView'", SimpleRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swiperefresh_reservation_slot, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleSeatSelectionTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_seat_selection, "field 'titleSeatSelectionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationSlotActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reservationSlotRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.titleSeatSelectionTextView = null;

    super.unbind();
  }
}
