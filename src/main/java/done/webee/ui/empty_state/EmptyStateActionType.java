/*
 * Lists the actions an empty-state button can trigger when clicked.
 */
package done.webee.ui.empty_state;

public enum EmptyStateActionType {
    NAVIGATE_SIGN_IN,
    CALL_SPA,
    SIGN_OUT
}
