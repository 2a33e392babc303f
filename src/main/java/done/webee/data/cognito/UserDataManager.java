/*
 * Holds the app's Cognito user pool, built on demand from the stored Config, and tracks login
 * state in a static flag. isUserLogin starts a background session check that sets the flag and
 * saves the user id when the session is valid. getUserId and getUserName then read from local
 * storage. updateAttribute sends an attribute update through RemoteDataManager and logs the
 * outcome.
 */
package done.webee.data.cognito;

import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

import done.webee.app.WeBeeApp;
import done.webee.data.RemoteDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Attribute;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataManager {

    /**
     * Stays null until setUserPool runs while a Config is stored.
     */
    private CognitoUserPool cognitoUserPool;

    private static volatile UserDataManager userDataManager;

    /**
     * Public and static, so other code can read or write it directly; in this class only the
     * session callbacks write it.
     */
    public static boolean isUserLogin;

    public static UserDataManager getInstance() {
        if (userDataManager == null) {
            userDataManager = getSync();
        }
        return userDataManager;
    }

    private static synchronized UserDataManager getSync() {
        if (userDataManager == null) {
            userDataManager = new UserDataManager();
        }
        return userDataManager;
    }

    /**
     * Replaces the shared instance without locking. Passing null makes the next getInstance call
     * build a fresh one.
     */
    public static void setInstance(UserDataManager userDataManager) {

        UserDataManager.userDataManager = userDataManager;
    }

    /**
     * Builds the pool in the EU_WEST_1 region from the Config's pool id, client id and secret.
     * With no Config stored, the field keeps its old value.
     */
    public void setUserPool() {
        Config config = LocalDataManager.getConfig();
        if (config != null) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            cognitoUserPool = new CognitoUserPool(WeBeeApp.get(), config.cognitoUserPoolId, config.cognitoClientId, config.cognitoClientSecret, clientConfiguration, Regions.EU_WEST_1);
        }
    }

    /**
     * Retries setUserPool on every call while the pool is still null, so a Config saved later is
     * picked up.
     */
    public CognitoUserPool getCognitoUserPool() {
        if (cognitoUserPool == null) {
            setUserPool();
        }
        return cognitoUserPool;
    }

    public CognitoUser getCurrentUser(){
        return getCognitoUserPool().getCurrentUser();
    }

    public CognitoUser getUserById(String userId) {
        return getCognitoUserPool().getUser(userId);
    }

    private void controlUserLogin() {
        final CognitoUserSession[] session = new CognitoUserSession[1];
        // Reads the field directly after getCognitoUserPool has tried to set it. With no pool or
        // no current user nothing runs, and the flag keeps its previous value.
        if (getCognitoUserPool() != null && null != cognitoUserPool.getCurrentUser()) {
            cognitoUserPool.getCurrentUser().getSessionInBackground(new AuthenticationHandler() {
                @Override
                public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
                    session[0] = cognitoUserSession;
                    // Only a valid session sets the flag and stores the username as the user id;
                    // an invalid one leaves both unchanged.
                    if (session[0].isValid()) {
                        isUserLogin = true;
                        LocalDataManager.saveUserId(cognitoUserSession.getUsername());
                    }
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                    // Being asked for credentials means there is no usable cached session, so the
                    // user counts as logged out and the task is not continued.
                    isUserLogin = false;
                    session[0] = null;
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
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
                    isUserLogin = false;
                    session[0] = null;
                }
            });
        }
    }

    /**
     * The check runs in the background, so the returned flag is usually the value left by an
     * earlier check, not this one.
     */
    public boolean isUserLogin() {
        controlUserLogin();
        return isUserLogin;
    }

    public static String getUserId() {
        // Returns an empty string while the flag is false, even if an id is stored.
        return isUserLogin ? LocalDataManager.getUserId() : "";
    }

    /**
     * A missing map or key becomes an empty string, so the space is always present: a name of A
     * with no family name gives "A ".
     */
    public static String getUserName() {
        String name = "", familyName = "";
        Map<String, String> userAttributeMap = LocalDataManager.getUserAttributeMap();
        if (null != userAttributeMap) {
            if (userAttributeMap.get("name") != null) name = userAttributeMap.get("name");
            if (userAttributeMap.get("family_name") != null) familyName = userAttributeMap.get("family_name");
        }
        return name + " " + familyName;
    }

    public static void updateAttribute(String token, Attribute attribute) {
        RemoteDataManager.getInstance().updateAttribute(token, attribute).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Logs only on success. An HTTP error response is ignored, and a network failure
                // prints its stack trace.
                if (response.isSuccessful()) {
                    Log.i("user ip updated.", "yeah baby");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
