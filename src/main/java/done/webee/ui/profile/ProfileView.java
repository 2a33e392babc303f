/*
 * Callbacks the profile presenter uses to drive its screen: loading and input locking, binding
 * fetched user fields, and reporting the results of fetching and updating the user's attributes.
 */
package done.webee.ui.profile;

import done.webee.mvp.MvpView;

interface ProfileView extends MvpView {
    void initPresenter();

    void initValidator();

    void enableViews(boolean isEnabled);

    void getUserInfo();

    void showLoading(boolean isLoading);

    void disableTouch(boolean isDisabled);

    void bindUserInfo(String firstName, String lastName, String email, String phoneNumber);

    void onSuccessUserAttributeUpdate();

    void onFailUserAttributeUpdate(Exception exception);

    void onFailGetUserInfo(Exception exception);

    void callUserAttributeUpdate(String firstName, String lastName, String emailAddress);

    void showErrorDialog(String message);
}
