package done.webee.ui.empty_state;

/**
 * Empty-list message with an optional button; a null actionType means no button.
 */
public class ActionableEmptyStateModel {
    public String title;
    public String actionTitle;
    public EmptyStateActionType actionType;
}
