// Stand-in for the AWS Cognito user-pool SDK class UsernameExistsException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UsernameExistsException extends AmazonServiceException {

    public UsernameExistsException(String message) {
        super(message);
    }
}
