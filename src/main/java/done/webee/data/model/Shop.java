/*
 * Carries a shop's details parsed by Gson; Shop$$Parcelable moves it across Parcels.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Shop {
    @SerializedName("id")
    public String id;

    /**
     * Filled from the JSON key gallery, not slider.
     */
    @SerializedName("gallery")
    public List<String> slider;

    @SerializedName("closing_hour")
    public String closingHour;

    @SerializedName("menu")
    public List<Menu> menus;

    /**
     * A second Menu list, filled from the items key separately from menu.
     */
    @SerializedName("items")
    public List<Menu> items;

    /**
     * This JSON key is camelCase, unlike the others here.
     */
    @SerializedName("listOfReservationSlots")
    public List<ReservationSlot> reservationSlots;

    @SerializedName("name")
    public String name;

    @SerializedName("cuisine")
    public String cuisine;

    @SerializedName("description")
    public String description;

    @SerializedName("opening_hour")
    public String openingHour;

    @SerializedName("photo")
    public String photo;

    @SerializedName("has_room_service")
    public String hasRoomService;
}
