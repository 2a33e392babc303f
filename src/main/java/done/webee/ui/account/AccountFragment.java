/*
 * Shows the account tab as a swipe-refreshable list whose header and rows depend on login state,
 * config flags and loaded loyalty data, and sends row taps to other screens. A refresh or a bus
 * event asks the presenter for preferences and loyalty; the callback stores them and requests user
 * details, bindUserInfo fetches notifications and starts the policy checks, and the notification
 * callbacks rebuild the list. The policy checks fetch the stored permission, show a blocking
 * dialog for the first missing required policy or a newer EULA, then post or patch the accepted
 * permission. preferencesAndLoyalty, notificationCount, isRefreshed and accountNavigatorType are
 * shared across these callbacks. Bus registration happens in onActivityCreated and is undone in
 * onDestroyView.
 */
package done.webee.ui.account;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseFragment;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Attribute;
import done.webee.data.model.Loyalty;
import done.webee.data.model.Notification;
import done.webee.data.model.PolicyPermission;
import done.webee.data.model.PreferencesAndLoyalty;
import done.webee.data.model.User;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnNotificationListCountEvent;
import done.webee.event.OnRefreshPreferencesAndLoyaltyEvent;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.main.MainActivity;
import done.webee.ui.user.gdpr.PolicyModel;
import done.webee.ui.user.gdpr.PolicyType;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.ControlUtils;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's AccountView and as the listener for both header cells and the swipe
 * gesture, so presenter results, header button taps and pull-to-refresh all land in this one
 * object.
 */
