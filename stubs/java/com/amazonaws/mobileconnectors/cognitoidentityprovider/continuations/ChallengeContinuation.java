// Stand-in for the AWS Cognito user-pool SDK class ChallengeContinuation.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * A challenge the service asks the user to answer before it gives a session.
 */
public abstract class ChallengeContinuation {

    private final String challengeName;

    protected ChallengeContinuation(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public abstract void continueTask();
}
