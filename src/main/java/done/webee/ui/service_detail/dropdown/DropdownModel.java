package done.webee.ui.service_detail.dropdown;

import done.webee.data.model.Option;

import java.util.List;

/**
 * A dropdown of a service form. id is the custom field id the chosen value is sent under;
 * selectedItemPosition indexes optionList and selectedItemId is the preselected option value.
 */
public class DropdownModel {
    public String id;
    public String title;
    public String badgeTitle;
    public List<Option> optionList;
    public String selectedItemId;
    public int selectedItemPosition;
}
