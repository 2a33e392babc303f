/*
 * Holds one room as Gson parses it from the JSON keys named in @SerializedName; Room$$Parcelable
 * carries it across Parcels.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Room {
    @SerializedName("id")
    public String id;

    @SerializedName("category")
    public String category;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("size")
    public String size;

    /**
     * Bedroom count, size and price are kept as strings, exactly as received.
     */
    @SerializedName("bedroom_count")
    public String bedroomCount;

    @SerializedName("price")
    public String price;

    @SerializedName("price_currency")
    public String currency;

    @SerializedName("photo")
    public String photo;

    /**
     * Filled from the JSON key content, not amenities.
     */
    @SerializedName("content")
    public List<Amenity> amenities;

    @SerializedName("gallery")
    public List<String> gallery;

    @SerializedName("action_button")
    public ActionButton actionButton;
}