public class AccountFragment extends BaseFragment
        implements AccountView, AccountNotLoginHeaderCell.NotLoginHeaderListener
        , AccountLoyaltyCell.LoyaltyHeaderListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_swiperefresh_account)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_account)
    SimpleRecyclerView accountRecyclerView;
    /**
     * Created in initPresenter from onActivityCreated, so any path that calls the presenter must
     * run after that point.
     */
    AccountPresenter presenter;

    /**
     * Row type codes stored in AccountNavigator.type and switched on in prepareNavigation. None of
     * them is 0, which lets accountNavigatorType use 0 to mean that no navigation is pending.
     */
    public static final int PROFILE = 1;
    public static final int STAY_LIST = 2;
    public static final int NOTIFICATIONS = 3;
    public static final int TRANSACTIONS = 4;
    public static final int ABOUT = 5;
    public static final int SIGN_OUT = 6;
    public static final int DUES = 7;
    public static final int HOME_LIST = 8;
    public static final int GUEST_PREFERENCES = 9;
    public static final int USER_LIST = 10;
    
    /**
     * Holds the type of the last tapped row until prepareNavigation completes it and resets it to
     * 0. Branches that only show the sign-in alert, or DUES without a selected stay, leave it set
     * so setOnAlertEvent can replay the tap later.
     */
    private int accountNavigatorType;
    /**
     * Unread count copied into the notifications row each time the list is built, so a change only
     * shows after bindAccountListData runs again.
     */
    private int notificationCount;
    /**
     * Built once in setProgressDrawable and handed to every loyalty header cell. It stays null if
     * the drawable resource could not be loaded.
     */
    private LayerDrawable layerDrawable;
    /**
     * Set to false by loadData and to true by onUserStateChange, then passed to fetchUserDetails
     * once preferences succeed or fail. The two entry points can therefore be told apart
     * downstream.
     */
    private boolean isRefreshed;
    /**
     * Null until the first successful preferences load. Its presence decides whether the
     * preferences row is listed, and its points feed the loyalty header and the see-offer check.
     */
    PreferencesAndLoyalty preferencesAndLoyalty;

    /**
     * The arguments Bundle is empty; the fragment reads all of its state from LocalDataManager and
     * the presenter.
     */
    public static AccountFragment newInstance() {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_account;
    }

    /**
     * Order matters. The presenter must exist before registering on the bus, because sticky events
     * are delivered during register and their handlers call the presenter. The progress drawable
     * must exist before any list build, because the loyalty cell reads it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        setProgressDrawable();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new AccountPresenter();
        presenter.attachView(this);
    }

    /**
     * This can run before the fragment is attached, so the activity is checked for null. The cast
     * assumes the host is MainActivity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null && isVisibleToUser) {
            ((MainActivity) getActivity()).setScreenName(ScreenNames.ACCOUNT_SCREEN.name());
        }
    }

    /**
     * Logged-in users get the list after preferences, user details and notifications load. Guests
     * get it at once.
     */
    private void loadData() {
        // Marks this load as a plain refresh, as opposed to the user-state path, before the
        // presenter result arrives.
        isRefreshed = false;
        showRefreshing(true);
        if (ControlUtils.isUserLogin()) {
            presenter.getPreferencesAndLoyalty(LocalDataManager.getUserId());
        } else {
            bindAccountListData();
        }
    }

    /**
     * Called once user details are available. It loads notifications, whose callbacks rebuild the
     * list, and starts the policy-permission checks in parallel.
     */
    @Override
    public void bindUserInfo() {
        presenter.getNotificationList();
        controlUserPolicyPermissionDataSendToServer();
    }

    /**
     * Turns the Cognito exception into a readable message and shows it in a single-button error
     * dialog.
     */
    @Override
    public void onFailGetUserInfo(Exception exception) {
        CognitoErrorUtil cognit = new CognitoErrorUtil(getActivity());
        String errorMessage = cognit.getUserErrorMessageByErrorType(exception);
        showErrorDialog(errorMessage);
    }

    /**
     * The list is cleared and rebuilt in full on every call. A logged-in user with no config gets
     * no header row. When loyalty is enabled and preferencesAndLoyalty is not set, the points count as 0.
     */
    private void bindAccountListData() {
        // The list is cleared first so that repeated calls, which happen from each notification
        // callback and from sign-out, do not stack duplicate cells.
        accountRecyclerView.removeAllCells();
        boolean isUserLogin = ControlUtils.isUserLogin();
        List simpleCells = new ArrayList<>();
        if (!isUserLogin) {
            AccountNotLoginHeaderCell accountNotLoginHeaderCell = new AccountNotLoginHeaderCell("not login");
            accountNotLoginHeaderCell.setOnNotLoginHeaderListener(this);
            simpleCells.add(accountNotLoginHeaderCell);
        } else {
            Config config = LocalDataManager.getConfig();
            if(config != null){
                if(config.isLoyaltyEnabled) {
                    Loyalty loyalty = new Loyalty();
                    // Points fall back to 0 when nothing has loaded yet or the server sent none.
                    // The upgrade gap is measured against a fixed 500: for example, 320 points
                    // gives 180 needed, 0 gives 500, and 650 gives -150.
                    Integer loyaltyPoint = preferencesAndLoyalty != null ? preferencesAndLoyalty.loyaltyPoint : null;
                    if (loyaltyPoint == null) {
                        loyaltyPoint = 0;
                    }
                    loyalty.earnedPoint = loyaltyPoint;
                    int neededForUpgradePoint = 500 - loyaltyPoint;
                    loyalty.neededForUpgradePoint = neededForUpgradePoint;
                    loyalty.layerDrawable = layerDrawable;
                    AccountLoyaltyCell accountLoyaltyCell = new AccountLoyaltyCell(loyalty);
                    accountLoyaltyCell.setOnLoyaltyHeaderListener(AccountFragment.this);
                    simpleCells.add(accountLoyaltyCell);
                }else {
                    AccountLoginHeaderCell loginHeaderCell = new AccountLoginHeaderCell(UserDataManager.getInstance().getCurrentUser());
                    simpleCells.add(loginHeaderCell);
                }
            }
        }
        for (AccountNavigator accountNavigator : getAccountNavigatorList()) {
            AccountCell accountCell = new AccountCell(accountNavigator);
            simpleCells.add(accountCell);
            // isUserLogin is captured when the list is built, not when the row is tapped. The
            // tapped type is stored before navigating so a pending tap survives a sign-in alert.
            accountCell.setOnCellClickListener(clickedNavigator -> {
                accountNavigatorType = clickedNavigator.type;
                prepareNavigation(clickedNavigator.type, isUserLogin);
            });
        }
        // Stops the spinner before the cells are added. The list is then shown all at once.
        showRefreshing(false);
        accountRecyclerView.addCells(simpleCells);
    }

    /**
     * Each branch that actually opens a screen clears accountNavigatorType. Guest taps on the
     * stay, home and notification rows only raise the sign-in alert and keep the pending type.
     * GUEST_PREFERENCES reads preferencesAndLoyalty, whose row is only listed when that value was
     * set at build time.
     */
    private void prepareNavigation(int type, boolean isUserLogin) {
        switch (type) {
            case PROFILE:
                    Navigator.navigateAccountEditActivity(getActivity());
                accountNavigatorType = 0;
                break;
            case STAY_LIST:
                if (isUserLogin) {
                    Navigator.navigateStayListActivity(getActivity());
                    accountNavigatorType = 0;

                } else {
                    Navigator.navigateAlertSignInActivity(getActivity(), getString(R.string.label_you_need_to_sign_in_use_this_service));
                }
                break;
            case HOME_LIST:
                if (isUserLogin) {
                    Navigator.navigateHomeListActivity(getActivity(), false);
                    accountNavigatorType = 0;

                } else {
                    Navigator.navigateAlertSignInActivity(getActivity(), getString(R.string.label_you_need_to_sign_in_use_this_service));
                }
                break;
            case NOTIFICATIONS:
                if (isUserLogin) {
                    Navigator.navigateNotificationActivity(getActivity());
                    accountNavigatorType = 0;

                } else {
                    Navigator.navigateAlertSignInActivity(getActivity(), getString(R.string.label_you_need_to_sign_in_use_this_service));
                }
                break;
            case TRANSACTIONS:
                Navigator.navigateLoyaltyActivity(getActivity());
                accountNavigatorType = 0;
                break;
            case ABOUT:
                Navigator.navigateAboutActivity(getActivity());
                accountNavigatorType = 0;
                break;
            case SIGN_OUT:
                showSignOutDialog();
                accountNavigatorType = 0;
                break;
            case DUES:
                if (ControlUtils.isUserLogin() && LocalDataManager.getSelectedStay() != null) {
                    Navigator.navigateDuesActivity(getActivity());
                    accountNavigatorType = 0;
                }
                break;
            case GUEST_PREFERENCES:
                Navigator.navigatePreferenceListActivity(getActivity(), preferencesAndLoyalty.preferences);
                accountNavigatorType = 0;
                break;

            case USER_LIST:
                Navigator.navigateOnzoneUserList(getActivity());
                accountNavigatorType = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Opens sign-in and drops any pending row navigation, so returning from sign-in does not
     * replay an older tap.
     */
    @Override
    public void onclickSignInButton() {
        Navigator.navigateSignInActivity(getActivity());
        accountNavigatorType = 0;
    }

    /**
     * Returns early when the fragment is detached or has no fragment manager, since the dialog
     * needs one. The check is strict: exactly 500 points still shows the not-enough-points
     * message. Both branches use the same title and buttons.
     */
    @Override
    public void onclickSeeOfferButton() {
        if (getActivity() == null || !isAdded() || getFragmentManager() == null)
            return;
        if (preferencesAndLoyalty != null && preferencesAndLoyalty.loyaltyPoint != null && preferencesAndLoyalty.loyaltyPoint > 500) {
            String message = getString(R.string.message_use_points);
            showInfoDialog(getFragmentManager(),
                    getString(R.string.app_name),
                    message,
                    getString(R.string.label_ok),
                    getString(R.string.label_cancel));
        } else {
            String message = getString(R.string.message_not_enough_points);
            showInfoDialog(getFragmentManager(),
                    getString(R.string.app_name),
                    message,
                    getString(R.string.label_ok),
                    getString(R.string.label_cancel));
        }
    }

    /**
     * The confirm button runs callSignOut and the cancel button does nothing. The listener is
     * attached after show() is called, on the same dialog instance.
     */
    public void showSignOutDialog() {
        String title = getString(R.string.label_sign_out_uppercase);
        String message = getString(R.string.message_sign_out_confirm);
        String okText = getString(R.string.label_sign_out_uppercase);
        String cancelText = getString(R.string.label_no);
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(title, message, okText, cancelText);
        confirmationDialogFragment.show(getChildFragmentManager(), "");
        confirmationDialogFragment.setOnClickListener(new ConfirmationDialogFragment.OnClickListener() {
            @Override
            public void onClickOk() {
                callSignOut();
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    /**
     * Signs out of Cognito, clears the login flag and the local user data, then logs the analytics
     * event. If config requires login, it restarts at the splash screen and finishes this
     * activity. Otherwise it reloads in place, posts a sticky state-change event that this
     * fragment also receives, and clears the badge, which rebuilds the list again.
     */
    public void callSignOut() {
        UserDataManager.getInstance().getCurrentUser().signOut();
        UserDataManager.isUserLogin = false;
        LocalDataManager.removeUserData();
        logSignOutEvent();
        if (LocalDataManager.getConfig() != null && LocalDataManager.getConfig().isLoginRequired) {
            Navigator.navigateSplashActivity(getActivity());
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            onRefresh();
            EventBus.getDefault().post(new OnUserStateChangeEvent());
            setUnreadNotificationListCount(0);
        }
    }

    /**
     * Builds the rows in a fixed order: profile, home or stay list, transactions, preferences,
     * dues, notifications, about, sign out. Worked case: a guest whose redeem code differs from
     * the compared value gets three rows (stay list, notifications, about). A logged-in user with
     * loyalty off and no preferences gets five rows.
     */
    private List<AccountNavigator> getAccountNavigatorList() {
        List<AccountNavigator> accountNavigators = new ArrayList<>();
        boolean isUserLogin = ControlUtils.isUserLogin();
        Config config = LocalDataManager.getConfig();
        if (isUserLogin) {
            AccountNavigator profile = new AccountNavigator();
            profile.title = getString(R.string.label_my_profile_uppercase);
            profile.type = PROFILE;
            accountNavigators.add(profile);
        }

        // The redeem code is compared by equals on the returned value, so getRedeemCode must not
        // return null here. The same value selects the home list instead of the stay list and,
        // further down, adds the dues row.
        if (LocalDataManager.getRedeemCode().equals("156156")) {
            AccountNavigator homeList = new AccountNavigator();
            homeList.title = getString(R.string.label_my_places_uppercase);
            homeList.type = HOME_LIST;
            accountNavigators.add(homeList);
        } else {
            AccountNavigator stayList = new AccountNavigator();
            stayList.title = getString(R.string.label_my_accommodations_uppercase);
            stayList.type = STAY_LIST;
            accountNavigators.add(stayList);
        }

        // Transactions need all three: a loaded config, loyalty enabled, and a logged-in user.
        if (config != null && config.isLoyaltyEnabled && isUserLogin) {
            AccountNavigator loyalty = new AccountNavigator();
            loyalty.title = getString(R.string.label_transactions_uppercase);
            loyalty.type = TRANSACTIONS;
            accountNavigators.add(loyalty);
        }

        // Depends on the last preferences load having succeeded at least once. A failed load keeps
        // the earlier value.
        if (isUserLogin && preferencesAndLoyalty != null) {
            AccountNavigator guestPreferences = new AccountNavigator();
            guestPreferences.title = getString(R.string.label_preferences_uppercase);
            guestPreferences.type = GUEST_PREFERENCES;
            accountNavigators.add(guestPreferences);
        }

        if (isUserLogin && LocalDataManager.getRedeemCode().equals("156156")) {
            AccountNavigator dues = new AccountNavigator();
            dues.title = getString(R.string.label_my_dues_uppercase);
            dues.type = DUES;
            accountNavigators.add(dues);
        }

        // Always listed so that guests tapping it get the sign-in alert. The badge flag and count
        // are only set for logged-in users.
        AccountNavigator notifications = new AccountNavigator();
        notifications.title = getString(R.string.label_notifications_uppercase);
        notifications.type = NOTIFICATIONS;
        if (isUserLogin) {
            notifications.isNotification = true;
            notifications.notificationCount = this.notificationCount;
        }
        accountNavigators.add(notifications);

        AccountNavigator about = new AccountNavigator();
        // A different redeem code only changes the row title; the row still opens the about
        // screen.
        if (LocalDataManager.getRedeemCode().equals("219219")) {

            about.title = getString(R.string.label_my_membership_uppercase);
        } else {
            about.title = getString(R.string.label_about_uppercase);

        }
        about.type = ABOUT;
        accountNavigators.add(about);

        if (isUserLogin) {
            AccountNavigator signOut = new AccountNavigator();
            signOut.title = getString(R.string.label_sign_out_uppercase);
            signOut.type = SIGN_OUT;
            accountNavigators.add(signOut);
        }
        return accountNavigators;
    }

    /**
     * The swipe gesture and callSignOut both reload through the same path as the first load.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * This toggles rather than sets. Passing true while the spinner is already showing, as it is
     * when the swipe gesture fires onRefresh, hides it. True only starts the spinner when it is
     * idle. False always hides it.
     */
    @Override
    public void showRefreshing(boolean showRefreshing) {
        if (swipeRefreshLayout.isRefreshing() || !showRefreshing) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Compares versions as numbers. For example, required 2.0 with user "1.5" shows the dialog,
     * while user "2" or "2.0" does not. A missing config, a null user value or an unparsable
     * string leaves one side null, and then no dialog is shown.
     */
    @Override
    public void controlUserEulaVersion(String userEulaVersion) {
        Config config = LocalDataManager.getConfig();
        Double requiredEulaVersion = null;
        if (config != null) {
            requiredEulaVersion = config.requiredEulaVersion;
        }
        Double userEulaVersionDouble = null;
        try {
            if (userEulaVersion != null) {
                userEulaVersionDouble = Double.parseDouble(userEulaVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requiredEulaVersion != null && userEulaVersionDouble != null && requiredEulaVersion > userEulaVersionDouble) {
            Delorean delorean = new Delorean(getString(R.string.label_warning_uppercase)
                    , getString(R.string.message_user_agreement_need_confirm)
                    , getString(R.string.label_confirm)
                    , getString(R.string.label_user_agreement)
                    , DeloreanDialogFragment.OrientationType.VERTICAL
                    , false);
            showEulaDialog(config, delorean);
        }
    }

    /**
     * When the stored language is non-null and differs from the app language, it writes the app
     * language back to the Cognito attribute in the background. Success is ignored and failure is
     * only printed. A null stored language skips the update.
     */
    @Override
    public void updateLanguage(String language) {
        if (language != null && !language.equals(DeviceUtils.getAppLanguage())) {
            CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
            cognitoUserAttributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());
            UpdateAttributesHandler handler = new UpdateAttributesHandler() {
                @Override
                public void onSuccess(List<CognitoUserCodeDeliveryDetails> list) {

                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            };
            UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(cognitoUserAttributes, handler);
        }
    }

    /**
     * The empty cancel text is passed so that the confirmation dialog acts as a single-button
     * error notice.
     */
    private void showErrorDialog(String message) {
        showInfoDialog(getFragmentManager(), getString(R.string.label_error_uppercase), message, getString(R.string.label_ok), "");
    }

    /**
     * Adds the dialog through a transaction committed with commitAllowingStateLoss. Callers on
     * async callbacks can then show it after the activity has saved its state, where a normal
     * commit would throw.
     */
    public void showInfoDialog(FragmentManager fm, String title, String mesage, String okButton, String cancelButton) {
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(title, mesage, okButton, cancelButton);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(confirmationDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Confirm writes the config's latest EULA version and keeps the dialog open until the write
     * succeeds. The other button opens the EULA screen without dismissing the dialog.
     */
    private void showEulaDialog(Config config, Delorean delorean) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        deloreanDialogFragment.show(getFragmentManager(), "");
        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                updateUserAttributes(String.valueOf(config.latestEulaVersion), dialog);
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                Navigator.navigateEula(getActivity(), config);
            }
        });
    }

    /**
     * Sends the version and a timestamp in one background update. The dialog is dismissed only on
     * success. On failure it stays open and an error dialog is added on top, so the user can
     * confirm again.
     */
    public void updateUserAttributes(String latestEulaVersion, Dialog dialog) {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        cognitoUserAttributes.addAttribute("custom:eula-version", latestEulaVersion);
        cognitoUserAttributes.addAttribute("custom:eula-date", DateUtil.getTimeStampString());
        UpdateAttributesHandler handler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> list) {
                onSuccessUserAttributeUpdate(dialog);
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                onFailUserAttributeUpdate(e);
            }
        };
        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(cognitoUserAttributes, handler);
    }

    /**
     * Dismisses the EULA dialog, then hands UserDataManager a target list that names the
     * custom:eula-ip attribute for the current user id.
     */
    private void onSuccessUserAttributeUpdate(Dialog dialog) {
        dialog.dismiss();
        List<String> targets = new ArrayList<>();
        targets.add("custom:eula-ip");
        Attribute attributes = new Attribute();
        attributes.targets = targets;
        UserDataManager.updateAttribute(LocalDataManager.getUserId(), attributes);
    }

    private void onFailUserAttributeUpdate(Exception exception) {
        CognitoErrorUtil cognit = new CognitoErrorUtil(getActivity());
        String errorMessage = cognit.getUserErrorMessageByErrorType(exception);
        showInfoDialog(getFragmentManager(), getString(R.string.label_error_uppercase), errorMessage, getString(R.string.label_ok), "");
    }

    /**
     * Records the sign-out as a button_click event with this screen as its source and an empty
     * target. Nothing is logged when the fragment is detached, and the cast requires the host to
     * be MainActivity.
     */
    private void logSignOutEvent() {
        Bundle params = new Bundle();
        params.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        params.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        params.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        params.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        params.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.sign_out.name());
        params.putString(Analytics.EventParams.Key.action_target.name(), "");
        params.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.ACCOUNT_SCREEN.name());
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), params);
        }
    }

    /**
     * Counts as unread any notification whose isOpened is null, empty, or anything other than
     * exactly "true". For example, the values "true", null and "false" give 2 unread, and "TRUE"
     * also counts as unread.
     */
    @Override
    public void onSuccessNotificationList(List<Notification> notifications) {
        notificationCount = 0;
        for (Notification notification : notifications) {
            if (TextUtils.isEmpty(notification.isOpened) || !notification.isOpened.equals("true")) {
                notificationCount++;
            }
        }
        setUnreadNotificationListCount(notificationCount);
    }

    /**
     * The count is stored even when the fragment is detached, so the next list build uses it. Only
     * an attached fragment updates bottom-navigation item 4, where an empty string clears the
     * badge, and rebuilds the list so the notifications row shows the new count.
     */
    public void setUnreadNotificationListCount(int notificationListCount) {
        this.notificationCount = notificationListCount;
        if (getActivity() != null && isAdded()) {
            if (notificationListCount == 0) {
                ((MainActivity) getActivity()).bottomNavigation.setNotification("", 4);
            } else {
                ((MainActivity) getActivity()).bottomNavigation.setNotification(String.valueOf(notificationListCount), 4);
            }
            bindAccountListData();
        }
    }

    /**
     * On failure the list is still built, using whatever notificationCount was last stored, so the
     * refresh does not end without cells.
     */
    @Override
    public void onFailNotificationList() {
        if (getActivity() != null && isAdded()) {
            bindAccountListData();
        }
    }

    /**
     * When the user exists, the Firebase token is fetched asynchronously. The patch is sent only
     * if the local user has an initialUserId. The marketing flag is overwritten only when the
     * stored attribute is non-empty, and parseBoolean turns any text other than a case-insensitive
     * "true" into false.
     */
    @Override
    public void checkUserForPatch(String userId, boolean isUserExist) {
        if (isUserExist) {
            FirebaseInstanceId.getInstance()
                    .getInstanceId()
                    .addOnSuccessListener(instanceIdResult -> {
                        User user = LocalDataManager.getUser();
                        if (!TextUtils.isEmpty(user.initialUserId)) {
                            String marketingOptIn = LocalDataManager.getUserAttributeMap().get("custom:marketing-opt-in");
                            if (!TextUtils.isEmpty(marketingOptIn)) {
                                user.isMarketingOptIn = Boolean.parseBoolean(marketingOptIn);
                            }
                            user.firebaseToken = instanceIdResult.getToken();
                            user.cognitoUserId = LocalDataManager.getUserId();
                            presenter.patchUser(user);
                        }
                    });
        }
    }

    /**
     * Tints the progress layer of the gradient drawable with the configured secondary colour and
     * puts it back into the layer list. The casts rely on that resource holding a RotateDrawable
     * that wraps a GradientDrawable under the progress id.
     */
    private void setProgressDrawable() {
        layerDrawable = (LayerDrawable) ContextCompat.getDrawable(WeBeeApp.get(), R.drawable.gradient_progress);
        if (layerDrawable != null) {
            RotateDrawable rotateDrawable = (RotateDrawable) layerDrawable.findDrawableByLayerId(R.id.progress);
            GradientDrawable gradientDrawable = (GradientDrawable) rotateDrawable.getDrawable();
            if (gradientDrawable != null) {
                gradientDrawable.setColor(LocalDataManager.getGenericColorSecondary());
                rotateDrawable.setDrawable(gradientDrawable);
                layerDrawable.setDrawableByLayerId(R.id.progress, rotateDrawable);
            }
        }
    }

    /**
     * Being sticky, this also receives the last posted count at registration, so a count set
     * before this view existed still reaches the badge and the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationListCountEvent(OnNotificationListCountEvent event) {
        setUnreadNotificationListCount(event.count);
    }

    /**
     * This handler is sticky and main-ordered. It passes true to fetchUserDetails (after the
     * preferences), unlike loadData, which passes false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserStateChange(OnUserStateChangeEvent event) {
        // Runs only while attached. The cells are cleared before the reload so the old login state
        // is not shown while the new data loads.
        if (getActivity() != null && isAdded()) {
            accountRecyclerView.removeAllCells();
            showRefreshing(true);
            isRefreshed = true;
            if (ControlUtils.isUserLogin()) {
                presenter.getPreferencesAndLoyalty(LocalDataManager.getUserId());
            } else {
                bindAccountListData();
            }
        }
    }

    /**
     * Replays the pending row navigation only when one is pending and the main pager shows item 4.
     * The pending type is then cleared even if prepareNavigation again stopped at the sign-in
     * alert. This event is not sticky, so alerts posted while unregistered are missed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnAlertEvent(OnAlertEvent event) {
        if (getActivity() != null && isAdded()) {
            if (accountNavigatorType == 0 || ((MainActivity) getActivity()).noSwipePager.getCurrentItem() != 4) return;
            prepareNavigation(accountNavigatorType, ControlUtils.isUserLogin());
            accountNavigatorType = 0;
        }
    }

    /**
     * Sticky, so a refresh request posted before registration still triggers a load as soon as the
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPreferencesAndLoyaltyEvent(OnRefreshPreferencesAndLoyaltyEvent event) {
        loadData();
    }

    /**
     * Unregisters to match the register in onActivityCreated, so each new view registers exactly
     * once and no handler touches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessLoyalty(Loyalty loyalty) {

    }

    /**
     * Stores the result before requesting user details, so later list builds and the preferences
     * row see the loaded data.
     */
    @Override
    public void onSuccessGetPreferencesAndLoyalty(PreferencesAndLoyalty preferencesAndLoyalty) {
        this.preferencesAndLoyalty = preferencesAndLoyalty;
        presenter.fetchUserDetails(isRefreshed);
    }

    /**
     * Continues to user details even without preferences. preferencesAndLoyalty keeps its earlier
     * value, or null on a first load.
     */
    @Override
    public void onFailGetUser() {
        presenter.fetchUserDetails(isRefreshed);
    }

    public @interface AccountNavigatorType {

    }

    /**
     * Row model read by AccountCell. type is one of the constants above. isNotification and
     * notificationCount are only set on the notifications row for logged-in users.
     */
    public class AccountNavigator {
        String title;
        int type;
        boolean isNotification;
        int notificationCount;
    }

    /**
     * A permission recorded earlier but not yet sent is posted first, and that path fetches again
     * after success. Otherwise the stored permission is fetched directly. Guests skip both.
     */
    private void controlUserPolicyPermissionDataSendToServer() {
        if (ControlUtils.isUserLogin()) {
            if (PolicyManager.unSendPolicyPermission != null) {
                postUserPolicyPermissionData(PolicyManager.unSendPolicyPermission);
            } else {
                getUserPolicyPermission(LocalDataManager.getUserId());
            }
        }
    }

    /**
     * Forces pushNotification to true before sending. On success it clears the pending permission,
     * saves the response and fetches again, which runs the policy checks. On failure or a
     * non-success response, the pending permission stays for the next attempt.
     */
    private void postUserPolicyPermissionData(PolicyPermission policyPermission) {
        policyPermission.pushNotification = true;
        showRefreshing(true);
        RemoteDataManager.getInstance().postPermission(policyPermission).enqueue(new Callback<PolicyPermission>() {
            @Override
            public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                showRefreshing(false);
                if (response.isSuccessful()) {
                    PolicyManager.unSendPolicyPermission = null;
                    PolicyManager.getInstance().saveUserPolicyPermission(response.body());
                    getUserPolicyPermission(LocalDataManager.getUserId());
                }
            }

            @Override
            public void onFailure(Call<PolicyPermission> call, Throwable t) {
                t.printStackTrace();
                showRefreshing(false);
            }
        });
    }

    /**
     * Updates the existing record by its id. On success it saves the response and fetches again so
     * the policy checks run against the server copy. On failure only the spinner is stopped.
     */
    private void patchUserPolicyPermission(PolicyPermission policyPermission) {
        showRefreshing(true);
        RemoteDataManager.getInstance().patchPermission(policyPermission.id, policyPermission).enqueue(new Callback<PolicyPermission>() {
            @Override
            public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                showRefreshing(false);
                if (response.isSuccessful()) {
                    PolicyManager.getInstance().saveUserPolicyPermission(response.body());
                    getUserPolicyPermission(LocalDataManager.getUserId());
                }
            }

            @Override
            public void onFailure(Call<PolicyPermission> call, Throwable t) {
                t.printStackTrace();
                showRefreshing(false);
            }
        });
    }

    /**
     * A successful response replaces the local permission and a 401 removes it. Other error codes
     * keep the local copy. The policy checks run after any response, but not when the call itself
     * fails.
     */
    public void getUserPolicyPermission(String cognitoUserId) {
        Call<PolicyPermission> call = RemoteDataManager.getInstance().getPermission(cognitoUserId);
        call.enqueue(new Callback<PolicyPermission>() {
            @Override
            public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                if (response.isSuccessful()) {
                    PolicyManager.getInstance().saveUserPolicyPermission(response.body());
                } else if (response.code() == 401) {
                    PolicyManager.getInstance().removeUserPolicyPermission();
                }
                updateUserPolicyPermissionsIfNeeded();
            }

            @Override
            public void onFailure(Call<PolicyPermission> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * An empty link shows the policy text inline; otherwise the dialog gets the link. Confirm
     * posts a new permission when none is stored and patches the stored one otherwise. Declining
     * dismisses the dialog and signs the user out, so a required policy cannot be skipped while
     * staying signed in.
     */
    public void showPolicyUpdateDialog(PolicyModel policyModel) {
        if (policyModel == null)
            return;

        Delorean delorean;
        if (TextUtils.isEmpty(policyModel.link)) {
            delorean = new Delorean(getString(R.string.app_name)
                    , policyModel.text
                    , getString(R.string.message_user_agreement_need_confirm)
                    , getString(R.string.label_sign_out_uppercase)
                    , DeloreanDialogFragment.OrientationType.VERTICAL
                    , false);
        } else {
            delorean = new Delorean(getString(R.string.app_name)
                    , getString(R.string.message_user_agreement_need_confirm)
                    , getString(R.string.label_sign_out_uppercase)
                    , DeloreanDialogFragment.OrientationType.VERTICAL
                    , false
                    , policyModel.link);

        }

        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        deloreanDialogFragment.show(getFragmentManager(), "");
        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                boolean isNewPermission = PolicyManager.getInstance().getUserPolicyPermission() == null;
                PolicyPermission policyPermission = PolicyManager.getInstance().appendPolicyModelToPolicyPermission(policyModel, true);
                if (isNewPermission) {
                    postUserPolicyPermissionData(policyPermission);
                } else {
                    patchUserPolicyPermission(policyPermission);
                }
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
                callSignOut();
            }
        });
    }

    /**
     * Shows at most one required-policy dialog: the first model with any type the user lacks,
     * after which it returns without running the EULA or marketing checks. A type string that
     * matches no PolicyType constant makes valueOf throw. When only the EULA needs updating, its
     * dialog is shown and the marketing check still runs.
     */
    public void updateUserPolicyPermissionsIfNeeded() {
        List<PolicyModel> requiredPolicyModels = PolicyManager.getInstance().getRequiredPolicyModels();
        for (PolicyModel policyModel : requiredPolicyModels) {
            for (String type : policyModel.typeList) {
                if (!PolicyManager.getInstance().userHasPolicy(PolicyType.valueOf(type))) {
                    showPolicyUpdateDialog(policyModel);
                    return;
                }
            }
        }
        if (PolicyManager.getInstance().isEulaUpdateRequired()) {
            PolicyModel eulaModel = PolicyManager.getInstance().getPolicyModelWithinEula();
            showPolicyUpdateDialog(eulaModel);
        }

        controlMarketingOptIn();
    }

    /**
     * Offers the marketing opt-in at most once per 30 days to logged-in users who have not
     * accepted it. For example, a dialog last shown 31 days ago is shown again, while one shown 29
     * days ago is not. The show time is saved before the dialog appears, so dismissing it also
     * starts the 30-day wait. Yes patches the marketing policy as accepted.
     */
    private void controlMarketingOptIn() {
        if (ControlUtils.isUserLogin()) {
            boolean userHasAcceptedMarketingOptIn = PolicyManager.getInstance().hasUserAcceptedMarketingOptIn();
            DateTime marketingOptInDialogShownDate = LocalDataManager.getMarketingOptInDilogShowTime();
            DateTime now = DateTime.now();
            DateTime thirtyDaysAgo = now.minusDays(30);
            if (!userHasAcceptedMarketingOptIn && marketingOptInDialogShownDate.isBefore(thirtyDaysAgo)) {
                LocalDataManager.setMarketingOptInDilogShowTime(DateTime.now());
                Delorean delorean = new Delorean();
                delorean.title = getString(R.string.label_marketing_option);
                delorean.description = getString(R.string.message_receive_special_offer);
                delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
                delorean.positiveActionTitle = getString(R.string.label_yes);
                delorean.negativeActionTitle = getString(R.string.label_no);
                delorean.isCancelable = true;

                DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
                deloreanDialogFragment.show(getFragmentManager(), "");
                deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                    @Override
                    public void onClickOk(Dialog dialog) {
                        dialog.dismiss();
                        PolicyModel policyModel = PolicyManager.getInstance().getPolicyModelViaPolicyType(PolicyType.marketing_opt_in);
                        PolicyPermission policyPermission = PolicyManager.getInstance().appendPolicyModelToPolicyPermission(policyModel, true);
                        patchUserPolicyPermission(policyPermission);
                    }

                    @Override
                    public void onClickCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    public void removeAssaAbloyEndpointIfNeeded(String firebaseToken) {
    }
}
