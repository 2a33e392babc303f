package done.webee.ui.service_detail.action;

/**
 * The send button at the end of a service form; title is its label.
 */
public class ActionModel {
    public String title;

    public ActionModel(String title) {
        this.title = title;
    }
}
