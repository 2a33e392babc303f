package done.webee.event;

/**
 * Posted when the user signed in or out. goOn also asks the receivers to go on with what the user
 * was doing (fetch the stays, then re-run the pending action).
 */
public class OnUserStateChangeEvent {

    public final boolean goOn;

    public OnUserStateChangeEvent() {
        this(false);
    }

    public OnUserStateChangeEvent(boolean goOn) {
        this.goOn = goOn;
    }
}
