/*
 * Looks up the five views of a loyalty transaction row by id inside the given root view and
 * assigns them to the holder's fields. unbind clears those fields again. The binding keeps a
 * reference to the holder until unbind, and unbind may run only once.
 */
package done.webee.ui.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class LoyaltyTransactionModel$TransactionHolder_ViewBinding implements Unbinder {
  private LoyaltyTransactionModel.TransactionHolder target;

  @UiThread
  public LoyaltyTransactionModel$TransactionHolder_ViewBinding(LoyaltyTransactionModel.TransactionHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the layout has no view with that id
    // or the view is not of the requested type. The layout ids and the holder fields must
    // therefore stay in step.
    target.textViewHHotelName = Utils.findRequiredViewAsType(source, R.id.textview_transaction_hotel_name, "field 'textViewHHotelName'", TextView.class);
    target.textViewBooking = Utils.findRequiredViewAsType(source, R.id.textview_transaction_booking, "field 'textViewBooking'", TextView.class);
    target.textViewPoint = Utils.findRequiredViewAsType(source, R.id.textview_transaction_point, "field 'textViewPoint'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_transaction_detail, "field 'detailRecyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyTransactionModel.TransactionHolder target = this.target;
    // On a second call the target is already null, so unbind throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHHotelName = null;
    target.textViewBooking = null;
    target.textViewPoint = null;
    target.headerIndicator = null;
    target.detailRecyclerView = null;
  }
}
