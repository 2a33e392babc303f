package done.webee.event;

/**
 * Carries the number of unread notifications.
 */
public class OnNotificationListCountEvent {

    public final int count;

    public OnNotificationListCountEvent(int count) {
        this.count = count;
    }
}
