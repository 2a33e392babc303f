package done.webee.ui.service_detail.input;

/**
 * A text field of a form: text is its starting content and is updated as the user types;
 * contenthint is the placeholder. A single-line field is used for short values such as a room
 * number, a multi-line one for notes.
 */
public class InputModel {
    public InputType inputType;
    public String title;
    public String text;
    public String contenthint;
    public boolean isContentSingleLine;

    public InputModel(InputType inputType, String title, String text, String contenthint, boolean isContentSingleLine) {
        this.inputType = inputType;
        this.title = title;
        this.text = text;
        this.contenthint = contenthint;
        this.isContentSingleLine = isContentSingleLine;
    }
}
