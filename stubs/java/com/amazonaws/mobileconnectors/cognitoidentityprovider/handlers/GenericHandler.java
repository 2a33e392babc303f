// Stand-in for the AWS Cognito user-pool SDK interface GenericHandler.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

public interface GenericHandler {

    void onSuccess();

    void onFailure(Exception exception);
}
