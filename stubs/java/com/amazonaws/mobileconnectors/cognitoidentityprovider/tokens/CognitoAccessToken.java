// Stand-in for the AWS Cognito user-pool SDK class CognitoAccessToken.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

/**
 * A JWT: base64url(header).base64url(payload).signature. Its payload carries sub, username, name,
 * family_name, iat and exp.
 */
public class CognitoAccessToken {

    private final String jwtToken;

    public CognitoAccessToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getJWTToken() {
        return jwtToken;
    }
}
