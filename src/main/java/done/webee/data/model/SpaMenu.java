/*
 * Menu record with an id, a name and a list of SpaMenuItem entries, filled by Gson from JSON and
 * marked @Parcel so SpaMenu$$Parcelable can carry it.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SpaMenu {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("items")
    public List<SpaMenuItem> menuItems;
}
