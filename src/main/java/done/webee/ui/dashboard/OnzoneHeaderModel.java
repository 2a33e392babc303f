package done.webee.ui.dashboard;

import done.webee.data.model.HeaderButton;

/**
 * Dashboard header of the Onzone variant: a title, a subtitle (the weather text) and the hotel's
 * header button, which may be null.
 */
public class OnzoneHeaderModel {
    public String title;
    public String subTitle;
    public HeaderButton headerButton;

    public OnzoneHeaderModel(String title, String subTitle, HeaderButton headerButton) {
        this.title = title;
        this.subTitle = subTitle;
        this.headerButton = headerButton;
    }
}
