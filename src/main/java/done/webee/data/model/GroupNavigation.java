/*
 * Gson model holding a list of hotel groups together with a redeem code string.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupNavigation {
    @SerializedName("hotel_group_list")
    public List<HotelGroup> hotelGroupList;
    @SerializedName("redeem_code")
    public String redeemCode;
}
