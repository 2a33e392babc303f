// Stand-in for the AWS Cognito user-pool SDK interface ForgotPasswordHandler.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;

public interface ForgotPasswordHandler {

    /**
     * The new password is set.
     */
    void onSuccess();

    /**
     * The reset code is sent. Set the code and the new password on the continuation and call
     * continueTask.
     */
    void getResetCode(ForgotPasswordContinuation continuation);

    void onFailure(Exception exception);
}
