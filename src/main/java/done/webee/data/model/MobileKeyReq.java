/*
 * Immutable request body holding endpoint, hotel, user and booking identifiers, serialized by Gson
 * under the snake_case names shown. All four values are set only through the constructor.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class MobileKeyReq {

    @SerializedName("endpoint_id")
    private final String endPointId;
    @SerializedName("hotel_id")
    private final String hotelId;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("booking_id")
    private final String bookingId;

    public MobileKeyReq(String endPointId, String hotelId, String userId, String bookingId) {
        this.endPointId = endPointId;
        this.hotelId = hotelId;
        this.userId = userId;
        this.bookingId = bookingId;
    }
}
