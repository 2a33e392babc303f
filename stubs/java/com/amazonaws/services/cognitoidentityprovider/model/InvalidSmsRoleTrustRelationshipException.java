// Stand-in for the AWS Cognito user-pool SDK class InvalidSmsRoleTrustRelationshipException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSmsRoleTrustRelationshipException extends AmazonServiceException {

    public InvalidSmsRoleTrustRelationshipException(String message) {
        super(message);
    }
}
