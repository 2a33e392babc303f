package done.webee.event;

/**
 * Asks for the stays to be fetched again. goOn also posts OnAlertEvent once they arrive, so a
 * pending action that needed a stay goes on.
 */
public class OnRefreshStayListEvent {

    public final boolean goOn;

    public OnRefreshStayListEvent(boolean goOn) {
        this.goOn = goOn;
    }
}
