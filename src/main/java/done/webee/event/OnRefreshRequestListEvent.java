package done.webee.event;

/**
 * Asks the inbox to fetch the request list again.
 */
public class OnRefreshRequestListEvent {
}
