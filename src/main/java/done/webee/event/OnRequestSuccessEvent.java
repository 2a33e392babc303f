package done.webee.event;

/**
 * Posted when a request was created and the screens that led to it may close.
 */
public class OnRequestSuccessEvent {
}
