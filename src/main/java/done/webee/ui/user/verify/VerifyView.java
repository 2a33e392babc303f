/*
 * Declares the contract between VerifyActivity and VerifyPresenter: call methods start requests
 * from the screen, and each onSuccess/onFail pair is how the presenter returns one request's
 * outcome, alongside loading, enabling and error display.
 */
package done.webee.ui.user.verify;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;

import done.webee.mvp.MvpView;

interface VerifyView extends MvpView {
    void initPresenter();

    void initValidation();

    void showLoading(boolean isShow);

    void enableViews(boolean isEnable);

    /**
     * mobile is the Cognito user id that the code confirms.
     */
    void callVerifyCode(final String code, final String mobile);

    void onSuccessVerification();

    void onFailVerification(final Exception e);

    void callResendVerificationCode();

    void onSuccessResendVerificationCode();

    void onFailResendVerificationCode(final Exception e);

    void callVerifyAttribute();

    void onSuccessVerifyAttribute();

    void onFailVerifyAttribute(final Exception e);

    void callAuthenticate(final String mobile, final String password);

    void onSuccessAuthenticate(CognitoUserSession result);

    void onFailAuthenticate(final Exception e);

    void showErrorDialog(String message);
}
