/*
 * Shows a card-entry form in one list cell and reads the typed data back. The library builds the
 * holder from cell_credit_card. Binding marks card number, expiry, CVV and holder name as required
 * and keeps that holder in the cell. Every getter and both validation calls go through the kept
 * holder, so they work only after the first bind.
 */
package done.webee.ui.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.cardform.view.CardForm;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class CreditCardCell extends SimpleCell<String, CreditCardCell.ViewHolder> {

    /**
     * Null until onBindViewHolder runs; each public method below dereferences it without a check.
     */
    ViewHolder viewHolder;
    // Constructor

    public CreditCardCell(String item) {
        super(item);
    }

    // Layout type for your cell

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_credit_card;
    }

    // ViewHolder for your cell

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    // Bind data to your views

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, Context context, Object payloads) {
            viewHolder.cardForm
                    .cardRequired(true)
                    .expirationRequired(true)
                    .cvvRequired(true)
                    .cardholderName(CardForm.FIELD_REQUIRED)
                    .setup((PaymentActivity)context);

            this.viewHolder = viewHolder;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.card_form)
        CardForm cardForm;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public String getCardHolderName(){
        return viewHolder.cardForm.getCardholderName();
    }

    public String getCardNumber(){
        return viewHolder.cardForm.getCardNumber();
    }

    public String getExpirationDate(){
        // Month and year are joined by one slash, month first.
        return viewHolder.cardForm.getExpirationMonth()+"/"+ viewHolder.cardForm.getExpirationYear();
    }

    public String getCvv(){
        return viewHolder.cardForm.getCvv();
    }

    public boolean isValid(){
        return viewHolder.cardForm.isValid();
    }

    public void validate(){
        viewHolder.cardForm.validate();
    }
}
