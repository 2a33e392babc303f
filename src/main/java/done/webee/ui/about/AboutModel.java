/*
 * Holds one settings row: a title, a row type, an optional switch state (null hides the switch),
 * and the policy type name reported when the switch changes.
 */
package done.webee.ui.about;

class AboutModel {

    public final String title;
    public final AboutType type;
    public Boolean isSwitchChecked;
    String checkboxItemType;

    public AboutModel(String title, AboutType type) {
        this.title = title;
        this.type = type;
    }

    public AboutModel(String title, AboutType type, Boolean isSwitchChecked) {
        this.title = title;
        this.type = type;
        this.isSwitchChecked = isSwitchChecked;
    }

    /**
     * For switch rows; checkboxItemType is the PolicyType name that AboutActivity passes to its
     * permission handlers.
     */
    public AboutModel(String title, AboutType type, String checkboxItemType, boolean isChecked) {
        this.title = title;
        this.type = type;
        this.checkboxItemType = checkboxItemType;
        isSwitchChecked =  isChecked;
    }
}
