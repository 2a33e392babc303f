/*
 * Holds a link and icon parsed by Gson from the matching JSON keys.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SocialMedia {
    @SerializedName("link")
    public String link;

    @SerializedName("icon")
    public String icon;
}
