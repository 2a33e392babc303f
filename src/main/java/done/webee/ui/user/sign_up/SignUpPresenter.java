/*
 * Signs a new user up in an Amazon Cognito user pool and then logs that user in, reporting each
 * result to a SignUpView. createCognitoUserAttributes builds the attribute set that signUp sends.
 * signUp shows loading and disables the views before the background request, and restores both in
 * each callback before reporting success, a needed confirmation, or failure. authenticate then
 * fetches a session for a user id and supplies the stored password when Cognito asks for
 * credentials. A view must be attached before either call, since both use getMvpView directly.
 */
package done.webee.ui.user.sign_up;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.mvp.BasePresenter;
import done.webee.util.DeviceUtils;

public class SignUpPresenter extends BasePresenter<SignUpView> {

    public SignUpPresenter() {
    }

    @Override
    public void attachView(SignUpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Custom attributes use Cognito's "custom:" prefix, and the boolean is stored as text, so
     * marketingOptIn=false becomes "false". Email is added only when it is non-empty, so a null or
     * "" email leaves the account without an email attribute.
     */
    public CognitoUserAttributes createCognitoUserAttributes(String givenName, String familyName, String email, String firebaseToken, String eulaVersion, boolean marketingOptIn) {
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();

        // Add user attributes.
        userAttributes.addAttribute("name", givenName);
        userAttributes.addAttribute("family_name", familyName);
        userAttributes.addAttribute("custom:firebase_token", firebaseToken);
        userAttributes.addAttribute("custom:device_type", "android");
        userAttributes.addAttribute("custom:eula-version", eulaVersion);
        userAttributes.addAttribute("custom:marketing-opt-in", String.valueOf(marketingOptIn));
        // The language is read when the attributes are built, not when sign-up completes.
        userAttributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());
        if (!TextUtils.isEmpty(email))
            userAttributes.addAttribute("email", email);


        return userAttributes;
    }

    public void signUp(CognitoUserPool userPool, CognitoUserAttributes userAttributes, String username, String password) {
        getMvpView().showLoading(true);
        getMvpView().enableViews(false);
        // The null argument is the validation data, which is not used here; the handler runs once
        // the pool answers.
        userPool.signUpInBackground(username, password, userAttributes, null, new SignUpHandler() {
            @Override
            public void onSuccess(CognitoUser user, boolean userConfirmed, CognitoUserCodeDeliveryDetails details) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);

                // If the pool already confirmed the user, sign-up is complete; otherwise the user
                // must enter a code on the confirmation screen.
                if (userConfirmed) {
                    getMvpView().onSuccessSignUp();
                } else {
                    getMvpView().navigateConfirmationScreen();
                }

            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                // Loading and the views are restored before the failure is reported, so the view
                // can show the error on a usable screen.
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                // Sign-up failed, check exception for the cause
                getMvpView().onFailSignUp(exception);
            }
        });
    }


    /**
     * Looks up the CognitoUser through the UserDataManager singleton and requests its session in
     * the background. Credentials are supplied only through getAuthenticationDetails when the SDK
     * asks for them.
     */
    public void authenticate(String userId, String password) {
        final CognitoUser cognitoUser = UserDataManager.getInstance().getUserById(userId);
        cognitoUser.getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                getMvpView().onSuccessAuthenticate(cognitoUserSession);
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {

                // Pairs the user id that the callback passes with the password captured from the
                // outer call, using null validation data. continueTask resumes the paused flow;
                // without it the session request never finishes.
                AuthenticationDetails authenticationDetails = new AuthenticationDetails(userId, password, null);
                authenticationContinuation.setAuthenticationDetails(authenticationDetails);
                authenticationContinuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {

            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                // The view receives the raw exception, so it can inspect the cause itself.
                getMvpView().onFailAuthenticate(exception);
            }
        });
    }

}
