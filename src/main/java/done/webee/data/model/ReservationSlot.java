/*
 * Gson and Parceler model for one bookable time slot, holding opening and closing times both as
 * text and as timestamps, plus seat figures, a title and flags.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReservationSlot {
    @SerializedName("id")
    public String id;
    /**
     * Bound to the JSON key quata, so a response that uses a different spelling leaves this at 0.
     */
    @SerializedName("quata")
    public int quota;
    @SerializedName("opens_at")
    public String opensAt;
    /**
     * Seat availability is a string here while quota is an int, so the two are not directly
     * comparable.
     */
    @SerializedName("available_seats")
    public String availableSeats;
    @SerializedName("closes_at_timestamp")
    public String closesAtTimestamp;
    @SerializedName("date")
    public String date;
    @SerializedName("opens_at_timestamp")
    public String opensAtTimestamp;
    @SerializedName("closes_at")
    public String closesAt;
    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase.
     */
    @SerializedName("isReservable")
    public boolean isReservable;
    @SerializedName("date_string")
    public String dateString;
    @SerializedName("title")
    public String title;
    @SerializedName("all_day")
    public boolean isAllDay;
}
