/*
 * Amenity entry holding a title and an icon string, filled by Gson and carried by Parceler.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Amenity {
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "icon")
    public String icon;
}
