/*
 * Shows the about and settings screen: a header with the app name, a version label and the app
 * icon, above a list of AboutCell rows built from AboutModel entries. getSettingsData decides
 * which rows appear from login state, the stored redeem code, editable policies and the selected
 * hotel. bindData turns those rows into cells wired to navigation and switch handlers. Switch
 * changes go to patchPermission or patchPushNatificationFlag, which send the new permission, store
 * the reply through PolicyManager, and rebuild the list on failure. showLoading brackets each
 * request, and ending a membership goes through a confirmation dialog, terminateMembership and a
 * result dialog.
 */
package done.webee.ui.about;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.PolicyPermission;
import done.webee.data.model.User;
import done.webee.ui.account.PolicyManager;
import done.webee.ui.cart.CartManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.user.gdpr.PolicyModel;
import done.webee.ui.user.gdpr.PolicyType;
import done.webee.util.AppUtils;
import done.webee.util.ControlUtils;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on JesusActivity for the layout, toolbar and back-button hooks overridden below, and for
 * the inherited showInfoDialog and setScreenName.
 */
public class AboutActivity extends JesusActivity {

    /**
     * Loading indicator; showLoading toggles it together with containerLoading around each network
     * request.
     */
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.recyclerview_settings)
    SimpleRecyclerView settingsRecyclerView;
    @BindView(R.id.textview_about_version_name)
    TextView versionNameTextView;

    @BindView(R.id.textview_about_app_name)
    TextView appNameTextView;

    @BindView(R.id.imageview_hotel_logo)
    ImageButton hotelLogoImageView;

    /**
     * Overlay made VISIBLE by disableTouch(true) while a request runs and set to GONE afterwards.
     */
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @OnClick(R.id.imageview_hotel_logo)
    public void onClickHotelLogo() {
        // Acts only when a hotel redeem code is stored; with none, the tap does nothing and no
        // dialog opens.
        if (!TextUtils.isEmpty(LocalDataManager.getRedeemCodeForWeBeeHotel())) {
            Delorean delorean = new Delorean(getString(R.string.app_name), "Are you sure you want to change hotel?", getString(R.string.label_yes), getString(R.string.label_no), DeloreanDialogFragment.OrientationType.HORIZONTAL, false);
            DeloreanDialogFragment dialogFragment = DeloreanDialogFragment.newInstance(delorean);
            // The dialog is shown before its listener is attached, so the listener is set on the
            // fragment that is already showing.
            dialogFragment.show(getSupportFragmentManager(), "");
            dialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                @Override
                public void onClickOk(Dialog dialog) {
                    // Dismisses first, then clears the hotel-specific state in the steps below,
                    // then leaves for the splash screen.
                    dialog.dismiss();

                    // Remove local redeem code
                    LocalDataManager.removeRedeemCodeForWeBeeHotel();

                    // Reset user data manager
                    UserDataManager.setInstance(null);

                    // Empty cart
                    CartManager.getInstance().emptyCart();

                    // navigate to splash activity
                    Navigator.navigateSplashActivity(AboutActivity.this);

                    // Save hotels list empty
                    LocalDataManager.saveTempHotelList(new ArrayList<>());
                }

                @Override
                public void onClickCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @BindView(R.id.imageview_powered_by)
    ImageView poweredByLogo;

    @OnClick(R.id.imageview_powered_by)
    public void onClickPoweredByLogo() {
        // Opens the fixed powered-by site in the device browser.
        Navigator.navigateBrowser(this, "http://www.poweredby.example");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        // Uses the stored secondary color, the same value that setupViews uses to tint the loading
        // indicator.
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the rows from the current login, policy and hotel state; only
        // onFailPatchPermission builds them again.
        bindData(getSettingsData());
        setScreenName(ScreenNames.ABOUT_SCREEN.name());
        setupViews();
    }

    private void setupViews() {
        // The header logo is the app's own launcher icon, loaded from ApplicationInfo, not an
        // image fetched for the hotel.
        hotelLogoImageView.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        // Joins the localized version label and a fixed version literal with one space through the
        // "%s %s" format.
        versionNameTextView.setText(String.format("%s %s", getString(R.string.label_version), "2.1.0"));
        appNameTextView.setText(AppUtils.getApplicationName());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

    }

    /**
     * Creates one AboutCell per model, in list order. Only GDPR_OPITON cells get a switch
     * listener: the push_notification type goes to patchPushNatificationFlag, and any other policy
     * type name goes to patchPermission. Every cell gets a click listener that routes by type.
     * Types without a case, such as GDPR_OPITON and MARKETING_OPTION, do nothing on click.
     */
    private void bindData(List<AboutModel> settingsData) {
        for (AboutModel settingModel : settingsData) {
            AboutCell settingCell = new AboutCell(settingModel);
            if (settingModel.type == AboutType.GDPR_OPITON) {
                settingCell.setOnSwitchChangeListener(new AboutCell.SwitchListener() {
                    @Override
                    public void onCheckChanged(boolean isChecked, String policyType) {
                        if (policyType.equals(PolicyType.push_notification.name())) {
                            patchPushNatificationFlag(isChecked);
                        } else {
                            patchPermission(isChecked, policyType);
                        }
                    }
                });
            }

            settingsRecyclerView.addCell(settingCell);
            settingCell.setOnCellClickListener((AboutModel model) -> {
                switch (model.type) {
                    case TERM_OF_USE:
                        showTermOfUse();
                        break;
                    case END_MEMBERSHIP:
                        showTerminateMembershipDialog();
                        break;
                    case SUPPORT_FEEDBACK:
                        Navigator.navigateRequestDemoActivity(this, true);
                        break;
                    case RATE_US:
                        Navigator.navigateGooglePlay(this);
                        break;
                    case ONBOARDING:
                        // Assumes a selected hotel exists; getSettingsData adds ONBOARDING only
                        // when the hotel and its onboarding are both non-null.
                        Navigator.navigateOnboardingActivity(this, LocalDataManager.getSelectedHotel().onboarding);
                        break;
                    case INFORMATION_NOTICE:
                        Navigator.navigateInformationNotice(this, LocalDataManager.getConfig());
                        break;
                }
            });
        }
    }

    /**
     * Builds the rows in a fixed order: terms of use, the information notice (only for one
     * specific stored redeem code), support, and then, for logged-in users, one switch per
     * editable policy plus a notifications switch. After those come rate us, end membership for
     * logged-in users, and onboarding when the selected hotel has one. Example: a logged-out user
     * whose hotel has onboarding gets TERM_OF_USE, SUPPORT_FEEDBACK, RATE_US, ONBOARDING.
     */
    private List<AboutModel> getSettingsData() {
        List<AboutModel> settingsData = new ArrayList<>();
        AboutModel termOfUse = new AboutModel(getString(R.string.label_term_of_use_uppercase), AboutType.TERM_OF_USE);
        AboutModel endMembership = new AboutModel(getString(R.string.label_end_my_membership_uppercase).toUpperCase(), AboutType.END_MEMBERSHIP);
        AboutModel support = new AboutModel(getString(R.string.label_support_and_feedback_uppercase), AboutType.SUPPORT_FEEDBACK);
        AboutModel rateUs = new AboutModel(getString(R.string.label_rate_us_uppercase), AboutType.RATE_US);
        AboutModel onboarding = new AboutModel(getString(R.string.label_introduction_uppercase), AboutType.ONBOARDING);

        settingsData.add(termOfUse);
        // equals is called on the stored redeem code, so getRedeemCode must not return null here.
        if (LocalDataManager.getRedeemCode().equals("156156")) {
            settingsData.add(new AboutModel(getString(R.string.label_information_notice).toUpperCase(), AboutType.INFORMATION_NOTICE));
        }
        settingsData.add(support);


        if (ControlUtils.isUserLogin()) {
            List<PolicyModel> policyModels = PolicyManager.getInstance().getEditablePolicyModels();
            if (policyModels != null && policyModels.size() > 0) {
                for (PolicyModel model : policyModels) {
                    // Each policy row is keyed by the first entry of typeList. That entry must
                    // exist and must name a PolicyType constant, or valueOf throws
                    // IllegalArgumentException. The switch starts from userHasPolicy.
                    AboutModel aboutModel = new AboutModel(model.text, AboutType.GDPR_OPITON, model.typeList.get(0), PolicyManager.getInstance().userHasPolicy(PolicyType.valueOf(model.typeList.get(0))));
                    settingsData.add(aboutModel);
                }
            }

            // The notifications switch always follows the policy rows and carries
            // push_notification as its type, which bindData routes to patchPushNatificationFlag.
            AboutModel aboutModel = new AboutModel(getString(R.string.label_notifications_uppercase), AboutType.GDPR_OPITON, PolicyType.push_notification.name(), PolicyManager.getInstance().userHasPolicy(PolicyType.push_notification));
            settingsData.add(aboutModel);
        }

        settingsData.add(rateUs);

        if (ControlUtils.isUserLogin()) {
            settingsData.add(endMembership);
        }

        if (LocalDataManager.getSelectedHotel() != null) {
            if (LocalDataManager.getSelectedHotel().onboarding != null) {
                settingsData.add(onboarding);
            }
        }

        return settingsData;
    }

    private void showTermOfUse() {
        // Opens the EULA policy's link in a web view; when PolicyManager has no such policy, the
        // tap does nothing.
        PolicyModel eulapolicyModel = PolicyManager.getInstance().getPolicyModelWithinEula();
        if (eulapolicyModel != null) {
            Navigator.navigateWebView(this, eulapolicyModel.link);
        }
    }

    private void showEndMembershipDialog() {

    }

    private void showTerminateMembershipDialog() {
        // Only OK calls terminateMembership, with the locally stored user id; cancel just closes
        // the dialog.
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_end_my_membership_uppercase), getString(R.string.label_cancel_membership_confirmation), getString(R.string.label_confirm), getString(R.string.label_cancel), new BaseActivity.OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
                terminateMembership(LocalDataManager.getUserId());
            }
        });
    }


    /**
     * Patches the user keyed by the locally stored initialUserId, sending a body that carries only
     * that id and the opt-in flag. On a successful response the returned user replaces the stored
     * one. Success and failure both hide the loader and the overlay.
     */
    private void updateUserMarketing(boolean isOptIn) {
        String intialId = LocalDataManager.getUser().initialUserId;

        User user = new User();
        user.initialUserId = intialId;
        user.isMarketingOptIn = isOptIn;

        RemoteDataManager.getInstance().patchUser(intialId, user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    User user1 = response.body();
                    LocalDataManager.saveUser(user1);
                }

                showLoading(false);
                disableTouch(false);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                t.printStackTrace();

                showLoading(false);
                disableTouch(false);
            }
        });
    }

    public void terminateMembership(String id) {
        // Any non-2xx status and any transport failure both end in onFailTerminateMembership; only
        // a successful response shows the success dialog.
        RemoteDataManager.getInstance().terminateMembership(id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful())
                    onSuccessTerminateMembership();
                else
                    onFailTerminateMembership();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
                onFailTerminateMembership();
            }
        });
    }

    public void onSuccessTerminateMembership() {
        // Single-button result dialog: a null cancel label is passed, and both callbacks only
        // dismiss.
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_end_my_membership_uppercase), getString(R.string.message_cancel_membership_success), getString(R.string.label_ok), null, new OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }
        });
    }

    public void onFailTerminateMembership() {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_end_my_membership_uppercase), getString(R.string.message_generic_error), getString(R.string.label_ok), null, new OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides or shows the indicator and, through disableTouch, the overlay, so showLoading(false)
     * also restores touch.
     */
    public void showLoading(boolean b) {
        if (b) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }

        disableTouch(b);
    }

    public void disableTouch(boolean b) {
        if (b) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a permission object built from the policy model and the new switch state, addressed by
     * the stored register-permission id. The loader is hidden as soon as any answer arrives. On
     * success the returned permission is stored through PolicyManager. A rejected or failed
     * request goes to onFailPatchPermission.
     */
    private void patchPermission(boolean b, String typeOfPermission) {
        showLoading(true);

        // typeOfPermission comes from a cell's checkboxItemType and must be a PolicyType constant
        // name, or valueOf throws.
        PolicyModel policyModel = PolicyManager.getInstance().getPolicyModelViaPolicyType(PolicyType.valueOf(typeOfPermission));
        PolicyPermission policyPermission = PolicyManager.getInstance().appendPolicyModelToPolicyPermission(policyModel, b);
        RemoteDataManager.getInstance().patchPermission(LocalDataManager.getUserRegisterPermission().id, policyPermission).enqueue(new Callback<PolicyPermission>() {
            @Override
            public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    PolicyManager.getInstance().saveUserPolicyPermission(response.body());

                    // For a marketing opt-in policy, the choice is mirrored twice: as a "true" or
                    // "false" Cognito attribute and as the user record's isMarketingOptIn flag.
                    if (policyModel.typeList.contains("marketing_opt_in")) {
                        // update same call in cognito
                        updateCognitoForMarketing(String.valueOf(b));
                        updateUserMarketing(b);
                    }
                } else {
                    onFailPatchPermission();
                }
            }

            @Override
            public void onFailure(Call<PolicyPermission> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);
                onFailPatchPermission();
            }
        });
    }

    /**
     * Rebuilds every row from what PolicyManager now reports, so the switches show that state
     * rather than the toggle the user just made, then shows a generic error.
     */
    private void onFailPatchPermission() {
        // Existing cells are removed first; without this, bindData would append a second copy of
        // every row.
        settingsRecyclerView.removeAllCells();
        bindData(getSettingsData());
        showInfoDialog(getString(R.string.app_name), getString(R.string.message_generic_error));
    }


    /**
     * Changes only the pushNotification field on the permission object that PolicyManager returns,
     * then sends that whole object. On success the reply is stored; otherwise the list is rebuilt.
     */
    private void patchPushNatificationFlag(boolean isChecked) {
        showLoading(true);

        PolicyPermission currentPolicyMangaer = PolicyManager.getInstance().getUserPolicyPermission();
        currentPolicyMangaer.pushNotification = isChecked;

        RemoteDataManager.getInstance().patchPermission(LocalDataManager.getUserRegisterPermission().id, currentPolicyMangaer).enqueue(new Callback<PolicyPermission>() {
            @Override
            public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    PolicyManager.getInstance().saveUserPolicyPermission(response.body());
                } else {
                    onFailPatchPermission();
                }
            }

            @Override
            public void onFailure(Call<PolicyPermission> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);
                onFailPatchPermission();
            }
        });
    }


    /**
     * Writes the opt-in string to custom:marketing-opt-in on the current user in the background.
     * Success is ignored and failure is only logged, so the screen neither waits for nor reports
     * the result.
     */
    public void updateCognitoForMarketing(String isActive) {
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();

        userAttributes.addAttribute("custom:marketing-opt-in", isActive);
        UpdateAttributesHandler handler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
            }
        };
        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(userAttributes, handler);
    }

    private void updateMarketingOption(Object isChecked) {
    }

    /**
     * Shows the loader, then writes the same attribute. On success it stores the attribute map
     * locally; on failure it logs, then hides the loader and the overlay.
     */
    private void updateCognito(boolean isOptIn) {
        showLoading(true);
        disableTouch(true);

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("custom:marketing-opt-in", String.valueOf(isOptIn));
        UpdateAttributesHandler handler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                LocalDataManager.saveUserAttributeMap(userAttributes.getAttributes());
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                showLoading(false);
                disableTouch(false);
            }
        };
        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(userAttributes, handler);
    }
}
