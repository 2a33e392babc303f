/*
 * Epoxy model for one due in the dues list. It shows the date, a formatted due date and the
 * amount, a status image coloured with statusColor, and a nested list of DuesDetail rows drawn by
 * a DuesDetailController. bind sets each of the three text views, clearing it when its value is
 * empty, so a recycled holder never shows a previous row's text there. A header indicator icon
 * appears only when there are details.
 */
package done.webee.ui.dues;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.DuesDetail;
import done.webee.util.ConvertUtils;
import done.webee.util.StyleUtil;

import java.util.List;

public abstract class DuesModel extends EpoxyModelWithHolder<DuesModel.TransactionHolder> {

    String date;

    String dueDate;

    String totalPoint;

    String currency;

    List<DuesDetail> duesDetails;

    int statusColor;

    /**
     * DuesModelBuilder has no setter for this field; bind replaces it with a new controller on
     * each call, built with this model's currency.
     */
    DuesDetailController duesDetailController;

    @Override
    public void bind(TransactionHolder holder) {
        if (!TextUtils.isEmpty(date)) {
            holder.dateTextView.setText(date);
        } else {
            holder.dateTextView.setText("");
        }

        if (!TextUtils.isEmpty(dueDate)) {
            // label_due_date_with_parameter is used as a format string with dueDate as its only
            // argument.
            String dueFormattedDate = String.format(holder.dueDateTextView.getContext().getString(R.string.label_due_date_with_parameter), dueDate);
            holder.dueDateTextView.setText(dueFormattedDate);
        } else {
            holder.dueDateTextView.setText("");
        }

        if (!TextUtils.isEmpty(totalPoint)) {
            // totalPoint is converted from its string form and formatted with currency, the same
            // currency that is handed to the detail controller below.
            holder.duePriceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(totalPoint), currency));
        } else {
            holder.duePriceTextView.setText("");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeBeeApp.get());
        holder.detailRecyclerView.setLayoutManager(linearLayoutManager);

        // init controller for detail
        duesDetailController = new DuesDetailController(currency);
        // A fresh controller on each bind means a rebound row never keeps the previous due's
        // detail rows, because with no details the new controller gets no data.
        holder.detailRecyclerView.setController(duesDetailController);

        if (duesDetails != null && duesDetails.size() > 0) {
            duesDetailController.setData(duesDetails);
        }

        // The status image's drawable must be a GradientDrawable, or the cast throws; its fill is
        // then set to statusColor.
        GradientDrawable drawableStatus = (GradientDrawable) holder.imageDueStatus.getDrawable();
        drawableStatus.setColor(statusColor);

        // Header indicator
        if (duesDetails != null && duesDetails.size() > 0) {
            // The indicator icon is tinted with the secondary color from LocalDataManager.
            Drawable drawable = StyleUtil.getDrawable(WeBeeApp.get(), R.drawable.ic_expansion_header_indicator_grey_24dp, LocalDataManager.getGenericColorSecondary());
            holder.headerIndicator.setImageDrawable(drawable);
            holder.headerIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.headerIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(TransactionHolder holder) {
        super.unbind(holder);
    }

    class TransactionHolder extends BaseEpoxyHolder {

        @BindView(R.id.textview_date)
        TextView dateTextView;

        @BindView(R.id.textview_due_date)
        TextView dueDateTextView;

        @BindView(R.id.textview_due_price)
        TextView duePriceTextView;

        @BindView(R.id.headerIndicator)
        ImageView headerIndicator;

        @BindView(R.id.recyclerview_transaction_detail)
        EpoxyRecyclerView detailRecyclerView;

        @BindView(R.id.imageview_due_status)
        ImageView imageDueStatus;
    }
}
