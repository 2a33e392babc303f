/*
 * Gson-bound group record holding an image, a logo and the string ids of its hotels.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelGroup {
    @SerializedName(value = "image")
    public String image;

    @SerializedName(value = "logo")
    public String logo;

    @SerializedName(value = "hotel_ids")
    public List<String> hotelIdList;
}
