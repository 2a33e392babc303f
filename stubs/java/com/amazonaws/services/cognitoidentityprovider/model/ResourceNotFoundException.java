// Stand-in for the AWS Cognito user-pool SDK class ResourceNotFoundException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class ResourceNotFoundException extends AmazonServiceException {

    public ResourceNotFoundException(String message) {
        super(message);
    }
}
