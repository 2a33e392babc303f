package done.webee.event;

/**
 * Posted when a location fix, a location settings answer or a sign-in may have unblocked a pending
 * action; screens re-run it.
 */
public class OnAlertEvent {
}
