/*
 * Maps a guest request from snake_case JSON keys onto public fields through Gson, including a
 * nested Service, custom field values, comments and a file list. It has no Parcel annotation, so
 * JSON is its only mapping here.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Request {
    @SerializedName("id")
    public String id;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Gson leaves fields whose keys are absent from the JSON at their defaults, so this list and
     * every other object field can be null.
     */
    @SerializedName("custom_fields_values")
    public List<CustomField> customFieldList;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("due_at")
    public String dueAt;
    @SerializedName("service")
    public Service service;
    @SerializedName("service_id")
    public String serviceId;
    @SerializedName("hotel_id")
    public String hotelId;
    /**
     * Rating, amounts, discount and timestamps are all kept as strings, so callers parse them
     * themselves.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("requester_id")
    public String requesterId;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("order_status")
    public String orderStatus;
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("price_currency")
    public String currency;
    /**
     * The only primitive field: a missing key leaves it false rather than null.
     */
    @SerializedName("is_removed_by_user")
    public boolean isRemovedByUser;
    @SerializedName("reservation_status")
    public String reservationStatus;
    @SerializedName("payable")
    public String payable;
    @SerializedName("service_item_order_id")
    public String serviceItemOrderId;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("total_amount")
    public String totalAmount;
    @SerializedName("files")
    public List<String> files;
    @SerializedName("service_type")
    public String serviceType;
    @SerializedName("comments")
    public List<Comment> comments;
    @SerializedName("result")
    public String result;
    @SerializedName("discount")
    public String discount;
    @SerializedName("reservation_id")
    public String reservationId;
    @SerializedName("room_number")
    public String roomNumber;
    /**
     * The notification values are strings rather than booleans, so any check must compare against
     * the exact text received.
     */
    @SerializedName("notification_send")
    public String notificationSend;
    @SerializedName("notification_opened")
    public String notificationOpened;
    @SerializedName("booking_id")
    public String bookingId;
    @SerializedName("summary")
    public String summary;
}
