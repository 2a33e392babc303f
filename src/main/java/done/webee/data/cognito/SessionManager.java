/*
 * Produces an access token string for the signed-in user. It asks the current Cognito user for its
 * session through a callback handler and stores the result in a one-slot array. getSession runs
 * the handler before it returns, so the slot is filled by the time it is read. When nobody is
 * logged in, the session is invalid, or a callback path clears the slot, it returns the fixed
 * DEFAULT_TOKEN instead.
 */
package done.webee.data.cognito;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import done.webee.util.ControlUtils;

public class SessionManager {

    private static final String DEFAULT_TOKEN = "default_token";

    private static volatile SessionManager sessionManager;

    /**
     * Double-checked creation: the unlocked check avoids locking once the instance exists, and
     * getSync repeats the check under the lock so two threads cannot each construct one.
     */
    public static SessionManager getInstance() {
        if (sessionManager == null) {
            sessionManager = getSync();
        }
        return sessionManager;
    }

    private static synchronized SessionManager getSync() {
        if (sessionManager == null) {
            sessionManager = new SessionManager();
        }
        return sessionManager;
    }

    public String getToken() {
        // A one-element array lets the anonymous handler write the session, since captured locals
        // must be effectively final.
        final CognitoUserSession[] session = new CognitoUserSession[1];
        if (ControlUtils.isUserLogin()) {
            UserDataManager.getInstance().getCurrentUser().getSession(new AuthenticationHandler() {

                @Override
                public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
                    session[0] = cognitoUserSession;
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                    // Continues the task without setting any authentication details.
                    authenticationContinuation.continueTask();
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                    // Multi-factor and custom challenges are not answered here, and clearing the
                    // slot makes these paths yield the default token.
                    session[0] = null;
                    multiFactorAuthenticationContinuation.continueTask();
                }

                @Override
                public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                    session[0] = null;
                    challengeContinuation.continueTask();
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    session[0] = null;
                }
            });
        }
        // Checks both null and validity, so an expired cached session also falls back to
        // DEFAULT_TOKEN.
        if (session[0] != null && session[0].isValid()) {
            return session[0].getAccessToken().getJWTToken();
        }
        else {
            return DEFAULT_TOKEN;
        }
    }
}
