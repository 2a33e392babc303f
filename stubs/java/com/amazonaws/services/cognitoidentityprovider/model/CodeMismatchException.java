// Stand-in for the AWS Cognito user-pool SDK class CodeMismatchException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class CodeMismatchException extends AmazonServiceException {

    public CodeMismatchException(String message) {
        super(message);
    }
}
