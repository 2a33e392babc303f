// Stand-in for the AWS Cognito user-pool SDK class UserNotFoundException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotFoundException extends AmazonServiceException {

    public UserNotFoundException(String message) {
        super(message);
    }
}
