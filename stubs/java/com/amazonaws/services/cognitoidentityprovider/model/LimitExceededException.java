// Stand-in for the AWS Cognito user-pool SDK class LimitExceededException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class LimitExceededException extends AmazonServiceException {

    public LimitExceededException(String message) {
        super(message);
    }
}
