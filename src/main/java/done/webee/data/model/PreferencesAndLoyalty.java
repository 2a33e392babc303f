/*
 * Holds a list of Preference entries, a cognito user id string and a nullable Integer loyalty
 * point count. Gson fills these from JSON and @Parcel makes the class parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PreferencesAndLoyalty {

    @SerializedName("preferences")
    public List<Preference> preferences;

    @SerializedName("cognito_user_id")
    public String cognitoUserId;

    @SerializedName("loyalty_point")
    public Integer loyaltyPoint;

}
