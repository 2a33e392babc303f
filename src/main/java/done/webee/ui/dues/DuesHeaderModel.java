/*
 * Epoxy model for the header row of the dues list. It shows a title, and when both a balance and a
 * currency are known it also shows the formatted total balance, its label and a payment button.
 * The holder's fields carry Butter Knife @BindView ids that match the ViewBinding class. bind only
 * reads this model's fields, which the DuesHeaderModel_ setters fill in.
 */
package done.webee.ui.dues;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.util.ConvertUtils;
import done.webee.util.StyleUtil;

public abstract class DuesHeaderModel extends EpoxyModelWithHolder<DuesHeaderModel.TransactionHolder> {

    String title;

    String total_balance;

    String currency;

    AdapterCallbacks adapterCallbacks;

    @Override
    public void bind(TransactionHolder holder) {
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        }

        // The balance, its label and the button are shown or hidden together. If either string is
        // null or empty, all three become GONE, so a header with only a title shows just the
        // title.
        if (!TextUtils.isEmpty(total_balance) && !TextUtils.isEmpty(currency)) {
            holder.totalBalanceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(total_balance), currency));
            holder.totalBalanceTextView.setVisibility(View.VISIBLE);
            holder.titleTotalBalanceTextView.setVisibility(View.VISIBLE);
            holder.buttonMakePayment.setVisibility(View.VISIBLE);

            // The button background is tinted with the secondary color stored by LocalDataManager.
            holder.buttonMakePayment.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericColorSecondary(), WeBeeApp.get()));

            holder.buttonMakePayment.setOnClickListener(view -> {
                adapterCallbacks.onPaymentButtonClicked();
            });
        } else {
            holder.totalBalanceTextView.setVisibility(View.GONE);
            holder.titleTotalBalanceTextView.setVisibility(View.GONE);
            holder.buttonMakePayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(TransactionHolder holder) {
        super.unbind(holder);
    }

    class TransactionHolder extends BaseEpoxyHolder {

        @BindView(R.id.textview_title)
        TextView titleTextView;

        @BindView(R.id.button_due_make_payment)
        Button buttonMakePayment;

        @BindView(R.id.textview_total_balance)
        TextView totalBalanceTextView;

        @BindView(R.id.textview_title_total_balance)
        TextView titleTotalBalanceTextView;
    }
}
