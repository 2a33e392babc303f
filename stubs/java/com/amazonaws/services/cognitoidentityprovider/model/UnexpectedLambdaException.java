// Stand-in for the AWS Cognito user-pool SDK class UnexpectedLambdaException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UnexpectedLambdaException extends AmazonServiceException {

    public UnexpectedLambdaException(String message) {
        super(message);
    }
}
