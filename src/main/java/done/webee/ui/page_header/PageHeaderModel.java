package done.webee.ui.page_header;

/**
 * Page title block with an icon, given either as a URL (icon) or as a drawable resource
 * (backgroundIcon, 0 for none).
 */
public class PageHeaderModel {
    public String title;
    public String subTitle;
    public String icon;
    public int backgroundIcon;

    public PageHeaderModel(String title, String subTitle, String icon) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    public PageHeaderModel(String title, String subTitle, int backgroundIcon) {
        this.title = title;
        this.subTitle = subTitle;
        this.backgroundIcon = backgroundIcon;
    }
}
