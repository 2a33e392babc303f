/*
 * Holds a menu as received in JSON, mapped by Gson names and marked for Parceler, with getTime
 * formatting its opening-hours range.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Menu {

    @SerializedName("is_main_course")
    public String isMainCourse;
    @SerializedName("ends_at_24")
    public String closingHour24;
    @SerializedName("title")
    public String name;
    @SerializedName("items")
    public List<MenuItem> menuItems;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public String id;
    @SerializedName("starts_at_24")
    public String openingHour24;
    /**
     * Unlike the other fields it has no SerializedName mapping, but it is still parceled.
     */
    public boolean isActive;

    /**
     * Gives "09:00-17:00" for "09:00" and "17:00", and returns "" when either value is null or the
     * two are equal.
     */
    public String getTime(){
        if (openingHour24 != null && closingHour24 != null && !openingHour24.equals(closingHour24)) {
            return openingHour24 + "-" + closingHour24;
        }
        return "";
    }
}
