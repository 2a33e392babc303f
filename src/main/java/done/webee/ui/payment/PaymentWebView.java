/*
 * Loads a payment web page, offers the card data from the Purchase in the intent to page script
 * through a bridge named WeBee, and checks each finished page for a result. The client writes each
 * started page's URL into currentUrl. The bridge's card and order getters answer only while that
 * URL shares scheme and authority with paymentUri. A finished page with simulate=success starts a
 * lookup that completes the payment only if the matching request is paid. simulate=fail or any
 * failed lookup shows a dialog that ends the screen.
 */
package done.webee.ui.payment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.event.OnFinishPayment;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentWebView extends JesusActivity {

    @BindView(R.id.webview_payment)
    WebView webView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    /**
     * Stays null when the purchase_data extra is absent.
     */
    Purchase purchase;

    // Origin of the payment page and the page currently shown in the WebView
    volatile Uri paymentUri;
    /**
     * Volatile because JavascriptInterface methods run on a WebView background thread, while
     * loadUrl and onPageStarted write these fields on the UI thread.
     */
    volatile String currentUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_webview;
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
        setupViews();
        // purchase is set before loading starts so the bridge has data to return to the first
        // page.
        handleData();
        // The system property points a run on this machine at a local stand-in of the payment page.
        loadUrl(System.getProperty("webee.payment.url", "https://payments.example/payment/payment_start.php"));
    }

    private void setupViews(){
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void showLoading(){
        containerLoading.setVisibility(View.VISIBLE);
        loading.show();
    }

    private void hideLoading(){
        loading.hide();
        containerLoading.setVisibility(View.GONE);
    }

    private void handleData(){

        if(getIntent().hasExtra("purchase_data")){
            purchase = Parcels.unwrap(getIntent().getParcelableExtra("purchase_data"));
        }
    }

    /**
     * Compares scheme and authority case-insensitively and ignores path, query and fragment. E.g.
     * an HTTPS start page matches a later HTTPS page on the same host whatever its path, but not
     * that host over HTTP or on another port. Returns false until the first page has started.
     */
    private boolean isPaymentPage() {
        Uri base = paymentUri;
        String url = currentUrl;
        if (base == null || url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getAuthority() != null && base.getAuthority().equalsIgnoreCase(uri.getAuthority());
    }

    // Exposes the purchase data to the payment page's JavaScript
    public class WebAppInterface {

        WebAppInterface() {

        }

        /**
         * Each card and order getter returns null instead of the value while the current page is
         * off the payment origin; getLanguage answers on any page.
         */
        @JavascriptInterface
        public String getCardHolderName() {
            return isPaymentPage() ? purchase.cardHolderName : null;
        }

        @JavascriptInterface
        public String getCardNumber() {
            return isPaymentPage() ? purchase.cardNumber : null;
        }

        @JavascriptInterface
        public String getExpirationDate() {
            return isPaymentPage() ? purchase.expirationDate : null;
        }

        @JavascriptInterface
        public String getCvv() {
            return isPaymentPage() ? purchase.cvv : null;
        }

        @JavascriptInterface
        public String getOrderId() {
            return isPaymentPage() ? purchase.orderId : null;
        }

        @JavascriptInterface
        public String getLanguage() {
            return DeviceUtils.getAppLanguage();
        }
    }

    private void loadUrl(String url){
        // paymentUri is set before anything loads so the origin check has a base from the first
        // page on.
        paymentUri = Uri.parse(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Added before loadUrl so the first page already sees the object WeBee in its script.
        webView.addJavascriptInterface(new WebAppInterface(), "WeBee");
        // Pages are fetched from the network, not from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                // currentUrl is updated at each page start so bridge calls from the new page are
                // checked against its own URL.
                currentUrl = url;
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page, the start page included, is checked for a result.
                parseQueryParams(url);
                hideLoading();
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

        });
    }

    // The payment page reports its result through the "simulate" query parameter
    public void parseQueryParams(String url){
        // Only the simulate parameter is acted on: simulate=success starts the paid check,
        // simulate=fail shows the error dialog, and any other or missing value does nothing.
        Uri uri = Uri.parse(url);
        String host = uri.getAuthority();
        String path = uri.getPath();
        String scheme = uri.getScheme();

        Set<String> queryParams = uri.getQueryParameterNames();
        String simulate = uri.getQueryParameter("simulate");
        if(!TextUtils.isEmpty(simulate)){
            if(simulate.equals("success")){
                controlRequest();
            }else if(simulate.equals("fail")){
                showErrorMessage();
            }
        }
    }

    /**
     * Fetches the requests of the current hotel and user and looks for the one whose id equals
     * purchase.requestId.
     */
    public void controlRequest(){
        showLoading();
        Call<List<Request>> call = RemoteDataManager.getInstance().getRequests(HotelHelper.getHotelId(), LocalDataManager.getUserId());
        call.enqueue(new Callback<List<Request>>() {
            @Override
            public void onResponse(Call<List<Request>> call, Response<List<Request>> response) {
                hideLoading();
                // An error response, no match, or a matching request whose orderStatus differs
                // from the name of OrderStatus.paid all fall through to the error dialog.
                if(response.isSuccessful() && response.body()!=null){
                    for(Request request:response.body()){
                        if(request.id.equals(purchase.requestId)){
                            if(request.orderStatus!=null && request.orderStatus.equals(OrderStatus.paid.name())){
                                // Posted sticky, so a registered PaymentActivity closes now and
                                // the event also stays stored on the bus.
                                EventBus.getDefault().postSticky(new OnFinishPayment());

                                String title = getString(R.string.label_success_uppercase);
                                String description = getString(R.string.message_payment_success);
                                Navigator.navigateInfoActivity(PaymentWebView.this, InfoActivity.InfoType.REQUEST_SUCCESS,title,description,getString(R.string.label_inbox_uppercase));
                                // return leaves the loop so the error dialog below is skipped on
                                // success.
                                finish();
                                return;
                            }
                        }
                    }
                }
                showErrorMessage();
            }

            @Override
            public void onFailure(Call<List<Request>> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
                showErrorMessage();
            }
        });
    }

    private void showErrorMessage() {
        Delorean delorean = new Delorean();
        delorean.title = getString(R.string.label_warning_uppercase);
        delorean.description = getString(R.string.message_generic_error);
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.positiveActionTitle = getString(R.string.label_ok);
        delorean.isCancelable = false;
        DeloreanDialogFragment dialogFragment = DeloreanDialogFragment.newInstance(delorean);
        // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState, when a
        // late network response would otherwise make the commit throw.
        getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
        // Both buttons dismiss the dialog and finish the activity, so leaving the dialog also ends
        // this screen.
        dialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
