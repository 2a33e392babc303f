/*
 * Shows the payment screen: a header with the total, a card form, and a purchase button that
 * validates the form and opens the payment web page with the entered data. onCreate registers on
 * the default EventBus, reads the order, price, currency and request values from the intent, then
 * adds the header and card cells. An OnFinishPayment event closes the screen, and onDestroy
 * unregisters.
 */
package done.webee.ui.payment;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.event.OnFinishPayment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.util.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class PaymentActivity extends JesusActivity {

    @BindView(R.id.button_purchase_action)
    Button actionButton;

    @BindView(R.id.recyclerview_payment)
    SimpleRecyclerView recyclerView;

    /**
     * Set from intent extras in handleData; orderId and requestId go into the Purchase, while
     * price and currency only go into the header.
     */
    String orderId;
    String price;
    String requestId;
    String currency;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initStyle();
        // handleData precedes addHeader because the header text reads price and currency.
        // addHeader precedes addCardForm because getCreditCardCell casts the cell at index 1.
        handleData();
        addHeader();
        addCardForm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With sticky false, a postSticky event reaches this method only if the activity is registered
     * when the event is posted.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onFinishPaymentPage(OnFinishPayment finishPayment){
        finish();
    }

    private void handleData(){
            orderId  = Parcels.unwrap(getIntent().getParcelableExtra("payment_order_id"));
            price  = Parcels.unwrap(getIntent().getParcelableExtra("payment_price"));
            currency  = Parcels.unwrap(getIntent().getParcelableExtra("payment_currency"));
            requestId  = Parcels.unwrap(getIntent().getParcelableExtra("payment_request_id"));
    }

    private void initStyle(){
        actionButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
    }

    private void addCardForm(){
        CreditCardCell cell = new CreditCardCell("");
        recyclerView.addCell(cell);
    }

    private void addHeader() {
        // E.g. price 25.00 and currency EUR give the subtitle Total Amount: 25.00 EUR.
        PageHeaderModel pageHeaderModel = new PageHeaderModel("PAYMENT","Total Amount: "+price+ " " +currency, 0);
        PageHeaderCell cell = new PageHeaderCell(pageHeaderModel);
        recyclerView.addCell(cell);
    }

    @OnClick(R.id.button_purchase_action)
    public void onClickActionButton(){
        CreditCardCell cell = getCreditCardCell();
        // validate runs before isValid so the form refreshes its error state; invalid input leaves
        // the user on this screen.
        cell.validate();
        if(cell.isValid()){
            Navigator.navigatePaymentWebview(this,getPurchasePurchaseData());
        }
    }

    private Purchase getPurchasePurchaseData(){
        CreditCardCell cell =  getCreditCardCell();
        Purchase purchase = new Purchase();
        purchase.cardHolderName =   cell.getCardHolderName();
        purchase.cardNumber =  cell.getCardNumber();
        purchase.expirationDate =  cell.getExpirationDate();
        purchase.cvv = cell.getCvv();
        purchase.orderId  =  orderId;
        purchase.requestId  =  requestId;
        return  purchase;
    }

    // The card form is the second cell, after the header
    private CreditCardCell getCreditCardCell(){
        return (CreditCardCell) recyclerView.getCell(1);
    }
}
