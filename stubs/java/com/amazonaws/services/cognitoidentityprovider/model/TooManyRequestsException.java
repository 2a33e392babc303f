// Stand-in for the AWS Cognito user-pool SDK class TooManyRequestsException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class TooManyRequestsException extends AmazonServiceException {

    public TooManyRequestsException(String message) {
        super(message);
    }
}
