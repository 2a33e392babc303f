// Stand-in for the AWS Cognito user-pool SDK class InvalidPasswordException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidPasswordException extends AmazonServiceException {

    public InvalidPasswordException(String message) {
        super(message);
    }
}
