// Stand-in for the AWS Cognito user-pool SDK class UserLambdaValidationException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserLambdaValidationException extends AmazonServiceException {

    public UserLambdaValidationException(String message) {
        super(message);
    }
}
