/*
 * Booking record filled by Gson from snake_case JSON keys and carried through Parceler. Several
 * fields take names that differ from their keys: photo comes from hotel_photo, homeNumber from
 * address_name and registrationCode from code. Dates such as checkIn, checkOut, birthDay and
 * surveyExpiredAt stay as raw strings.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Booking {
    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("hotel_name")
    public String hotelName;
    @SerializedName("hotel_photo")
    public String photo;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("internet_access_code")
    public String internetAccessCode;
    @SerializedName("is_removed_by_user")
    public boolean isRemovedByUser;
    @SerializedName("status")
    public String status;
    @SerializedName("address_name")
    public String homeNumber;
    @SerializedName("code")
    public String registrationCode;
    @SerializedName("reservation_number")
    public String reservationNumber;
    @SerializedName("survey_expired_at")
    public String surveyExpiredAt;
    @SerializedName("survey_id")
    public String surveyId;
    @SerializedName("rating")
    public String rating;
    @SerializedName("stage")
    public String stage;
    @SerializedName("birthday")
    public String birthDay;
    /**
     * rooms is an array rather than a list, so its Parcel form stores the array length, with -1
     * standing for null.
     */
    @SerializedName("rooms")
    public String[] rooms;
    @SerializedName("address")
    public Address address;
    @SerializedName("checkin")
    public String checkIn;
    @SerializedName("checkout")
    public String checkOut;
}
