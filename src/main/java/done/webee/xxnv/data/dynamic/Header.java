/*
 * Title and subtitle text, filled by Gson from title and sub_title and parcelled through
 * Header$$Parcelable.
 */
package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Header {
    @SerializedName("title")
    String title;
    @SerializedName("sub_title")
    String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
