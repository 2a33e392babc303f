// Stand-in for the AWS Cognito user-pool SDK class AmazonServiceException.
package com.amazonaws;

/**
 * An error answered by the sign-in service. The message is the service's own text.
 */
public class AmazonServiceException extends AmazonClientException {

    public AmazonServiceException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
