package done.webee.ui.alacarte;

/**
 * Time left, in milliseconds, that a CountDownCell counts down from.
 */
public class CountDownModel {
    public long millisecond;
}
