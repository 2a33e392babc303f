/*
 * Sign-up screen that collects a name, email, phone and password, checks them and the policy
 * checkboxes, then creates a Cognito user through SignUpPresenter. Tapping the button runs the
 * Saripaar validator. If it passes and every required policy is checked, the Firebase instance-id
 * token is fetched, and once it arrives callSignUp builds the attributes and calls the presenter.
 * The SignUpView callbacks then either open verification (navigateConfirmationScreen) or sign in
 * at once (onSuccessSignUp) with the phone code plus the mobile number. A picked country arrives
 * as a sticky EventBus event while the activity is started, and its region code drives phone
 * validation.
 */
package done.webee.ui.user.sign_up;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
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
import done.webee.data.model.PolicyPermission;
import done.webee.event.CountryCodeSelect;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.account.PolicyManager;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.user.gdpr.PolicyModel;
import done.webee.ui.user.verify.VerifyActivity;
import done.webee.util.AppUtils;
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

public class SignUpActivity extends JesusActivity implements SignUpView, Validator.ValidationListener {

    private SignUpPresenter presenter;

    @BindView(R.id.button_sign_up)
    Button sendButton;

    @BindView(R.id.textview_title_sign_up)
    TextView titleSignUpTextView;

    @BindView(R.id.textview_subtitle_sign_up)
    TextView subTitleSignUpTextView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.edittext_sign_up_first_name)
    @NotEmpty(messageResId = R.string.message_user_first_name_empty)
    @Password(min = 3, messageResId = R.string.message_invalid_char_name)
    MaterialEditText firstNameEditText;

    @BindView(R.id.edittext_sign_up_last_name)
    @NotEmpty(messageResId = R.string.message_user_last_name_empty)
    @Password(min = 3, messageResId = R.string.message_invalid_char_lastname)
    MaterialEditText lastNameEditText;

    /**
     * This field only checks that it is not empty. Its format is checked by the MobileNumberRule
     * added in initValidator, which joins the phone code to this text.
     */
    @NotEmpty(messageResId = R.string.message_phone_number_empty)
    @BindView(R.id.edittext_sign_up_mobile)
    MaterialEditText mobileEditText;

    /**
     * Holds the dial prefix, such as +1. Wherever a full phone number is built, this text is put
     * in front of the mobile number.
     */
    @BindView(R.id.edittext_sign_up_phone_code)
    MaterialEditText phoneCodeEditText;

    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(min = 6, messageResId = R.string.message_invalid_password)
    @BindView(R.id.edittext_sign_up_password)
    MaterialEditText passwordEditText;

    @Email(messageResId = R.string.message_email_invalid)
    @NotEmpty(messageResId = R.string.message_email_empty)
    @BindView(R.id.edittext_sign_up_email)
    MaterialEditText emailEditText;

    @BindView(R.id.textview_sign_up_go_sign_in)
    TextView signInTextView;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.background)
    ImageView background;

    @BindView(R.id.layout_policy_container)
    LinearLayout policyListContainer;

    private Validator validator;

    /**
     * The country chosen last. It is null until a CountryCodeSelect event arrives, and while it is
     * null getCountryCode fills in a US default.
     */
    private CountryCode countryCode;

    @Override
    public int getLayout() {
        return R.layout.activity_sign_up;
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
        return LocalDataManager.getGenericColorSecondary();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are styled before the presenter and validator are created. The validator's
        // custom rule reads the bound phone fields.
        setupViews();
        initPresenter();
        initValidator();
        showLoading(false);
        enableViews(true);
        // The phone code starts as the device's local code, but countryCode stays null. Until a
        // country is picked, validation therefore uses the US default as its region.
        bindPhoneCode(CountryCodeUtils.getLocalPhoneCode(this));
        setScreenName(ScreenNames.SIGN_UP_SCREEN.name());
        setUpPolicyLayout();
    }

    private void setupViews() {
        titleSignUpTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        firstNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        lastNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        emailEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        mobileEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        passwordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        phoneCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        phoneCodeEditText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()),
                null);
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        sendButton.setBackground(
                StyleUtil.getSecondButtonSelector(
                        LocalDataManager.getGenericButtonColorPrimary(),
                        this));
        signInTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        subTitleSignUpTextView.setText(String.format(getString(R.string.label_register_subtitle), AppUtils.getApplicationName()));
        // With no config at all, the email field keeps the visibility set in the layout.
        if (LocalDataManager.getConfig() != null) {
            if (LocalDataManager.getConfig().isEmailRequired)
                emailEditText.setVisibility(View.VISIBLE);
            else
                emailEditText.setVisibility(View.GONE);
        }
        // The background image is loaded only when the config has a non-empty signUpBackground.
        if (LocalDataManager.getConfig() != null && !TextUtils.isEmpty(LocalDataManager.getConfig().signUpBackground))
            PicassoUtils.bindImage(this, LocalDataManager.getConfig().signUpBackground, background);
        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the whole text is just 0 it is cleared, so a first typed 0 never stays. For
                // example, typing 0 and then 5 leaves 5. Setting the text to empty calls this
                // method again with length 0, which does nothing.
                if (editable.length() != 0) {
                    if (editable.toString().equals("0")) mobileEditText.setText("");
                    mobileEditText.removeTextChangedListener(this);
                    mobileEditText.addTextChangedListener(this);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SignUpPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showLoading(boolean loading) {
        // When showing, the container is made visible before the indicator animates in. When
        // hiding, the indicator animates out and the container is hidden right away.
        if (loading) {
            containerLoading.setVisibility(View.VISIBLE);
            this.loading.smoothToShow();
        } else {
            this.loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean enable) {
        firstNameEditText.setEnabled(enable);
        lastNameEditText.setEnabled(enable);
        phoneCodeEditText.setEnabled(enable);
        mobileEditText.setEnabled(enable);
        passwordEditText.setEnabled(enable);
        sendButton.setEnabled(enable);
        emailEditText.setEnabled(enable);
        signInTextView.setEnabled(enable);
    }

    @Override
    public void showErrorDialog(String msg) {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_error_uppercase), msg, this.getString(R.string.label_ok),
                null, new BaseActivity.OnInfoDialogListener() {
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
    public void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Add mobile number rule
        validator.put(mobileEditText, new MobileNumberRule());
    }

    @Override
    public void callSignUp(String first, String last, String email, String phone, String password, String fcmToken, String deviceType, boolean marketingOptIn) {
        // The user pool comes from the UserDataManager singleton. The presenter builds the
        // attributes, including marketingOptIn and the token, and the combined phone number is
        // passed as the sign-up identifier.
        CognitoUserPool userPool = UserDataManager.getInstance().getCognitoUserPool();
        CognitoUserAttributes attributes = presenter.createCognitoUserAttributes(first, last, email, fcmToken, deviceType, marketingOptIn);
        presenter.signUp(userPool, attributes, phone, password);
    }

    @Override
    public void navigateConfirmationScreen() {
        // The phone number is rebuilt from the two fields in the same way as in
        // onValidationSucceeded. For example, +1 and 5551234567 give +15551234567.
        String phone = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        Navigator.navigateVerifyActivity(
                this,
                phone,
                password,
                VerifyActivity.ForWhat.SIGN_UP);
        logSignUpEvent();
    }

    @Override
    public void onSuccessSignUp() {
        // The event is logged before authenticating, so its user_id is whatever LocalDataManager
        // held before this sign-up. The new id is saved only in onSuccessAuthenticate.
        logSignUpEvent();
        String phone = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        // Signs the new user in at once with the same phone number and password that were sent to
        // sign-up.
        callAuthenticate(phone, password);
    }

    @Override
    public void onFailSignUp(Exception e) {
        showErrorDialog(new CognitoErrorUtil(this).getUserErrorMessageByErrorType(e));
    }

    @Override
    public void callAuthenticate(String phone, String password) {
        presenter.authenticate(phone, password);
    }

    @Override
    public void onSuccessAuthenticate(CognitoUserSession userSession) {
        // The session's username is stored as the user id and the global login flag is set before
        // the activity finishes. After that the state-change event is posted and UserFlow starts.
        LocalDataManager.saveUserId(userSession.getUsername());
        UserDataManager.isUserLogin = true;
        setResult(RESULT_OK);
        finish();
        EventBus.getDefault().post(new OnUserStateChangeEvent());
        (new UserFlow(this)).start();
    }

    @Override
    public void onFailAuthenticate(Exception e) {
        showErrorDialog(new CognitoErrorUtil(this).getUserErrorMessageByErrorType(e));
    }

    @OnClick(R.id.textview_sign_up_go_sign_in)
    public void onClickSignIn() {
        this.finish();
    }

    @OnClick(R.id.button_sign_up)
    public void onClickSignUpButton() {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        try {
            // The instance-id request is started before the policy check, so it is sent even when
            // the user is stopped for an unchecked required policy.
            Task<InstanceIdResult> firebaseTask = FirebaseInstanceId.getInstance().getInstanceId();
            if (!isUserAcceptedPolicies()) {
                showErrorDialog(getString(R.string.message_mark_required_fields));
                return;
            }
            // The permission built from the checkboxes is kept in PolicyManager's static field.
            // The callback below reads its marketingOptIn.
            PolicyManager.unSendPolicyPermission = prepareUserPolicyPermisson();
            // The listener is tied to this activity, so the Play Services task drops the callback
            // if the activity stops before the token arrives.
            firebaseTask.addOnCompleteListener(this, task -> {
                // A failed task or an empty result still goes on to sign-up, with an empty token.
                // The device type is always passed as an empty string.
                String token = "";
                if (task.isSuccessful() && task.getResult() != null)
                    token = task.getResult().getToken();
                callSignUp(firstNameEditText.getText().toString(),
                        lastNameEditText.getText().toString(),
                        emailEditText.getText().toString(),
                        phoneCodeEditText.getText().toString() + mobileEditText.getText().toString(),
                        passwordEditText.getText().toString(),
                        token,
                        "",
                        PolicyManager.unSendPolicyPermission != null
                                && PolicyManager.unSendPolicyPermission.marketingOptIn);
            });
        } catch (Exception e) {
            // Any exception while starting the flow is only printed, and sign-up does not start.
            e.printStackTrace();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own text field. A CheckBox error opens a dialog, once for
        // each failing checkbox.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
            if (view instanceof CheckBox) {
                showErrorDialog(getString(R.string.message_user_agreement_need_confirm));
            }
        }
    }

    @OnClick(R.id.edittext_sign_up_phone_code)
    public void onClickPhoneCode() {
        Navigator.navigateCountryCodeActivity(this);
    }

    /**
     * Because the subscription is sticky, a selection posted while this activity was stopped, for
     * example while the picker was open, is delivered when onStart registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCountryCodeSelected(CountryCodeSelect event) {
        // The country is stored before the code is bound, so getCountryCode returns the new choice
        // and validation uses its region from then on.
        setCountryCode(event.getCountryCode());
        bindPhoneCode(getCountryCode().phoneCode);
    }

    private void bindPhoneCode(String phoneCode) {
        phoneCodeEditText.setText(phoneCode);
    }

    private void setCountryCode(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * When no country has been picked, a United States entry with +1 and region US is created once
     * and reused.
     */
    private CountryCode getCountryCode() {
        if (countryCode == null) {
            countryCode = new CountryCode();
            countryCode.name = "United States";
            countryCode.phoneCode = "+1";
            countryCode.regionCode = "US";
        }
        return countryCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events are received only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void addPhoneNumberWatcher(String countryCode) {
        mobileEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // When the text starts with +, libphonenumber takes the country from that prefix, and
            // the region code matters only for numbers without one. The number is accepted only if
            // its type is MOBILE or FIXED_LINE_OR_MOBILE and it is valid. A parse failure returns
            // false.
            Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(phoneNumber, getCountryCode().regionCode);
            if ((phoneUtil.getNumberType(swissNumberProto) == PhoneNumberUtil.PhoneNumberType.MOBILE
                    || phoneUtil.getNumberType(swissNumberProto) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
                    && phoneUtil.isValidNumber(swissNumberProto))
                return true;
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void logSignUpEvent() {
        Bundle params = new Bundle();
        // The parameters are read from the stored user id and the hotel helpers when the event is
        // logged. action_target is always empty.
        params.putString(Analytics.EventParams.Key.user_id.name(), LocalDataManager.getUserId());
        params.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        params.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        params.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        params.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.sign_up.name());
        params.putString(Analytics.EventParams.Key.action_target.name(), "");
        params.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.SIGN_UP_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 together with RESULT_OK closes this screen with RESULT_OK and
        // starts UserFlow. Any other result leaves the screen open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            (new UserFlow(this)).start();
        }
    }

    /**
     * Checks the combined phone code and mobile text read from the fields, whatever value Saripaar
     * passes to isValid(Object). A false result shows the invalid-phone message.
     */
    class MobileNumberRule extends QuickRule {

        @Override
        public boolean isValid(View view) {
            return false;
        }

        @Override
        public boolean isValid(Object value) {
            String phoneNumber = phoneCodeEditText.getText().toString() + mobileEditText.getText().toString();
            return isValidPhoneNumber(phoneNumber);
        }

        @Override
        public String getMessage(Context context) {
            return getString(R.string.message_invalid_phone_number);
        }

    }

    private void setUpPolicyLayout() {
        // Adds one row per policy model and tags each checkbox with its model so that
        // isUserAcceptedPolicies and prepareUserPolicyPermisson can read it back.
        for (PolicyModel policyModel : PolicyManager.getInstance().getPolicyModels()) {
            View inflatedView = getLayoutInflater().inflate(R.layout.view_policy_model, policyListContainer, false);
            TextView policyTextView = inflatedView.findViewById(R.id.textview_policy_model_text);
            CheckBox checkBox = inflatedView.findViewById(R.id.checkbox_policy_model);
            checkBox.setTag(policyModel);
            checkBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
            // Only policies with a non-empty link are underlined and open that link in a web view
            // when tapped.
            if (!TextUtils.isEmpty(policyModel.link)) {
                policyTextView.setPaintFlags(checkBox.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                policyTextView.setOnClickListener(view -> Navigator.navigateWebView(this, policyModel.link));
            }
            if (policyModel.isRequired)
                policyModel.text = "*" + policyModel.text;
            policyTextView.setText(policyModel.text);
            policyListContainer.addView(inflatedView);
        }
    }

    private boolean isUserAcceptedPolicies() {
        // Returns false as soon as a required policy's checkbox is unchecked. With no rows, or no
        // required rows, it returns true.
        for (int i = 0; i < policyListContainer.getChildCount(); i++) {
            View rootView = policyListContainer.getChildAt(i);
            CheckBox checkBox = rootView.findViewById(R.id.checkbox_policy_model);
            PolicyModel policyModel = (PolicyModel) checkBox.getTag();
            if (policyModel.isRequired && !checkBox.isChecked())
                return false;
        }
        return true;
    }

    private PolicyPermission prepareUserPolicyPermisson() {
        PolicyPermission policyPermission = null;
        // Each row's model and checked state are added through PolicyManager, and only the return
        // value of the last call is kept. With no rows the result is null.
        for (int i = 0; i < policyListContainer.getChildCount(); i++) {
            View rootView = policyListContainer.getChildAt(i);
            CheckBox checkBox = rootView.findViewById(R.id.checkbox_policy_model);
            PolicyModel policyModel = (PolicyModel) checkBox.getTag();
            policyPermission = PolicyManager.getInstance().appendPolicyModelToPolicyPermission(policyModel, checkBox.isChecked());
        }
        return policyPermission;
    }
}
