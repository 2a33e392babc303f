/*
 * Lists the callbacks that ChangePasswordPresenter calls on the change-password screen, along with
 * its setup and request methods.
 */
package done.webee.ui.user.change_password;

import done.webee.mvp.MvpView;

interface ChangePasswordView extends MvpView {
    void initPresenter();
    void initValidator();
    void showLoading(boolean loading);
    void disableTouch(boolean disable);
    void enableViews(boolean enable);
    void callChangePassword(String oldPassword, String newPassword);
    void onSuccessChangePassword();
    void onFailChangePassword(Exception ex);
}
