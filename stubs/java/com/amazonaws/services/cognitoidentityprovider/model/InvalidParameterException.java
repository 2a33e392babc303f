// Stand-in for the AWS Cognito user-pool SDK class InvalidParameterException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidParameterException extends AmazonServiceException {

    public InvalidParameterException(String message) {
        super(message);
    }
}
