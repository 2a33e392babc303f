// Stand-in for the AWS Cognito user-pool SDK class TooManyFailedAttemptsException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class TooManyFailedAttemptsException extends AmazonServiceException {

    public TooManyFailedAttemptsException(String message) {
        super(message);
    }
}
