// Stand-in for the AWS Cognito user-pool SDK interface SignUpHandler (the 3-argument onSuccess of 2.15).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

public interface SignUpHandler {

    /**
     * A new user is never confirmed: the code went to cognitoUserCodeDeliveryDetails.
     */
    void onSuccess(CognitoUser user, boolean signUpConfirmationState, CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails);

    void onFailure(Exception exception);
}
