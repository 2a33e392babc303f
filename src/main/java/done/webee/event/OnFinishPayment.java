package done.webee.event;

/**
 * Posted when a payment finished, so the payment screens close.
 */
public class OnFinishPayment {
}
