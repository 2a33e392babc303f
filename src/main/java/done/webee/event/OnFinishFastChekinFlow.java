package done.webee.event;

/**
 * Posted when the fast check-in request was sent, so the screens of that flow close.
 */
public class OnFinishFastChekinFlow {
}
