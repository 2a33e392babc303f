/*
 * Survey answer keyed to a user and, through its ids, to a booking, hotel, offer or notification.
 * It carries a rating, the chosen tags and free-text comments, with each field mapped by Gson from
 * a snake_case JSON key.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Survey {
    /**
     * Gson maps the JSON key id to surveyId.
     */
    @SerializedName("id")
    public String surveyId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("survey_type")
    public String surveyType;
    @SerializedName("booking_id")
    public String bookingId;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("offer_id")
    public String offerId;
    @SerializedName("notification_id")
    public String notificationId;
    /**
     * Kept as a String, not a number, so whatever format the server uses passes through untouched.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("selected_tags")
    public List<String> selectedTags;
    @SerializedName("comments")
    public String comments;
}
