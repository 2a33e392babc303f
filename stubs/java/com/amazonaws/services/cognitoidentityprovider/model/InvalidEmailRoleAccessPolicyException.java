// Stand-in for the AWS Cognito user-pool SDK class InvalidEmailRoleAccessPolicyException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidEmailRoleAccessPolicyException extends AmazonServiceException {

    public InvalidEmailRoleAccessPolicyException(String message) {
        super(message);
    }
}
