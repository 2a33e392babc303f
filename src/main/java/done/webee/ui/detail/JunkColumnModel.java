package done.webee.ui.detail;

import org.parceler.Parcel;

/**
 * Two short texts shown side by side on a detail page, such as cuisine and opening time.
 */
@Parcel
public class JunkColumnModel {
    public String first;
    public String second;

    public JunkColumnModel() {
    }

    public JunkColumnModel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
