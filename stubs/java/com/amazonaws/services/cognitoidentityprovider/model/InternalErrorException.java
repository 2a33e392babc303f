// Stand-in for the AWS Cognito user-pool SDK class InternalErrorException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InternalErrorException extends AmazonServiceException {

    public InternalErrorException(String message) {
        super(message);
    }
}
