/*
 * Row model for a single transaction detail. bind writes the type label and a signed,
 * thousands-grouped point count into the holder's two TextViews.
 */
package done.webee.ui.loyalty;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class LoyaltyTransactionDetailModel extends EpoxyModelWithHolder<LoyaltyTransactionDetailModel.TransactionHolder> {

    /**
     * Both fields are set through the subclass's setters. Their reset values are a null type and a
     * point of 0.
     */
    String type;

    int point;

    @Override
    public void bind(LoyaltyTransactionDetailModel.TransactionHolder holder) {
        // A null or empty type clears the label, so a recycled view does not keep its old text.
        holder.typeTextView.setText(TextUtils.isEmpty(type) ? "" : type);
        // Likewise, 0 points clears the point view.
        if(point != 0) {
            if(point > 0) {
                // The German locale groups thousands with dots, and positive values get an
                // explicit plus, so 9000 shows as "+9.000 points".
                holder.pointTextView.setText(String.format("+%s points", String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(this.point))));
            } else {
                // The minus sign comes from NumberFormat itself, so -5000 shows as "-5.000
                // points".
                holder.pointTextView.setText(String.format("%s points", String.valueOf(NumberFormat.getNumberInstance(Locale.GERMAN).format(this.point))));
            }
        } else {
            holder.pointTextView.setText("");
        }
    }

    @Override
    public void unbind(LoyaltyTransactionDetailModel.TransactionHolder holder) {
        super.unbind(holder);
    }

    /**
     * Its fields are assigned and cleared by
     * LoyaltyTransactionDetailModel$TransactionHolder_ViewBinding, matching the ids in these
     * annotations.
     */
    class TransactionHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_transaction_detail_type)
        TextView typeTextView;
        @BindView(R.id.textview_transaction_detail_point)
        TextView pointTextView;
    }
}
