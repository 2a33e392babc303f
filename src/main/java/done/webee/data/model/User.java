/*
 * Account record sent to and read from JSON. It holds names, an id, a push token, an external user
 * id, a phone number and a marketing opt-in flag.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Final and set only in the constructor, so every User built through it reports android.
     */
    @SerializedName("device_type")
    public final String deviceType;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("id")
    public String initialUserId;
    @SerializedName("firebase_token")
    public String firebaseToken;
    @SerializedName("cognito_user_id")
    public String cognitoUserId;
    @SerializedName("phone_number")
    public String phoneNumber;
    /**
     * A boxed Boolean, so null can stand for "not given". Gson leaves out null fields by default.
     */
    @SerializedName("is_marketing_opt_in")
    public Boolean isMarketingOptIn;

    public User() {
        deviceType = "android";
    }
}
