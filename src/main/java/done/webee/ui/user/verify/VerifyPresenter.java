/*
 * Runs the Cognito user-pool calls for the verify screen and reports each result to the attached
 * VerifyView. It confirms a sign-up code, resends that code, verifies the current user's phone
 * number, and signs in with mobile and password. Confirm and resend wrap the request in a loading
 * overlay and disabled inputs, and clear both before the view callback; verify-attribute and
 * sign-in call back directly. The mobile number is passed to getUserById as the user id.
 */
package done.webee.ui.user.verify;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.mvp.BasePresenter;

import java.util.Objects;

public class VerifyPresenter extends BasePresenter<VerifyView> {
    /**
     * Supplies the CognitoUser for each request, either by id or as the current user.
     */
    private final UserDataManager userDataManager;

    public VerifyPresenter(final UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    @Override
    public void attachView(final VerifyView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void verifyCode(final String code, final String mobile) {
        // requireNonNull makes a call without an attached view fail before any request is sent.
        Objects.requireNonNull(getMvpView()).showLoading(true);
        getMvpView().enableViews(false);
        GenericHandler confirmationCallback = new GenericHandler() {

            @Override
            public void onSuccess() {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onSuccessVerification();
            }

            @Override
            public void onFailure(final Exception exception) {
                exception.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onFailVerification(exception);
            }
        };
        // The false argument leaves alias creation unforced, so Cognito rejects the confirmation
        // if the number is already an alias of another user.
        userDataManager.getUserById(mobile).confirmSignUpInBackground(code, false, confirmationCallback);
    }

    public void  resendConfirmationCode(final String mobile) {
        Objects.requireNonNull(getMvpView()).showLoading(true);
        getMvpView().enableViews(false);
        VerificationHandler resendConfCodeHandler = new VerificationHandler() {
            @Override
            public void onSuccess(final CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onSuccessResendVerificationCode();
            }

            @Override
            public void onFailure(final Exception exception) {
                exception.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onFailResendVerificationCode(exception);
            }
        };
        // Cognito sends a fresh sign-up code to the same user; the delivery details passed to
        // onSuccess are not used.
        userDataManager.getUserById(mobile).resendConfirmationCodeInBackground(resendConfCodeHandler);
    }

    /**
     * Confirms the "phone_number" attribute of the current user with the given code and reports the
     * outcome to the view.
     */
    public void verifyAttribute(final String code) {
        GenericHandler callback = new GenericHandler() {
            @Override
            public void onSuccess() {
                getMvpView().onSuccessVerifyAttribute();
            }

            @Override
            public void onFailure(final Exception e) {
                e.printStackTrace();
                getMvpView().onFailVerifyAttribute(e);
            }
        };
        // Unlike confirm and resend, this request neither shows the loading overlay nor disables
        // the views.
        userDataManager.getCurrentUser().verifyAttribute("phone_number", code, callback);
    }

    public void authenticate(final String mobile, final String password) {
        AuthenticationHandler cognitoAuthHandler = new AuthenticationHandler() {
            @Override
            public void onSuccess(final CognitoUserSession cognitoUser, final CognitoDevice cognitoDevice) {
                // Hands the session to the view; the device argument is not used.
                Objects.requireNonNull(getMvpView()).onSuccessAuthenticate(cognitoUser);
            }

            @SuppressWarnings("RedundantThrows")
            @Override
            public void getAuthenticationDetails(final AuthenticationContinuation continuation, final String mobile) {
                // The SDK asks for credentials when no valid cached session exists. The mobile
                // parameter here is the user id the SDK supplies, paired with the password
                // captured from authenticate, and null sends no validation data.
                AuthenticationDetails authDetail = new AuthenticationDetails(mobile, password, null);
                continuation.setAuthenticationDetails(authDetail);
                // continueTask resumes the sign-in, which ends in onSuccess or onFailure.
                continuation.continueTask();
            }

            @Override
            public void getMFACode(final MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(final ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(final Exception exception) {
                exception.printStackTrace();
                Objects.requireNonNull(getMvpView()).onFailAuthenticate(exception);
            }
        };
        // When this user already has a valid cached session, onSuccess is reached without a
        // request for credentials.
        userDataManager.getUserById(mobile).getSessionInBackground(cognitoAuthHandler);
    }
}
