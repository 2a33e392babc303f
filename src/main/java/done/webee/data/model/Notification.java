/*
 * Holds a notification record mapped from JSON, with a mix of snake_case and camelCase keys, and
 * marked for Parceler. Every field is a string except the nested request context and payload, so
 * flags such as isOpened and receiverIsStaff stay as text.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Notification {

    @SerializedName("requestContext")
    public RequestContext requestContext;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("is_opened")
    public String isOpened;
    @SerializedName("id")
    public String id;
    @SerializedName("payload")
    public Payload payload;
    @SerializedName("receiverIsStaff")
    public String receiverIsStaff;
    @SerializedName("topic")
    public String topic;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("bookingId")
    public String bookingId;
}
