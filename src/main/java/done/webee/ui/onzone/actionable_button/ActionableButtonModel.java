package done.webee.ui.onzone.actionable_button;

/**
 * A full-width button row. A null colour keeps the layout's own.
 */
public class ActionableButtonModel {
    public String title;
    public Integer backgroundColor;
    public Integer textColor;

    public ActionableButtonModel(String title, Integer backgroundColor, Integer textColor) {
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
