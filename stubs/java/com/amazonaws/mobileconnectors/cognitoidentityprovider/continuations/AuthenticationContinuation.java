// Stand-in for the AWS Cognito user-pool SDK class AuthenticationContinuation.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Handed to AuthenticationHandler.getAuthenticationDetails. continueTask signs in with the details
 * set here; without details the sign-in fails.
 */
public abstract class AuthenticationContinuation {

    protected AuthenticationDetails authenticationDetails;

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.authenticationDetails = authenticationDetails;
    }

    public abstract void continueTask();
}
