/*
 * Performs the password change for the current Cognito user and reports to the attached
 * ChangePasswordView. changePassword first puts the view into a busy state (loading shown, touch
 * blocked, inputs disabled), then calls changePasswordInBackground with a GenericHandler. On
 * failure all three are restored before the error is passed on; on success touch stays blocked, so
 * the view has to release it itself.
 */
package done.webee.ui.user.change_password;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.mvp.BasePresenter;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    private final UserDataManager userDataManager;

    public ChangePasswordPresenter(UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    @Override
    public void attachView(ChangePasswordView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void changePassword(String oldPassword, String newPassword) {
        // Busy state is set before the request starts, so the user cannot edit the fields or
        // resend while it is in progress.
        getMvpView().showLoading(true);
        getMvpView().disableTouch(true);
        getMvpView().enableViews(false);

        GenericHandler handler = new GenericHandler() {
            @Override
            public void onSuccess() {
                // Unlike onFailure, this does not call disableTouch(false);
                // onSuccessChangePassword in the view is what releases it.
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onSuccessChangePassword();
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                getMvpView().showLoading(false);
                getMvpView().disableTouch(false);
                getMvpView().enableViews(true);
                getMvpView().onFailChangePassword(exception);
            }
        };

        // The Cognito SDK sends the request in the background and reports the outcome only through
        // the handler's onSuccess or onFailure.
        userDataManager.getCurrentUser().changePasswordInBackground(oldPassword, newPassword, handler);
    }
}
