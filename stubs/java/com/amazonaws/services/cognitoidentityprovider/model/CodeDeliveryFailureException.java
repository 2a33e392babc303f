// Stand-in for the AWS Cognito user-pool SDK class CodeDeliveryFailureException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class CodeDeliveryFailureException extends AmazonServiceException {

    public CodeDeliveryFailureException(String message) {
        super(message);
    }
}
