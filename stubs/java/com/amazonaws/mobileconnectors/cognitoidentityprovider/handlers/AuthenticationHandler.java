// Stand-in for the AWS Cognito user-pool SDK interface AuthenticationHandler.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;

/**
 * Answers a session request: a session, a request for the password, a challenge, or a failure.
 */
public interface AuthenticationHandler {

    /**
     * The device is always null here: no device tracking.
     */
    void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice);

    /**
     * No usable session is stored. Set the details on the continuation and call continueTask.
     */
    void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId);

    /**
     * Never called: the stand-in has no MFA.
     */
    void getMFACode(MultiFactorAuthenticationContinuation continuation);

    void authenticationChallenge(ChallengeContinuation continuation);

    void onFailure(Exception exception);
}
