/*
 * Holds four String fields, staff, hotel, user pool and device type, which Gson maps to snake_case
 * JSON keys.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class DeepLinkRequest {
    @SerializedName("staff_id")
    public String staffId;

    @SerializedName("hotel_id")
    public String hotelId;

    @SerializedName("user_pool_id")
    public String userPoolId;

    @SerializedName("device_type")
    public String deviceType;
}
