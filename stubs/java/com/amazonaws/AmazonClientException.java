// Stand-in for the AWS Cognito user-pool SDK class AmazonClientException.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }
}
