/*
 * Holds booking and guest details that Gson reads from snake_case JSON keys. Identity document
 * numbers, names, birthday, gender, nationality, check-in and check-out, reservation number, id
 * and status are all plain strings, so no date or number parsing happens here. roomNumber is a
 * string array, so the room_number key can carry several values. @Parcel makes the class
 * parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class QrBooking {

    @SerializedName("passport_number")
    public String passportNumber;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("room_number")
    public String[] roomNumber;

    @SerializedName("gender")
    public String gender;

    @SerializedName("checkin")
    public String checkin;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("surname")
    public String surname;

    @SerializedName("name")
    public String name;

    @SerializedName("reservation_number")
    public String reservationNumber;

    @SerializedName("id")
    public String id;

    @SerializedName("checkout")
    public String checkout;

    @SerializedName("national_identification_number")
    public String nationalIdentificationNumber;

    @SerializedName("status")
    public String status;

}
