package done.webee.event;

/**
 * Asks the service list to redraw, e.g. after the stays were fetched.
 */
public class OnRefreshServiceListEvent {
}
