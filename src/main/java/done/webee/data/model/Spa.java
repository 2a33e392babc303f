/*
 * Holds a spa's details as Gson parses them from the JSON keys named in @SerializedName;
 * Spa$$Parcelable moves it across Parcels.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Spa {

    @SerializedName("category")
    public String category;

    @SerializedName("action_button")
    public ActionButton actionButton;

    @SerializedName("service_by")
    public String serviceBy;

    @SerializedName("slider")
    public List<String> slider;

    @SerializedName("description")
    public String description;

    /**
     * Opening and closing hours are kept as raw strings from the _24 keys; nothing here parses
     * them.
     */
    @SerializedName("opening_hour_24")
    public String openingHour24;

    @SerializedName("service_name")
    public String serviceName;

    @SerializedName("menu")
    public List<SpaMenu> menu;

    @SerializedName("photos")
    public List<String> photos;

    @SerializedName("closing_hour_24")
    public String closingHour24;

    @SerializedName("phone")
    public String phoneNumber;

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    /**
     * A missing key leaves this false under Gson.
     */
    @SerializedName("is_reservation_active")
    public boolean isReservationActive;
}
