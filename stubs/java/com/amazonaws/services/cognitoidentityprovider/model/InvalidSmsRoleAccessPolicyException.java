// Stand-in for the AWS Cognito user-pool SDK class InvalidSmsRoleAccessPolicyException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSmsRoleAccessPolicyException extends AmazonServiceException {

    public InvalidSmsRoleAccessPolicyException(String message) {
        super(message);
    }
}
