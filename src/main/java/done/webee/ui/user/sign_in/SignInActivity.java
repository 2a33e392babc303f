/*
 * Signs a user in with a phone number and password against a Cognito user pool, acting as the view
 * for SignInPresenter. A tap on the sign-in button runs Saripaar validation. On success, the
 * country code field and mobile field are joined into one username and passed to the presenter.
 * After a successful sign-in the activity saves the user id, fetches a Firebase push token,
 * updates the user's attributes, and then closes with RESULT_OK and starts UserFlow. An
 * unconfirmed account can be sent a new code and routed to VerifyActivity, and a new-password
 * challenge goes through NewPasswordActivity before the presenter's stored continuation resumes.
 * Country code choices arrive as sticky EventBus events while the activity is started.
 */
package done.webee.ui.user.sign_in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.app.UserFlow;
import done.webee.base.BaseActivity;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CountryCode;
import done.webee.event.CountryCodeSelect;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.user.new_password.NewPasswordActivity;
import done.webee.ui.user.verify.VerifyActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.CountryCodeUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInActivity extends JesusActivity implements SignInView, Validator.ValidationListener {

    /**
     * Saripaar rejects an empty value and anything shorter than six characters; onValidationFailed
     * shows the message on this field.
     */
    @BindView(R.id.edittext_sign_in_password)
    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(min = 6, messageResId = R.string.message_invalid_password)
    MaterialEditText passwordEditText;

    /**
     * Holds a dialing prefix such as "+1". Its text is prepended directly to the mobile field, so
     * sign-in, resend and verification all use the same joined username.
     */
    @BindView(R.id.edittext_sign_in_phone_code)
    @NotEmpty(messageResId = R.string.message_user_country_code_empty)
    MaterialEditText phoneCodeEditText;

    /**
     * Besides the NotEmpty check, initValidator attaches MobileNumberRule here, which validates
     * the joined code and number rather than this field alone.
     */
    @BindView(R.id.edittext_sign_in_mobile)
    @NotEmpty(messageResId = R.string.message_phone_number_empty)
    MaterialEditText mobileEditText;

    /**
     * Shown and hidden together with containerLoading by showLoading.
     */
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.button_sign_in)
    Button signInButton;

    @BindView(R.id.textview_sign_in_go_sign_up)
    TextView signUpTextView;

    @BindView(R.id.textview_sign_in_go_forgot_password)
    TextView forgotPasswordTextView;

    @BindView(R.id.imageview_sign_in_app_icon)
    ImageView hotelLogoImageView;

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.backgroundfilter)
    ImageView backgroundFilter;

    /**
     * Created in initPresenter and attached to this activity as its SignInView.
     */
    private SignInPresenter presenter;
    private Validator validator;

    /**
     * The last country chosen through a CountryCodeSelect event. It is null until one arrives, and
     * getCountryCode then substitutes a US default.
     */
    private CountryCode countryCode;
    /**
     * This class never assigns it beyond its empty initial value. Being public and static, it is
     * shared by every instance instead of travelling in an Intent.
     */
    public static String NEW_PASSWORD_REQUIRED_DATA="";


    @Override
    public boolean isBackButtonEnable() {
        // A missing extra defaults to 0, so the back button stays enabled unless the launcher
        // passed requestCode 1001.
        if (getIntent().getIntExtra("requestCode", 0) == 1001)
            return false;
        else
            return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are themed first, then the form starts idle: loading hidden and every input
        // enabled.
        setupViews();
        initPresenter();
        initValidator();
        showLoading(false);
        enableViews(true);

        // Seeds the prefix from the device's local phone code. A sticky CountryCodeSelect
        // delivered later at onStart overwrites it.
        bindPhoneCode(CountryCodeUtils.getLocalPhoneCode(this));
        setScreenName(ScreenNames.SIGN_IN_SCREEN.name());
    }

    private void setupViews() {
        // The forgot-password link is removed entirely, not just disabled, when the config turns
        // it off.
        if (LocalDataManager.getConfig().isForgotPasswordDisabled) {
            forgotPasswordTextView.setVisibility(View.GONE);
        }
        loading.setIndicatorColor(Color.WHITE);
        mobileEditText.setPrimaryColor(Color.WHITE);
        passwordEditText.setPrimaryColor(Color.WHITE);
        phoneCodeEditText.setPrimaryColor(Color.WHITE);
        // Default button and filter colours come from the generic secondary and primary colours
        // stored in LocalDataManager.
        signInButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericColorSecondary(), this));
        phoneCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, Color.WHITE), null);
        hotelLogoImageView.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        backgroundFilter.setBackgroundColor(LocalDataManager.getGenericColorPrimary());

        // A background image is loaded only when the config exists and names a non-empty
        // signInBackground; otherwise the layout's own background stays.
        if(LocalDataManager.getConfig() != null && !TextUtils.isEmpty(LocalDataManager.getConfig().signInBackground)) {
            PicassoUtils.bindImage(this, LocalDataManager.getConfig().signInBackground, background);
            backgroundFilter.setBackgroundColor(LocalDataManager.getGenericColorPrimary());
        }

        // When the stored redeem code equals this fixed value, the button, text and filter colours
        // set above are replaced. This block runs last so its colours win.
        if (LocalDataManager.getRedeemCode().equals("156156")) {
            signInButton.setBackground(StyleUtil.getSecondButtonSelector(Color.parseColor("#33FFCC"), this));
            signInButton.setTextColor(Color.BLACK);
            backgroundFilter.setBackgroundColor(Color.parseColor("#CC000033"));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }

    @Override
    public void initPresenter() {
        // Uses the shared UserDataManager instance, and attachView lets the presenter report back
        // through SignInView.
        presenter = new SignInPresenter(UserDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void initValidator() {
        // The validator reads the Saripaar annotations on this activity's fields and reports to
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        validator.put(mobileEditText, new MobileNumberRule());
    }

    @Override
    public void navigateVerifyActivity() {
        // Builds the same username as sign-in, for example "+1" and "5551234567" give
        // "+15551234567". The typed password is handed on with the SIGN_UP mode.
        String phone = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        Navigator.navigateVerifyActivity(this, phone, password, VerifyActivity.ForWhat.SIGN_UP);
    }

    @Override
    public void showLoading(boolean show) {
        // The container is made visible before the indicator animates in, and the animation is
        // hidden before the container is removed.
        if (show) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean enable) {
        // Disabling the button and both links blocks a second request or a navigation while one is
        // running.
        phoneCodeEditText.setEnabled(enable);
        mobileEditText.setEnabled(enable);
        passwordEditText.setEnabled(enable);
        signInButton.setEnabled(enable);
        forgotPasswordTextView.setEnabled(enable);
        signUpTextView.setEnabled(enable);

    }

    @Override
    public void showErrorDialog(String message, Exception e) {
        // Only an OK label is given. The exception may be null, as it is from
        // onFailVerificationCode, and the instanceof check below is then false.
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_warning_uppercase), message, getString(R.string.label_ok), null, new BaseActivity.OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialogFragment) {
                dialogFragment.dismiss();

                // An unconfirmed account gets a new verification code
                if (e instanceof UserNotConfirmedException) {
                    // The username is rebuilt from the current field text, not from the attempt
                    // that failed.
                    callResendCode(phoneCodeEditText.getText().toString() + mobileEditText.getText().toString());
                }

            }
        });
    }

    @Override
    public void callSignIn(String username, String password) {
        presenter.signIn(username, password);
    }

    @Override
    public void onSuccessSignIn(CognitoUserSession userSession) {
        // The user id must be saved before logSignInEvent, which reads it back from
        // LocalDataManager. The attribute update is asynchronous, so the event is logged before it
        // finishes.
        LocalDataManager.saveUserId(userSession.getUsername());
        UserDataManager.isUserLogin = true;
        callUserAttributeUpdate();
        logSignInEvent();
    }

    @Override
    public void onFailSignIn(Exception e) {
        // Turns the Cognito exception into a user-facing message. The exception itself is passed
        // on so the dialog can detect UserNotConfirmedException.
        String message = new CognitoErrorUtil(this).getUserErrorMessageByErrorType(e);
        showErrorDialog(message, e);
    }

    @Override
    public void callResendCode(String username) {
        // Both handler outcomes restore the idle form before continuing: success leads to
        // VerifyActivity, and failure to an error dialog.
        showLoading(true);
        enableViews(false);
        VerificationHandler handler = new VerificationHandler() {
            @Override
            public void onSuccess(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
                showLoading(false);
                enableViews(true);
                onSuccessResendVerificationCode();
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showLoading(false);
                enableViews(true);
                onFailResendVerificationCode(e);
            }
        };
        // The user is looked up by the joined phone username, and the code is resent in the
        // background.
        CognitoUser cognitoUser = UserDataManager.getInstance().getUserById(username);
        cognitoUser.resendConfirmationCodeInBackground(handler);

    }

    @Override
    public void onSuccessResendVerificationCode() {
        navigateVerifyActivity();
    }

    @Override
    public void onFailVerificationCode(String message) {
        showErrorDialog(message, null);
    }

    private void onFailResendVerificationCode(Exception e) {
        String message = new CognitoErrorUtil(this).getUserErrorMessageByErrorType(e);
        showErrorDialog(message, e);
    }

    @Override
    public void callUserAttributeUpdate() {
        // The attribute update runs solely with the token delivered on success. A failure
        // completes the same way as a failed attribute update.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            updateUserAttribute(token);
        }).addOnFailureListener(e -> onCompleteUserAttributeUpdate());

    }

    @Override
    public void updateUserAttribute(String pushToken) {
        // The presenter sends the push token as a user attribute.
        presenter.updateUserAttributes(pushToken);
    }

    @Override
    public void onCompleteUserAttributeUpdate() {
        // The result is set before finish so the caller receives RESULT_OK. The state-change event
        // is then posted and UserFlow starts with this activity as its context.
        setResult(Activity.RESULT_OK);
        finish();
        EventBus.getDefault().post(new OnUserStateChangeEvent(true));
        new UserFlow(this).start();

    }

    @Override
    public void onFailUserAttributeUpdate(Exception e) {
        // The dialog leaves the activity open. The user id and the isUserLogin flag set in
        // onSuccessSignIn are not reverted here.
        String message = new CognitoErrorUtil(this).getUserErrorMessageByErrorType(e);
        showErrorDialog(message, e);
    }

    @OnClick(R.id.textview_sign_in_go_sign_up)
    public void onClickRegister() {
        // When sign-up returns RESULT_OK for request 1989, onActivityResult closes this screen as
        // well.
        Navigator.navigateSignUpActivityWithRequestCode(this, 1989);
    }

    @OnClick(R.id.button_sign_in)
    public void onClickSignInButton() {
        // Sign-in never starts directly from the button; it starts only from
        // onValidationSucceeded.
        validator.validate();
    }

    @OnClick(R.id.textview_sign_in_go_forgot_password)
    public void onClickForgotPassword() {
        Navigator.navigateForgotPasswordActivity(this);
    }

    @Override
    public void onValidationSucceeded() {
        String phone = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        callSignIn(phone, password);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error goes onto its own field, with the messages of all failed rules for that view
        // collated into one. Views that are not MaterialEditText are skipped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @OnClick(R.id.edittext_sign_in_phone_code)
    public void onClickCountryCode() {
        // The choice comes back as a CountryCodeSelect event, not as an activity result.
        Navigator.navigateCountryCodeActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means the sticky event is redelivered on every start, including
        // the return from the country picker. Unregistering in onStop stops delivery while the
        // activity is stopped.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setCountryCode(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    private CountryCode getCountryCode() {
        // Lazily creates a US default of "+1" and region "US". The region code is the fallback
        // that isValidPhoneNumber uses when parsing.
        if (countryCode == null) {
            countryCode = new CountryCode();
            countryCode.name = "United States";
            countryCode.phoneCode = "+1";
            countryCode.regionCode = "US";
        }
        return countryCode;
    }

    /**
     * Sticky delivery hands over the latest event even if it was posted before registration. The
     * MAIN thread mode is required because the handler writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCountryCodeSelected(CountryCodeSelect event) {
        setCountryCode(event.getCountryCode());
        // If the event carries a null country code, getCountryCode replaces it with the US
        // default, so "+1" is shown.
        bindPhoneCode(getCountryCode().phoneCode);
    }

    private void bindPhoneCode(String code) {
        phoneCodeEditText.setText(code);
    }

    /**
     * Ignores the value Saripaar passes in and re-reads both fields, so the rule judges the full
     * international number.
     */
    class MobileNumberRule extends QuickRule {

        @Override
        public boolean isValid(View view) {
            return false;
        }

        @Override
        public boolean isValid(Object value) {
            String phone = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();

            return isValidPhoneNumber(phone);
        }

        @Override
        public String getMessage(Context context) {
            return getString(R.string.message_invalid_phone_number);
        }

    }

    private boolean isValidPhoneNumber(String mobile) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // With a leading '+', libphonenumber takes the country from the number's own calling
            // code. The region code applies only when the text has no '+'.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(mobile, getCountryCode().regionCode);

            // A number must be typed MOBILE or FIXED_LINE_OR_MOBILE. A pure fixed-line number is
            // rejected before the validity check runs.
            if ((phoneUtil.getNumberType(phoneNumber) != PhoneNumberUtil.PhoneNumberType.MOBILE)
                    && (phoneUtil.getNumberType(phoneNumber) != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)) {
                return false;
            }

            if (phoneUtil.isValidNumber(phoneNumber)) {
                return true;
            }
        } catch (NumberParseException e) {
            // Text that cannot be parsed at all falls through to false instead of throwing.
            e.printStackTrace();
        }
        return false;
    }

    private void logSignInEvent() {
        Bundle bundle = new Bundle();
        // The user id comes from LocalDataManager, so it depends on saveUserId having run first in
        // onSuccessSignIn. action_target is sent as an empty string.
        bundle.putString(Analytics.EventParams.Key.user_id.name(), LocalDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.sign_in.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), "");
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.SIGN_IN_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from either request code is passed back to this activity's caller, and this
        // screen closes.
        if (requestCode == 1001 || requestCode == 1989) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }else if(requestCode==1994){
            // Runs only for the new-password screen's own result code (1994) with a stored
            // newPasswordContinuation. It reads NEW_PASSWORD_REQUIRED_DATA as the new password.
            if (resultCode == 1994 && SignInPresenter.newPasswordContinuation != null) {
                SignInPresenter.newPasswordContinuation.setPassword(NEW_PASSWORD_REQUIRED_DATA);
                SignInPresenter.newPasswordContinuation.continueTask();
            } else {
                // Any other result, or no stored continuation, abandons the challenge and returns
                // the form to its idle state so the user can retry.
                showLoading(false);
                enableViews(true);
            }
        }
    }

    @Override
    public void onAuthenticationChallenge() {
        // The new password comes back through onActivityResult under request code 1994.
        Intent intent = new Intent(this , NewPasswordActivity.class);
        startActivityForResult(intent , 1994);
    }
}
