package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stay's loyalty record: hotel name, check-in and check-out strings, and total points earned.
 * The detail list holds the per-entry breakdown.
 */
public class LoyaltyTransaction {

    @SerializedName("id")
    public String id;
    @SerializedName("hotel_name")
    public String hotelName;
    @SerializedName("checkin")
    public String checkIn;
    @SerializedName("checkout")
    public String checkOut;
    @SerializedName("total_earned")
    public int totalEarned;

    @SerializedName("detail")
    public List<LoyaltyTransactionDetail> transactionDetails;

}
