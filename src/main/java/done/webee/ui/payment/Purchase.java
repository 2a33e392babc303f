package done.webee.ui.payment;

import org.parceler.Parcel;

/**
 * Card details and the order they pay for, handed from PaymentActivity to PaymentWebView, which
 * fills them into the payment page.
 */
@Parcel
public class Purchase {
    public String cardHolderName;
    public String cardNumber;
    public String expirationDate;
    public String cvv;
    public String orderId;
    public String requestId;
}
