/*
 * The answer from authorization/token; UserFlow keeps a non-empty token in UserFlow.token.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("token")
    public String token;
}
