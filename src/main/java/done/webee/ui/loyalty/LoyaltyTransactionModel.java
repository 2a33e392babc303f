/*
 * Defines one list row for a loyalty transaction. bind writes the hotel name, the check-in and
 * check-out pair and the signed, grouped point total into the row's text views. It then sets the
 * header indicator image and hands the detail list to a nested controller shown in the row's inner
 * recycler view. The row values are set through the builder subclass before bind reads them. The
 * nested controller is created once per model and reused on every bind.
 */
package done.webee.ui.loyalty;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.LoyaltyTransactionDetail;
import done.webee.util.StyleUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public abstract class LoyaltyTransactionModel extends EpoxyModelWithHolder<LoyaltyTransactionModel.TransactionHolder> {
    String hotelName;

    int earnedPoint;

    String checkinDate;

    String checkoutDate;

    List<LoyaltyTransactionDetail> loyaltyTransactionDetails;


    /**
     * Created in the constructor and kept for the model's whole life. Each bind attaches this same
     * controller to the inner recycler view of whichever holder is being bound.
     */
    TransactionDetailController loyaltyController;


    public LoyaltyTransactionModel() {
        loyaltyController = new TransactionDetailController();
    }

    @Override
    public void bind(TransactionHolder holder) {
        // Null or empty text fields clear the view, so a recycled row shows no stale text.
        if (!TextUtils.isEmpty(hotelName)) {
            holder.textViewHHotelName.setText(hotelName);
        } else {
            holder.textViewHHotelName.setText("");
        }
        // The booking line needs both dates. If either is null or empty, the whole line is
        // cleared; otherwise check-in "a" and check-out "b" give "a / b".
        if (!TextUtils.isEmpty(checkoutDate) && !TextUtils.isEmpty(checkinDate)) {
            holder.textViewBooking.setText(String.format("%s / %s", checkinDate, checkoutDate));
        } else {
            holder.textViewBooking.setText("");
        }

        // Zero points clears the text. Locale.GERMAN groups thousands with a period, so 1500
        // becomes "+1.500 " plus the label and -2500 becomes "-2.500 ". Only positive values get
        // an explicit plus; negative values already carry a minus.
        if (earnedPoint != 0) {
            if (earnedPoint > 0) {
                holder.textViewPoint.setText(String.format("+%s " + WeBeeApp.get().getString(R.string.label_points), String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(earnedPoint))));
            } else {
                holder.textViewPoint.setText(String.format("%s " + WeBeeApp.get().getString(R.string.label_points), String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(earnedPoint))));
            }

        } else {
            holder.textViewPoint.setText("");
        }

        // A layout manager can be attached to only one RecyclerView at a time, so each bind makes
        // a new one instead of sharing one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeBeeApp.get());
        holder.detailRecyclerView.setLayoutManager(layoutManager);
        holder.detailRecyclerView.setController(loyaltyController);

        // With a null list, setData is skipped and the nested controller keeps whatever list it
        // was last given.
        if (loyaltyTransactionDetails != null) {
            loyaltyController.setData(loyaltyTransactionDetails);
        }

        // The indicator drawable is requested with the secondary generic color from
        // LocalDataManager, which is read again on every bind.
        holder.headerIndicator.setImageDrawable(StyleUtil.getDrawable(WeBeeApp.get(),
                R.drawable.ic_expansion_header_indicator_grey_24dp,
                LocalDataManager.getGenericColorSecondary()));

    }

    @Override
    public void unbind(@NonNull TransactionHolder holder) {
        super.unbind(holder);

    }

    class TransactionHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_transaction_hotel_name)
        TextView textViewHHotelName;

        @BindView(R.id.textview_transaction_booking)
        TextView textViewBooking;

        @BindView(R.id.textview_transaction_point)
        TextView textViewPoint;

        @BindView(R.id.headerIndicator)
        ImageView headerIndicator;

        @BindView(R.id.recyclerview_transaction_detail)
        EpoxyRecyclerView detailRecyclerView;


    }


}
