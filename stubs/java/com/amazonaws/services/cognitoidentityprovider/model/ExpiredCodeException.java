// Stand-in for the AWS Cognito user-pool SDK class ExpiredCodeException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class ExpiredCodeException extends AmazonServiceException {

    public ExpiredCodeException(String message) {
        super(message);
    }
}
