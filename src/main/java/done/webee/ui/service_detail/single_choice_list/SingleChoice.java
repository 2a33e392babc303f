package done.webee.ui.service_detail.single_choice_list;

/**
 * One radio choice: value is sent when it is picked, title is shown.
 */
public class SingleChoice {
    public String value;
    public String title;

    public SingleChoice(String value, String title) {
        this.value = value;
        this.title = title;
    }
}
