package done.webee.event;

/**
 * Asks the account screen to reload the guest preferences and loyalty points.
 */
public class OnRefreshPreferencesAndLoyaltyEvent {
}
