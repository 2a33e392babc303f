package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of authorization/token: asks for the flow token that authorises users/v2 for this user.
 */
public class TokenRequest {
    @SerializedName("cognito_user_id")
    public String cognitoUserId;
}
