/*
 * Gson and Parceler model mapping a JSON object of hotel, reservation, check-in/out and survey
 * fields, every value kept as a String and rooms as a String array. Home$$Parcelable copies each
 * of these seventeen fields by hand, so a new field must be added there too or it is lost when
 * parceled.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Home {
    @SerializedName("birthday")
    public String birthDay;
    @SerializedName("rooms")
    public String[] rooms;
    @SerializedName("survey_id")
    public String surveyId;
    @SerializedName("address")
    public String address;
    @SerializedName("rating")
    public String rating;
    @SerializedName("hotel_photo")
    public String photo;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("survey_expired_at")
    public String surveyExpiredAt;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("hotel_name")
    public String hotelName;
    @SerializedName("checkin")
    public String checkIn;
    @SerializedName("stage")
    public String stage;
    @SerializedName("reservation_number")
    public String reservationNumber;
    @SerializedName("registration_code")
    public String registrationCode;
    @SerializedName("id")
    public String id;
    @SerializedName("checkout")
    public String checkOut;
    @SerializedName("status")
    public String status;
}
