/*
 * Fixed input for a header cell: the logo address and the optional header button settings.
 */
package done.webee.ui.dashboard;

import done.webee.data.model.HeaderButton;

class HeaderModel {

    public final String logo;

    public final HeaderButton headerButton;

    public HeaderModel(String logo, HeaderButton headerButton) {
        this.logo = logo;
        this.headerButton = headerButton;
    }
}
