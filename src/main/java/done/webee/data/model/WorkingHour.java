/*
 * Seven lists of ReservationSlot keyed day_1 to day_7, filled by Gson from JSON and marked @Parcel
 * so WorkingHour$$Parcelable can carry it. A day whose key is missing stays null, which is
 * different from an empty list.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WorkingHour {
    @SerializedName("day_1")
    public List<ReservationSlot> day1;
    @SerializedName("day_2")
    public List<ReservationSlot> day2;
    @SerializedName("day_3")
    public List<ReservationSlot> day3;
    @SerializedName("day_4")
    public List<ReservationSlot> day4;
    @SerializedName("day_5")
    public List<ReservationSlot> day5;
    @SerializedName("day_6")
    public List<ReservationSlot> day6;
    @SerializedName("day_7")
    public List<ReservationSlot> day7;
}
