/*
 * Holds a checkbox group's heading and its checkbox cells, stored exactly as given to the
 * constructor with no copying or checks.
 */
package done.webee.ui.service_detail.multiple_choice_list;

import done.webee.ui.service_detail.multiple_choice.MultipleChoiceCell;

import java.util.List;

/**
 * A titled group of checkboxes.
 */
public class MultipleChoiceListModel {
    public String title;
    /**
     * The list reference is kept as passed, so a caller that later changes that list changes this
     * group too.
     */
    public List<MultipleChoiceCell> multipleChoiceCellList;

    public MultipleChoiceListModel(String title, List<MultipleChoiceCell> multipleChoiceCellList) {
        this.title = title;
        this.multipleChoiceCellList = multipleChoiceCellList;
    }
}
