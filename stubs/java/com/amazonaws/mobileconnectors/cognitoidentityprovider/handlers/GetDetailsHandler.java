// Stand-in for the AWS Cognito user-pool SDK interface GetDetailsHandler.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;

public interface GetDetailsHandler {

    void onSuccess(CognitoUserDetails cognitoUserDetails);

    void onFailure(Exception exception);
}
