// Stand-in for the AWS Cognito user-pool SDK class AliasExistsException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class AliasExistsException extends AmazonServiceException {

    public AliasExistsException(String message) {
        super(message);
    }
}
