/*
 * Signs a user in to a Cognito user pool for a SignInView and, after sign-in, writes the device's
 * push token and settings into the current user's attributes. signIn locks the view, then hands an
 * AuthenticationHandler to getSessionInBackground. The SDK calls that handler back to ask for
 * credentials, raise a challenge, or report success or failure, and each outcome is passed on to
 * the view. A NEW_PASSWORD_REQUIRED challenge is kept in the static newPasswordContinuation field
 * so other code can finish it. updateUserAttributes tells the view it is done whether the update
 * succeeds or fails.
 */
package done.webee.ui.user.sign_in;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.mvp.BasePresenter;
import done.webee.util.DeviceUtils;

import java.util.List;

public class SignInPresenter extends BasePresenter<SignInView> {
    private final UserDataManager userDataManager;
    /**
     * Static, so it is shared by every presenter instance. It is set only when a
     * NEW_PASSWORD_REQUIRED challenge arrives and keeps its last value until a later challenge
     * overwrites it. It holds the continuation that must be given a new password and continued to
     * finish that sign-in.
     */
    public static NewPasswordContinuation newPasswordContinuation;

    public SignInPresenter(UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    @Override
    public void attachView(SignInView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    //call sign in api
    public void signIn(String userId, final String password) {
        // Only the failure paths below show the loading indicator as hidden and re-enable the
        // views. On success, or on a new-password challenge, the view has to restore its own
        // state.
        getMvpView().showLoading(true);
        getMvpView().enableViews(false);
        AuthenticationHandler handler = new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                getMvpView().onSuccessSignIn(userSession);
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {
                // The SDK asks for credentials using the username it resolved. The password comes
                // from the signIn argument, which is why that parameter is final. Without
                // continueTask the authentication flow would not go on.
                AuthenticationDetails authenticationDetails = new AuthenticationDetails(username, password, null);
                authenticationContinuation.setAuthenticationDetails(authenticationDetails);
                authenticationContinuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                Log.i("", "");
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                Log.i("", "");
                // Only NEW_PASSWORD_REQUIRED reaches the view as a challenge. Any other challenge
                // name is reported to the view as a failed sign-in.
                if ("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())) {
                    // The cast depends on the SDK passing a NewPasswordContinuation whenever the
                    // challenge name is NEW_PASSWORD_REQUIRED.
                    newPasswordContinuation = (NewPasswordContinuation) continuation;
                    getMvpView().onAuthenticationChallenge();
                } else {
                    getMvpView().showLoading(false);
                    getMvpView().enableViews(true);
                    getMvpView().onFailSignIn(new Exception("Unsupported challenge: " + continuation.getChallengeName()));
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onFailSignIn(e);
            }
        };
        // Authentication starts here, on the user looked up by id. Every result arrives later
        // through the handler's callbacks, not as a return value.
        userDataManager.getUserById(userId).getSessionInBackground(handler);
    }

    public void updateUserAttributes(String fcmToken) {
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        // Names with the custom: prefix are user-pool custom attributes. The language value is
        // read from DeviceUtils each time this method is called.
        attributes.addAttribute("custom:firebase_token", fcmToken);
        attributes.addAttribute("custom:device_type", "android");
        attributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());
        UpdateAttributesHandler handler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                // success
                getMvpView().onCompleteUserAttributeUpdate();
                Log.i("fcm token", "sent");
            }

            @Override
            public void onFailure(Exception e) {
                // failure during update
                e.printStackTrace();
                // Failure also reports completion, so the view moves on after sign-in even when
                // the token was not stored.
                getMvpView().onCompleteUserAttributeUpdate();
                Log.i("fcm token", "do not sent");
            }
        };
        // The update targets getCurrentUser(), not the user id that was passed to signIn.
        userDataManager.getCurrentUser().updateAttributesInBackground(attributes, handler);
    }

}
