/*
 * Holds one section's selected items together with the section id. Gson fills it from the
 * SerializedName keys, and ExtraItem$$Parcelable reads and writes the package-private items field
 * directly.
 */
package done.webee.xxnv.data.dynamic.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ExtraItem {

    @SerializedName("selected_items")
    List<SelectedItem> items;

    @SerializedName("section_id")
    public String sectionId;

    public ExtraItem(List<SelectedItem> items, String sectionId) {
        this.items = items;
        this.sectionId = sectionId;
    }

    public ExtraItem() {
    }


    /**
     * Joins each item's toString with no separator; for example, items rendering "_2.7" and "_9"
     * give "_2.7_9".
     */
    public String toString() {
        StringBuilder myString = new StringBuilder();
        for (SelectedItem item : items) {
            myString.append(item.toString());
        }
        return myString.toString();
    }

    // Joins the results of all selected items with commas
    public String getSubtitle() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null list gives an empty string. Results "2xCheese" and "Ham" produce "2xCheese,Ham",
        // and a single item gets no comma.
        for (int i = 0; items != null && i < items.size(); i++) {
            stringBuilder.append(items.get(i).getResult());
            if (i != items.size() - 1 && items.size() > 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }
}
