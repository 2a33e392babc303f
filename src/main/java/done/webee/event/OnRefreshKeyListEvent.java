package done.webee.event;

/**
 * Posted when a mobile key is being issued or revoked.
 */
public class OnRefreshKeyListEvent {
}
