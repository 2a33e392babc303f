/*
 * Describes one detail row: the title is shown as text, and the price is passed through
 * ConvertUtils with the currency. The holder's text fields are filled by its matching ViewBinding
 * class and are reused from row to row.
 */
package done.webee.ui.dues;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.ConvertUtils;

public abstract class DuesDetailModel extends EpoxyModelWithHolder<DuesDetailModel.TransactionHolder> {

    String title;
    String point;
    String currency;

    @Override
    public void bind(TransactionHolder holder) {
        // When the title or price is null or empty, the view's text is cleared.
        if (!TextUtils.isEmpty(title)) {
            holder.typeTextView.setText(title);
        } else {
            holder.typeTextView.setText(null);
        }

        if (!TextUtils.isEmpty(point)) {
            holder.pointTextView.setText(
                    ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(point), currency));
        } else {
            holder.pointTextView.setText(null);
        }
    }

    @Override
    public void unbind(TransactionHolder holder) {
        super.unbind(holder);
    }

    /**
     * Holds the two text views, which bind reads directly.
     */
    class TransactionHolder extends BaseEpoxyHolder {

        @BindView(R.id.textview_due_detail_type)
        TextView typeTextView;
        @BindView(R.id.textview_due_detail_price)
        TextView pointTextView;
    }
}
