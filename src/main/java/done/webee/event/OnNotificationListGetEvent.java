package done.webee.event;

/**
 * Asks the notification list to fetch again, e.g. after one was marked opened.
 */
public class OnNotificationListGetEvent {
}
