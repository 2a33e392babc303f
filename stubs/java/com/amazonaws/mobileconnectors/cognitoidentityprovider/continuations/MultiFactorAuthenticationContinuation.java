// Stand-in for the AWS Cognito user-pool SDK class MultiFactorAuthenticationContinuation; never handed out (no MFA).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public abstract class MultiFactorAuthenticationContinuation {

    public abstract void continueTask();
}
