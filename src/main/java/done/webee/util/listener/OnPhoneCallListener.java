package done.webee.util.listener;

/**
 * Asks the host screen to call a number; BaseActivity confirms and checks the call permission
 * first.
 */
public interface OnPhoneCallListener {
    void onClickPhoneCall(String phoneNumber);
}
