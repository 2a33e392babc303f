/*
 * Shows the selected stay as its check-in and check-out dates joined by " / ", with a down arrow
 * beside them. Taps on that text go to the supplied listener. Both values are attributes, so the
 * builder sets them before the row is added.
 */
package done.webee.ui.service_list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

import org.joda.time.DateTime;

public abstract class EpoxyStaySelectionModel extends EpoxyModelWithHolder<EpoxyStaySelectionModel.StaySelectionHolder> {
    @EpoxyAttribute
    Booking selectedStay;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(StaySelectionHolder holder) {
        // selectedStay has to be set before binding, because a null stay fails on this
        // dereference.
        DateTime checkInTime = DateUtil.timestamp2DateTime(selectedStay.checkIn);
        DateTime checkOutTime = DateUtil.timestamp2DateTime(selectedStay.checkOut);

        // Both dates go through the same pattern, so the two halves of the label share one layout.
        final String checkIn = DateUtil.dateTimeToReadableFormat(checkInTime, "dd-MM-YYYY");
        final String checkOut = DateUtil.dateTimeToReadableFormat(checkOutTime, "dd-MM-YYYY");
        // The arrow goes in the right-hand slot, and the left, top and bottom slots are set to
        // null.
        holder.staySelectionTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(WeBeeApp.get(), R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        holder.staySelectionTextview.setText(String.format("%s / %s", checkIn, checkOut));
        // Passing null clears any handler left over from a recycled view.
        holder.staySelectionTextview.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(StaySelectionHolder holder) {
        super.unbind(holder);
    }

    /**
     * The text view field is filled by the matching ViewBinding class and set back to null on
     * unbind.
     */
    class StaySelectionHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_stay_selection)
        TextView staySelectionTextview;
    }
}
