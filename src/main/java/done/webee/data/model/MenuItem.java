/*
 * Holds menu item data mapped from JSON by Gson names and parceled through Parceler. Two helpers
 * turn its extra items into strings: one joins their toString output, and the other builds a
 * parenthesized list of subtitles for display.
 */
package done.webee.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import done.webee.xxnv.data.dynamic.response.ExtraItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MenuItem {

    @SerializedName("photo")
    public String photo;
    @SerializedName("price")
    public String price;
    @SerializedName("id")
    public String id;
    /**
     * The JSON key "description" fills ingredients, and "title" below fills name.
     */
    @SerializedName("description")
    public String ingredients;
    @SerializedName("option")
    public done.webee.xxnv.data.dynamic.Option option;
    @SerializedName("price_currency")
    public String currency;
    @SerializedName("title")
    public String name;

    /**
     * These fields have no SerializedName mapping, unlike the ones above, but they are still
     * parceled.
     */
    public String menuId;
    /**
     * Starts as an empty list, so the two helpers can iterate a new item without a null check.
     * They fail if a null list is assigned later, for example by a parcel that stored -1.
     */
    public List<ExtraItem> extraItems = new ArrayList<>();
    public String headerName;
    public String headerTime;
    public String hashCode;
    public String subtitle;

    /**
     * Joins each extra's toString with no separator.
     */
    public String toStringForResponse(){
        StringBuilder sb = new StringBuilder();
        for (ExtraItem item : extraItems) {
            sb.append(item.toString());
        }
        return sb.toString();
    }

    /**
     * Lists extra subtitles in parentheses and skips empty ones. For example, subtitles "a", "",
     * "b" give "(a,b)". An empty list gives "".
     */
    public String getSubtitle(){
        StringBuilder sb = new StringBuilder();
        if (extraItems.size() > 0){
            sb.append("(");
        }
        for (int i =0; i < extraItems.size(); i++){
            if (!TextUtils.isEmpty(extraItems.get(i).getSubtitle())) {
                sb.append(extraItems.get(i).getSubtitle());
            }
            // A comma goes in only when another entry follows and that entry's subtitle is not
            // empty, so a single extra never gets a comma.
            if (i != extraItems.size() - 1 && !TextUtils.isEmpty(extraItems.get(i+1).getSubtitle()) &&
                    extraItems.size() > 1) {
                sb.append(",");
            }
        }
        if (extraItems.size() > 0) {
            sb.append(")");
        }
        return sb.toString();
    }
}
