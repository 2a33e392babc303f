package done.webee.ui.service_detail.multiple_choice;

/**
 * One checkbox: id is the custom field id reported with its checked state.
 */
public class MultipleChoiceModel {
    public String id;
    public String title;

    public MultipleChoiceModel(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
