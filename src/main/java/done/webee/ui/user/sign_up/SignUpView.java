/*
 * Defines what the sign-up screen provides to SignUpPresenter. The call* methods start a request,
 * the on* and navigate methods receive its outcome, and showLoading and enableViews toggle the
 * busy state around a sign-up.
 */
package done.webee.ui.user.sign_up;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;

import done.webee.mvp.MvpView;

interface SignUpView extends MvpView {

    void initValidator();

    void initPresenter();

    void callSignUp(String firstName, String lastName, String email, String mobile, String passcode, String firebaseToken, String eulaVersion, boolean marketingOptIn);

    void onSuccessSignUp();

    void onFailSignUp(Exception exception);

    void navigateConfirmationScreen();

    void callAuthenticate(String userId, String password);

    void onSuccessAuthenticate(CognitoUserSession cognitoUserSession);

    void onFailAuthenticate(Exception exception);

    void showLoading(boolean showLoading);

    void enableViews(boolean enable);

    void showErrorDialog(String message);
}
