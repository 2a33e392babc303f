package done.webee.ui.flat_list_item;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A titled group of a flat list, such as one menu with its items. validTime is the opening
 * interval text ("" when always open). The list starts empty so converters can add to it.
 */
@Parcel
public class FlatItemModel {
    public String id;
    public String name;
    public String validTime;
    public List<FlatSubItemModel> subItemList = new ArrayList<>();
}
