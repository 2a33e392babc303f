package done.webee.ui.hover;

import org.parceler.Parcel;

/**
 * One item of a horizontal menu row. price and duration are display strings.
 */
@Parcel
public class HorizontalModel {
    public String name;
    public String description;
    public String photo;
    public String price;
    public String duration;
}
