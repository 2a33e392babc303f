package done.webee.ui.service_detail.single_choice_list;

import java.util.List;

/**
 * A titled radio group; id is the custom field id the chosen value is sent under.
 */
public class SingleChoiceListModel {
    public String id;
    public String title;
    public List<SingleChoice> singleChoiceList;

    public SingleChoiceListModel(String id, String title, List<SingleChoice> singleChoiceList) {
        this.id = id;
        this.title = title;
        this.singleChoiceList = singleChoiceList;
    }
}
