/*
 * Holds a date's list of time-slot strings from JSON; selectedDay has no SerializedName and is
 * parcelled alongside them.
 */
package done.webee.data.model.alacarte;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ReservationSlot {
    @SerializedName("date")
    public String date;
    @SerializedName("time_slots")
    public List<String> timeSlots;

    public int selectedDay;
}
