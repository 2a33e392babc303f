/*
 * Declares the account screen's contract. AccountPresenter calls most of these methods to deliver
 * user details, language, EULA version, notifications, loyalty and preferences results and their
 * failures; initPresenter and showRefreshing are not called from the presenter.
 */
package done.webee.ui.account;

import done.webee.data.model.Loyalty;
import done.webee.data.model.Notification;
import done.webee.data.model.PreferencesAndLoyalty;
import done.webee.mvp.MvpView;

import java.util.List;

interface AccountView extends MvpView {
    void initPresenter();

    void bindUserInfo();

    void onFailGetUserInfo(Exception exception);

    void showRefreshing(boolean value);

    void updateLanguage(String language);

    void onSuccessNotificationList(List<Notification> notificationList);

    void onFailNotificationList();

    void onSuccessLoyalty(Loyalty loyalty);

    void controlUserEulaVersion(String eulaVersion);

    void checkUserForPatch(String isMarketingOptInString, boolean isRefreshed);

    void onSuccessGetPreferencesAndLoyalty(PreferencesAndLoyalty preferencesAndLoyalty);

    void onFailGetUser();
}
