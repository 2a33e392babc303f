// Stand-in for the AWS Cognito user-pool SDK class ForgotPasswordContinuation.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * continueTask sets the new password if the code matches the one sent. It can be retried.
 */
public abstract class ForgotPasswordContinuation {

    protected String password;

    protected String verificationCode;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public abstract void continueTask();
}
