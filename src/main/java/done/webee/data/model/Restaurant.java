/*
 * Describes a restaurant as delivered in JSON, read by Gson and carried between Android components
 * through Parceler. It holds descriptive text, photos, opening hours, string flags, two kinds of
 * reservation slot list, menus, an action button and an a-la-carte config.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import done.webee.data.model.alacarte.AlacarteConfig;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Restaurant {


    /**
     * Filled from the JSON key gallery, not slider.
     */
    @SerializedName("gallery")
    public List<String>                                          slider;

    @SerializedName("description")
    public String                                                description;

    @SerializedName("cuisine")
    public String                                                cuisine;

    @SerializedName("photo")
    public String                                                photo;

    @SerializedName("discount")
    public String                                                discount;

    /**
     * Opening and closing hours are kept as strings; any parsing happens outside this class.
     */
    @SerializedName("opening_hour_24")
    public String                                                openingHour24;

    @SerializedName("type")
    public String                                                type;
    @SerializedName("photos")
    public List<String>                                          photos;

    /**
     * These flags are strings rather than booleans, so callers compare text instead of testing
     * true or false.
     */
    @SerializedName("has_room_service")
    public String                                                hasRoomService;

    @SerializedName("closing_hour_24")
    public String                                                closingHour24;

    @SerializedName("is_orderable")
    public String                                                isOrderable;

    @SerializedName("is_alacarte_restaurant")
    public String                                                isAlacarteRestaurant;

    @SerializedName("is_accommondation_required")
    public String                                                isAccommondationRequired;

    /**
     * The first of two slot lists with different element classes: this one holds ReservationSlot
     * from this package and reads the key listOfReservationSlots.
     */
    @SerializedName("listOfReservationSlots")
    public List<ReservationSlot>                                 reservationSlots;

    /**
     * Holds the alacarte ReservationSlot class, so its elements cannot be mixed with those of
     * reservationSlots.
     */
    @SerializedName("reservation_slot_list")
    public List<done.webee.data.model.alacarte.ReservationSlot>  reservationSlotList;

    @SerializedName("sort_order")
    public String                                                sortOrder;

    @SerializedName("name")
    public String                                                name;

    @SerializedName("action_button")
    public ActionButton                                          actionButton;

    @SerializedName("is_requestable")
    public String                                                isRequestable;

    @SerializedName("timezone_id")
    public String                                                timezoneId;

    @SerializedName("id")
    public String                                                id;

    /**
     * Bound to the JSON key menu; items below holds the same element type but comes from a
     * separate key.
     */
    @SerializedName("menu")
    public List<Menu>                                            menus;

    @SerializedName("items")
    public List<Menu>                                            items;

    /**
     * Nested a-la-carte settings; when the JSON has no config key, Gson leaves this null.
     */
    @SerializedName("config")
    public AlacarteConfig                                        config;

    /**
     * Constant names are lowercase with an underscore, so Enum.valueOf needs that exact spelling,
     * for example city_guide.
     */
    public static enum RestaurantType {
        hotel, city_guide
    }

}
