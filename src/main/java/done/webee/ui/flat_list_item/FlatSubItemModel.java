package done.webee.ui.flat_list_item;

import org.parceler.Parcel;

/**
 * One row of a flat list group: name, description and photo, with two small notes under it
 * (price on the left, duration or size on the right).
 */
@Parcel
public class FlatSubItemModel {
    public String id;
    public String name;
    public String description;
    public String photo;
    public String bottomLeftNote;
    public String bottomRightNote;
}
