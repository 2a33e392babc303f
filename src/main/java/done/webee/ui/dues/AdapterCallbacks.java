package done.webee.ui.dues;

/**
 * Clicks from the dues list back to its screen.
 */
public interface AdapterCallbacks {
    void onPaymentButtonClicked();
}
