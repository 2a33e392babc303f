// Stand-in for the AWS Cognito user-pool SDK interface UpdateAttributesHandler.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

import java.util.List;

public interface UpdateAttributesHandler {

    void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList);

    void onFailure(Exception exception);
}
