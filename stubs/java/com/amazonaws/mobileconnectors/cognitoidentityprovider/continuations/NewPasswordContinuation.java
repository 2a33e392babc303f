// Stand-in for the AWS Cognito user-pool SDK class NewPasswordContinuation.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * The NEW_PASSWORD_REQUIRED challenge of a user created with a temporary password. continueTask
 * sets the password given here and completes the sign-in.
 */
public abstract class NewPasswordContinuation extends ChallengeContinuation {

    protected String password;

    protected NewPasswordContinuation() {
        super("NEW_PASSWORD_REQUIRED");
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
