// Stand-in for the AWS Cognito user-pool SDK class AuthenticationDetails.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

/**
 * User id and password for a sign-in. The validation data is not used.
 */
public class AuthenticationDetails {

    private final String userId;

    private final String password;

    public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }
}
