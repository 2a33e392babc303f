// Stand-in for the AWS Cognito user-pool SDK class InvalidLambdaResponseException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidLambdaResponseException extends AmazonServiceException {

    public InvalidLambdaResponseException(String message) {
        super(message);
    }
}
