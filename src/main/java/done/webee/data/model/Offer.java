/*
 * Holds offer data mapped from JSON by Gson names and marked for Parceler. Every scalar value,
 * flags included, is kept as a string.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Offer {

    @SerializedName("action_button")
    public ActionButton actionButton;
    @SerializedName("description")
    public String description;
    @SerializedName("discount")
    public String discount;
    @SerializedName("discount_code")
    public String discountCode;
    @SerializedName("expiration_date")
    public String expirationDate;
    @SerializedName("gep_id")
    public String gepId;
    @SerializedName("id")
    public String id;
    /**
     * The JSON key "is_locked" fills locked.
     */
    @SerializedName("is_locked")
    public String locked;
    @SerializedName("messages")
    public List<OfferMessage> messages;
    @SerializedName("order")
    public String order;
    @SerializedName("photo")
    public String photo;
    @SerializedName("rating")
    public String rating;
    @SerializedName("status")
    public String status;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("survey_id")
    public String surveyId;
    @SerializedName("survey_type")
    public String surveyType;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;

    /**
     * These three flags start with the string defaults "false", "false" and "true". The defaults
     * remain whenever the object is created with its no-argument constructor and the field is
     * never assigned, but parcel reading always assigns them.
     */
    @SerializedName("is_accommodation_required")
    public String isAccommodationRequired = "false";
    @SerializedName("is_login_required")
    public String isLoginRequired = "false";
    @SerializedName("is_active")
    public String isActive = "true";
}
