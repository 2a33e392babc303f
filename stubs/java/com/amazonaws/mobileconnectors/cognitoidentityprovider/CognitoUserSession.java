// Stand-in for the AWS Cognito user-pool SDK class CognitoUserSession.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.util.Base64;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tokens of a signed-in user. Validity and user name are read from the access token's claims.
 */
public class CognitoUserSession {

    private final CognitoAccessToken accessToken;

    private final JSONObject claims;

    CognitoUserSession(CognitoAccessToken accessToken) {
        this.accessToken = accessToken;
        String payload = accessToken.getJWTToken().split("\\.")[1];
        try {
            claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JWT", e);
        }
    }

    /**
     * True until the access token's exp claim has passed.
     */
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < claims.optLong("exp");
    }

    public String getUsername() {
        return claims.optString("username", null);
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }
}
