/*
 * A screen for editing the signed-in user's first name, last name, email and phone number, acting
 * as the view of a ProfilePresenter. onCreate creates the presenter and validator, resets the
 * loading and enabled state, and asks the presenter for the current details. Those come back
 * through bindUserInfo or onFailGetUserInfo. Save runs the annotation-based validator. On success
 * the names and email go to the presenter, and the locally stored user is patched as well. On
 * failure each invalid text field shows its message. A successful update posts a user-state-change
 * event, then closes the screen once an alert is done.
 */
package done.webee.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.User;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileActivity extends JesusActivity implements ProfileView, Validator.ValidationListener {

    /**
     * The validator reads these annotations. Both names must be non-empty, and the email must be
     * non-empty and well-formed. The phone number has no rule.
     */
    @NotEmpty(messageResId = R.string.message_user_first_name_empty)
    @BindView(R.id.edittext_account_edit_first_name)
    MaterialEditText firstNameEditText;

    @NotEmpty(messageResId = R.string.message_user_last_name_empty)
    @BindView(R.id.edittext_account_edit_last_name)
    MaterialEditText lastNameEditText;

    @Email(messageResId = R.string.message_email_invalid)
    @NotEmpty(messageResId = R.string.message_email_empty)
    @BindView(R.id.edittext_account_edit_email)
    MaterialEditText emailEditText;

    @BindView(R.id.edittext_account_edit_phone_number)
    MaterialEditText phoneNumberEditText;

    @BindView(R.id.button_account_edit_save)
    Button saveButton;

    @BindView(R.id.textview_title)
    TextView titleTextView;

    @BindView(R.id.textview_account_edit_change_password)
    TextView accountEditChangePassword;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    /**
     * Created in initValidator; onClickSaveButton calls it, so it must exist before any click.
     */
    private Validator validator;

    private ProfilePresenter profilePresenter;

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be created and attached before getUserInfo, which calls it.
        initPresenter();
        initValidator();

        // Starts with the indicator hidden, the overlay gone and the fields enabled.
        showLoading(false);
        disableTouch(false);
        enableViews(true);
        getUserInfo();
        setScreenName(ScreenNames.EDIT_PROFILE_SCREEN.name());
        setupViews();
    }

    @Override
    public void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void initPresenter() {
        this.profilePresenter = new ProfilePresenter(UserDataManager.getInstance());
        this.profilePresenter.attachView(this);
    }

    private void setupViews() {
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        saveButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        firstNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        lastNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        emailEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        phoneNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        accountEditChangePassword.setTextColor(LocalDataManager.getGenericColorSecondary());
        accountEditChangePassword.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_right, LocalDataManager.getGenericColorSecondary()), null);
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

        // With no config, the email field keeps the visibility the layout gives it.
        if (LocalDataManager.getConfig() != null) {
            if (LocalDataManager.getConfig().isEmailRequired) {
                emailEditText.setVisibility(View.VISIBLE);
            } else {
                emailEditText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }
    }

    @Override
    public void disableTouch(boolean isDisabled) {
        // Only the overlay container is toggled here; the indicator is handled separately in
        // showLoading.
        if (isDisabled) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void enableViews(boolean isEnabled) {
        firstNameEditText.setEnabled(isEnabled);
        lastNameEditText.setEnabled(isEnabled);
        emailEditText.setEnabled(isEnabled);
        saveButton.setEnabled(isEnabled);
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_error_uppercase), errorMessage, getString(R.string.label_ok), null, new BaseActivity.OnInfoDialogListener() {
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

    @Override
    public void getUserInfo() {
        profilePresenter.fetchUserDetails();
    }

    @Override
    public void bindUserInfo(String firstName, String lastName, String email, String phoneNumber) {
        // An empty value leaves the field's current text, so a blank detail does not wipe what is
        // already shown.
        if (!TextUtils.isEmpty(firstName)) {
            firstNameEditText.setText(firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            lastNameEditText.setText(lastName);
        }
        if (!TextUtils.isEmpty(email)) {
            emailEditText.setText(email);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumberEditText.setText(phoneNumber);
        }
    }

    @Override
    public void onFailGetUserInfo(Exception e) {
        CognitoErrorUtil cognitoErrorUtil = new CognitoErrorUtil(this);
        showErrorDialog(cognitoErrorUtil.getUserErrorMessageByErrorType(e));
    }

    @Override
    public void callUserAttributeUpdate(String firstName, String lastName, String email) {
        // The presenter gets the names and email. The stored user gets the names plus the phone
        // number, read straight from its field, and not the email. If no local user exists,
        // patchUser receives null.
        profilePresenter.updateUserAttributes(firstName, lastName, email);
        User user = LocalDataManager.getUser();
        if (user != null) {
            user.firstName = firstName;
            user.lastName = lastName;
            user.phoneNumber = phoneNumberEditText.getText().toString();
        }
        profilePresenter.patchUser(user);
    }

    @Override
    public void onSuccessUserAttributeUpdate() {
        EventBus.getDefault().post(new OnUserStateChangeEvent());
        // The alert's completion hides the overlay again and then closes the screen.
        showAlerter("", getString(R.string.message_profile_update_success), () -> {
            disableTouch(false);
            finish();
        });
    }

    @Override
    public void onFailUserAttributeUpdate(Exception e) {
        CognitoErrorUtil cognitoErrorUtil = new CognitoErrorUtil(this);
        showErrorDialog(cognitoErrorUtil.getUserErrorMessageByErrorType(e));
    }

    @OnClick(R.id.button_account_edit_save)
    public void onClickSaveButton() {
        validator.validate();
    }

    @OnClick(R.id.textview_account_edit_change_password)
    public void onClickChangePassword() {
        // The activity is finished first but is still a valid context for starting the next
        // screen.
        finish();
        Navigator.navigateChangePasswordActivity(this);
    }

    @Override
    public void onValidationSucceeded() {
        // A hidden email field sends an empty string whatever text it holds.
        String email = emailEditText.getVisibility() == View.VISIBLE ? emailEditText.getText().toString() : "";
        callUserAttributeUpdate(firstNameEditText.getText().toString(), lastNameEditText.getText().toString(), email);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error's message is shown only if its view is a MaterialEditText; errors on other
        // views are not shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }
}
