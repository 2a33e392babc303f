// Stand-in for the AWS Cognito user-pool SDK class NotAuthorizedException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {

    public NotAuthorizedException(String message) {
        super(message);
    }
}
