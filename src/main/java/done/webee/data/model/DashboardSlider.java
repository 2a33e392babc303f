/*
 * Holds an image and a url as Strings, with @Parcel pairing it with DashboardSlider$$Parcelable
 * and Gson reading the same keys.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DashboardSlider {

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;
}
