package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One treatment of a SpaMenu. price and duration are numeric strings; duration is in minutes.
 */
@Parcel
public class SpaMenuItem {
    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("photo")
    public String photo;

    @SerializedName("price")
    public String price;

    @SerializedName("price_currency")
    public String currency;

    @SerializedName("duration")
    public String duration;
}
