/*
 * Holds the result of a QR code lookup (booking, phone number, user id and whether the user
 * exists), filled from JSON by Gson and parcelable through its wrapper.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class QrCodeData {
    @SerializedName("phone_number")
    public String               phoneNumber;
    @SerializedName("cognito_user_id")
    public String               cognitoUserId;
    @SerializedName("isUserExist")
    public boolean              isUserExist;
    @SerializedName("booking")
    public QrBooking booking;
}
