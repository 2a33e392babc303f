/*
 * Holds one restaurant's reservation rules within a hotel, filled by Gson from the snake_case JSON
 * keys in each SerializedName. @Parcel lets the AlacarteConfig$$Parcelable wrapper copy these
 * public fields directly, reading and writing them in its own fixed order.
 */
package done.webee.data.model.alacarte;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AlacarteConfig {
    @SerializedName("guest_can_cancel_reservation_before_opens_at")
    public int guestCanCancelReservationBeforeOpensAt;
    @SerializedName("main_course_selection_required")
    public boolean mainCourseSelectionRequired;
    @SerializedName("id")
    public String id;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("guest_can_one_reservation_per_restaurant")
    public boolean guestCanOneReservationPerRestaurant;
    @SerializedName("guest_can_one_reservation_each_day")
    public boolean guestCanOneReservationEachDay;
    @SerializedName("stop_reservation_before_opens_at")
    public int stopReservationBeforeOpensAt;
    @SerializedName("restaurant_id")
    public String restaurantId;
    @SerializedName("restaurant_name")
    public String restaurantName;
}
