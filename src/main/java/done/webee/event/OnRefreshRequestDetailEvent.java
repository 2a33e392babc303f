package done.webee.event;

/**
 * Asks an open request detail to fetch the request again.
 */
public class OnRefreshRequestDetailEvent {
}
