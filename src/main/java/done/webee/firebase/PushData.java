/*
 * Holds a push message's data payload as string fields bound to JSON keys through SerializedName,
 * and is marked for Parceler so it can be wrapped and passed between components.
 */
package done.webee.firebase;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PushData {
    @SerializedName("body")
    public String body;

    @SerializedName("booking_id")
    public String bookingId;

    @SerializedName("description")
    public String description;

    @SerializedName("direction")
    public String direction;

    @SerializedName("hotel_id")
    public String hotelId;

    @SerializedName("image")
    public String image;

    @SerializedName("negative_action_title")
    public String negativeActionTitle;

    @SerializedName("negative_action_url")
    public String negativeActionUrl;

    @SerializedName("notification_id")
    public String notificationId;

    @SerializedName("parameters")
    public String parameters;

    @SerializedName("positive_action_title")
    public String positiveActionTitle;

    @SerializedName("request_id")
    public String requestId;

    @SerializedName("survey_id")
    public String surveyId;

    @SerializedName("survey_type")
    public String surveyType;

    @SerializedName("title")
    public String title;

    @SerializedName("unique_id")
    public String uniqueId;

    /**
     * The field name differs from its key: url_callback fills url.
     */
    @SerializedName("url_callback")
    public String url;

    /**
     * Likewise positive_action_url fills positiveActionParameter, despite the field's name.
     */
    @SerializedName("positive_action_url")
    public String positiveActionParameter;

    /**
     * Routes the map through a Gson JSON tree so each value lands in the field whose
     * SerializedName matches its key; keys with no matching field are ignored and absent keys
     * leave their fields null. A null or empty map returns null, which sendNotification treats as
     * nothing to show.
     */
    static PushData convertMapToPushData(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(map);
            return gson.fromJson(jsonElement,
                    PushData.class);
        } else {
            return null;
        }
    }
}
