/*
 * Lets the signed-in user change their password. A click on the send button runs a Saripaar
 * Validator over the annotated fields; on success the current and new passwords go to
 * ChangePasswordPresenter, which drives this screen through the ChangePasswordView methods
 * (loading indicator, touch blocker, enabled fields) and reports the outcome. Success shows an
 * alert whose action releases the touch blocker and finishes the activity, and logs an analytics
 * event; failure shows an error dialog with a message built by CognitoErrorUtil. Colors come from
 * the generic secondary and button primary colors in LocalDataManager.
 */
package done.webee.ui.user.change_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.HotelHelper;
import done.webee.util.StyleUtil;

import java.util.List;

public class ChangePasswordActivity
        extends JesusActivity
        implements ChangePasswordView, Validator.ValidationListener {
    /**
     * Despite its name this holds a TextView, the screen title, which setupViews tints.
     */
    @BindView(R.id.textview_title_change_password)
    TextView titleChangePasswordEditText;

    @BindView(R.id.edittext_change_password_current_password)
    @NotEmpty(messageResId = R.string.message_password_empty)
    MaterialEditText currentPasswordEditText;

    @BindView(R.id.edittext_change_password_new_password)
    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(min = 6, messageResId = R.string.message_invalid_password)
    MaterialEditText newPasswordEditText;

    @BindView(R.id.edittext_change_password_retype_new_password)
    @ConfirmPassword(messageResId = R.string.message_password_not_matched)
    @NotEmpty(messageResId = R.string.message_password_empty)
    MaterialEditText retypeNewtPasswordEditText;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.button_change_password_action)
    Button sendButton;

    /**
     * Created and attached in initPresenter; its callbacks reach this activity through the
     * ChangePasswordView interface.
     */
    private ChangePasswordPresenter presenter;

    /**
     * Reads the validation annotations on this activity's fields and reports each validate() run
     * to this activity as its listener.
     */
    private Validator validator;

    @Override
    public int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tints the title, the three inputs and the indicator with the generic secondary color,
        // and builds the button background from the button primary color.
        setupViews();

        // Presenter and Validator
        initPresenter();
        initValidator();

        setScreenName(ScreenNames.CHANGE_PASSWORD_SCREEN.name());
    }

    private void setupViews() {
        titleChangePasswordEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        currentPasswordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        newPasswordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        retypeNewtPasswordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

        sendButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
    }

    @Override
    public void initPresenter() {
        // The UserDataManager singleton gives the presenter the current Cognito user; attaching
        // makes this activity the target of getMvpView.
        presenter = new ChangePasswordPresenter(UserDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            this.loading.smoothToShow();
        } else {
            this.loading.smoothToHide();
        }
    }

    @Override
    public void disableTouch(boolean disable) {
        // Separate from enableViews: this only toggles the blocking container, while enableViews
        // switches the individual inputs and the button.
        if (disable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean enable) {
        currentPasswordEditText.setEnabled(enable);
        newPasswordEditText.setEnabled(enable);
        retypeNewtPasswordEditText.setEnabled(enable);
        sendButton.setEnabled(enable);
    }

    @Override
    public void callChangePassword(String oldPassword, String newPassword) {
        presenter.changePassword(oldPassword, newPassword);
    }

    @Override
    public void onSuccessChangePassword() {
        // The presenter's success path never calls disableTouch(false), so the blocker stays up
        // until this alert action releases it and closes the screen.
        showAlerter("", getString(R.string.message_change_password_success), () -> {
            disableTouch(false);
            finish();
        });

        // Logged right after the alert is requested, without waiting for the user to dismiss it.
        logChangePasswordEvent();
    }

    @Override
    public void onFailChangePassword(Exception ex) {
        // By this point the presenter has already hidden the loading indicator and restored touch
        // and inputs, so only the message is left to show.
        showErrorDialog(new CognitoErrorUtil(this).getUserErrorMessageByErrorType(ex));
    }

    private void showErrorDialog(String errorMessage) {
        // Both dialog buttons only dismiss the fragment; the user stays on the form to try again.
        showInfoDialog(
                getSupportFragmentManager(),
                getString(R.string.label_error_uppercase),
                errorMessage,
                getString(R.string.label_ok),
                null,
                new BaseActivity.OnInfoDialogListener() {
                    @Override
                    public void onClickCancel(ConfirmationDialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment fragment) {
                        fragment.dismiss();
                    }
                }
        );
    }

    @OnClick(R.id.button_change_password_action)
    public void onClickSendButton() {
        // Triggers the annotation checks; the result arrives in onValidationSucceeded or
        // onValidationFailed, so no request is sent while any rule fails.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Only the current and new values are sent; the retyped value serves only the
        // @ConfirmPassword check.
        String oldPassword = currentPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();

        callChangePassword(oldPassword, newPassword);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error carries all failed rule messages for one view joined together; errors on
        // views that are not MaterialEditText are skipped and show nothing.
        for (ValidationError validationError : errors) {
            View view = validationError.getView();
            String message = validationError.getCollatedErrorMessage(this);

            if (view instanceof MaterialEditText) {
                MaterialEditText editText = (MaterialEditText) view;
                editText.setError(message);
            }
        }
    }

    /**
     * Builds a button_click event with user, hotel, device, action type and source screen
     * parameters and sends it through the inherited mFirebaseAnalytics.
     */
    private void logChangePasswordEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), LocalDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.change_password.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), "");
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.CHANGE_PASSWORD_SCREEN.name());

        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }
}
