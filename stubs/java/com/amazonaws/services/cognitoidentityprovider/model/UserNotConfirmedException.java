// Stand-in for the AWS Cognito user-pool SDK class UserNotConfirmedException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotConfirmedException extends AmazonServiceException {

    public UserNotConfirmedException(String message) {
        super(message);
    }
}
