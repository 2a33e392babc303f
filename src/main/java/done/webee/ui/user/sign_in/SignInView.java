/*
 * Commands and callbacks the sign-in screen offers to SignInPresenter, covering the loading and
 * enabled state, sign-in results, the new-password challenge, code resending and the attribute
 * update after sign-in. The presenter calls showLoading, enableViews, onSuccessSignIn,
 * onFailSignIn, onAuthenticationChallenge and onCompleteUserAttributeUpdate.
 */
package done.webee.ui.user.sign_in;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;

import done.webee.mvp.MvpView;

interface SignInView extends MvpView {

    void initPresenter();

    void showLoading(boolean loading);

    void enableViews(boolean enable);

    void showErrorDialog(String msg, Exception e);

    void initValidator();

    void callSignIn(String userId, String password);

    void navigateVerifyActivity();

    void onFailVerificationCode(String msg);

    void onSuccessSignIn(CognitoUserSession userSession);

    void onFailSignIn(Exception e);

    void onAuthenticationChallenge();

    void callResendCode(String userId);

    void onSuccessResendVerificationCode();

    void callUserAttributeUpdate();

    void updateUserAttribute(String token);

    void onFailUserAttributeUpdate(Exception e);

    void onCompleteUserAttributeUpdate();

}
