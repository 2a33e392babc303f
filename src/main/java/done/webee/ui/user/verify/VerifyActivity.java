/*
 * Drives the phone-code screen. The user enters a code, which is checked locally for presence and
 * a length of at least six characters. VerifyPresenter then confirms it in one of two ways: as a
 * sign-up confirmation followed by an automatic sign-in with the passed mobile and password, or as
 * verification of the current user's phone attribute. The presenter reports back through the
 * VerifyView callbacks, which toggle the loading overlay and inputs, show errors in a dialog, and
 * finish with RESULT_OK on success. A countdown alternates with a resend link, driven by
 * isShowCountDown and the countdown end listener.
 */
package done.webee.ui.user.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.PolicyPermission;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.account.PolicyManager;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.StyleUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the MVP view for VerifyPresenter and the Saripaar listener, so validation results
 * and network results both arrive as callbacks on this object.
 */
public class VerifyActivity extends JesusActivity implements VerifyView, Validator.ValidationListener {
    @BindView(R.id.textview_title_verify)
    TextView titleVerifyTextViews;

    /**
     * Saripaar checks these rules when validate() runs: an empty field fails NotEmpty and a
     * five-character code such as 12345 fails Length; either failure stops the request from being
     * sent.
     */
    @NotEmpty(messageResId = R.string.message_verification_code_empty)
    @Length(min = 6, messageResId = R.string.message_invalid_verification_code)
    @BindView(R.id.edittext_verify_code)
    MaterialEditText codeEditText;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.button_verify_action)
    Button verifyButton;

    @BindView(R.id.textview_verify_resend_code)
    TextView resendCodeTextView;

    @BindView(R.id.countdownview_verify_resend_timer)
    CountdownView countdownView;

    @BindView(R.id.linearlayout_verify_resend_container)
    LinearLayout resendContainer;

    private VerifyPresenter presenter;
    private Validator validator;

    /**
     * Read from the launching intent; the mobile number serves as the Cognito user id for
     * confirmation, resend and sign-in, and the password is kept only to sign in once the code is
     * confirmed.
     */
    private String mobile;
    private String password;
    /**
     * Chooses the path in onValidationSucceeded; it is null when the extra is absent, which leads
     * to the sign-up path.
     */
    private ForWhat forWhat;
    /**
     * Records which of the countdown and the resend link the end listener shows next; it flips at
     * every end of the countdown.
     */
    private boolean isShowCountDown;

    @Override
    public int getLayout() {
        return R.layout.activity_verify;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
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
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read here, before the presenter and validator are created, so mobile,
        // password and forWhat are set before any request can start.
        setupViews();
        handleBundle();
        initPresenter();
        initValidation();
        // Initial state: no overlay, inputs enabled, countdown visible and resend link hidden,
        // matching isShowCountDown being true.
        showLoading(false);
        enableViews(true);
        isShowCountDown = true;
        showCountDown(true);
        showResendButton(false);
        startCountDown();
        initCountDownListener();
        setScreenName(ScreenNames.PHONE_NUMBER_VERIFICATION_SCREEN.name());
    }

    private void setupViews(){
        titleVerifyTextViews.setTextColor(LocalDataManager.getGenericColorSecondary());
        verifyButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        codeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void startCountDown(){
        // The stored timer is in minutes: a stored "5" gives 5 * 60 * 1000 = 300000 ms.
        String countDownTimerInString = LocalDataManager.getVerificationTimer();
        if (!TextUtils.isEmpty(countDownTimerInString)) {
            try {
                long timer = Long.parseLong(countDownTimerInString) * 60 * 1000;
                countdownView.start(timer);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // With no stored value the run lasts 3 * 60 * 1000 = 180000 ms.
            countdownView.start(3* 60 * 1000); // Default for 3 minutes
        }
    }

    private void restartCountDown(){
        countdownView.restart();
    }

    private void initCountDownListener(){
        // Each end toggles the flag and restarts the timer, so the screen alternates. With the
        // flag starting true, the first end hides the countdown and shows the resend link, and the
        // next end brings the countdown back.
        countdownView.setOnCountdownEndListener(countdownView1 -> {
            isShowCountDown = !isShowCountDown;
            if (isShowCountDown){
                showCountDown(true);
                showResendButton(false);
            } else {
                showCountDown(false);
                showResendButton(true);
            }
            restartCountDown();
        });
    }

    private void showCountDown(final boolean isShow) {
        countdownView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showResendButton(final boolean isShow){
        resendContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void handleBundle() {
        // requireNonNull makes a launch with no extras fail here with a NullPointerException; the
        // two reads after it use the same bundle.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("mobile_number");
        password = getIntent().getExtras().getString("password");
        forWhat = (ForWhat) getIntent().getExtras().getSerializable("verify_for_what");
    }

    @Override
    public void initPresenter() {
        // The view is attached right after creation because the presenter reaches this activity
        // only through getMvpView().
        presenter = new VerifyPresenter(UserDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void initValidation() {
        // The validator checks this activity's annotated fields, here only codeEditText, and
        // reports to the two onValidation callbacks.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void showLoading(final boolean isShow) {
        if (isShow) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean isEnable) {
        // The presenter calls this with false while a confirm or resend request runs and with true
        // when it ends, so the inputs and the resend link take no clicks during the request.
        codeEditText.setEnabled(isEnable);
        codeEditText.setEnabled(isEnable);
        verifyButton.setEnabled(isEnable);
        resendCodeTextView.setEnabled(isEnable);
    }

    @Override
    public void callVerifyCode(final String code, final String mobile) {
        presenter.verifyCode(code, mobile);
    }

    @Override
    public void onSuccessVerification() {
        // A confirmed sign-up does not sign the user in, so the stored mobile and password are
        // used to start a session at once.
        callAuthenticate(mobile, password);
    }

    @Override
    public void onFailVerification(final Exception e) {
        // CognitoErrorUtil turns the exception into a message for the user; the three other
        // failure callbacks below do the same.
        CognitoErrorUtil errorUtil = new CognitoErrorUtil(this);
        showErrorDialog(errorUtil.getUserErrorMessageByErrorType(e));
    }

    @Override
    public void callResendVerificationCode(){
        presenter.resendConfirmationCode(mobile);
    }

    @Override
    public void onSuccessResendVerificationCode() {
    }

    @Override
    public void onFailResendVerificationCode(Exception e) {
        CognitoErrorUtil errorUtil = new CognitoErrorUtil(this);
        showErrorDialog(errorUtil.getUserErrorMessageByErrorType(e));
    }
    @Override
    public void callVerifyAttribute() {
        // The raw field text is sent; validation has already required it to be non-empty and at
        // least six characters long.
        presenter.verifyAttribute(Objects.requireNonNull(codeEditText.getText()).toString());
    }

    @Override
    public void onSuccessVerifyAttribute(){
        // On the attribute path, success only returns RESULT_OK and closes; no sign-in or events
        // follow.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailVerifyAttribute(Exception e) {
        CognitoErrorUtil errorUtil = new CognitoErrorUtil(this);
        showErrorDialog(errorUtil.getUserErrorMessageByErrorType(e));
    }

    @Override
    public void callAuthenticate(final String mobile, final String password) {
        presenter.authenticate(mobile, password);
    }

    /**
     * finish() does not end this method, so both events are still posted after the result is set.
     * Consents chosen at sign-up and not yet sent are posted first, for the new user; the screen
     * then closes from postRegisterPermission.
     */
    @Override
    public void onSuccessAuthenticate(CognitoUserSession result) {
        // The username is stored before branching, so both the consent path and the direct path
        // keep it.
        LocalDataManager.saveUserId(result.getUsername());
        if (PolicyManager.unSendPolicyPermission != null) {
            PolicyManager.unSendPolicyPermission.cognitoUserId = result.getUsername();
            postRegisterPermission(PolicyManager.unSendPolicyPermission);
            return;
        }
        // The login flag and events are set here only when no consent is pending;
        // postRegisterPermission repeats these steps after a successful post.
        UserDataManager.isUserLogin = true;
        setResult(RESULT_OK);
        finish();
        EventBus.getDefault().post(new OnUserStateChangeEvent(true));
        EventBus.getDefault().post(new OnAlertEvent());
    }

    @Override
    public void onFailAuthenticate(Exception e) {
        CognitoErrorUtil errorUtil = new CognitoErrorUtil(this);
        showErrorDialog(errorUtil.getUserErrorMessageByErrorType(e));
    }

    @OnClick(R.id.button_verify_action)
    public void onClickVerifyButton() {
        // Runs the Saripaar checks; the outcome arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @OnClick(R.id.textview_verify_resend_code)
    public void onClickResendCode(){
        // Requests a new code and resets the timer state. The flag goes back to true, so the next
        // end of the countdown shows the resend link again, and startCountDown begins a fresh run
        // of the configured length.
        callResendVerificationCode();
        restartCountDown();
        isShowCountDown = true;
        showResendButton(false);
        showCountDown(true);
        startCountDown();
    }

    @Override
    public void onValidationSucceeded() {
        // A null forWhat, like SIGN_UP, takes the sign-up confirmation path.
        if (forWhat == ForWhat.UPDATE_ATTRIBUTE) {
            callVerifyAttribute();
        } else {
            callVerifyCode(Objects.requireNonNull(codeEditText.getText()).toString(), mobile);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only MaterialEditText views show the message; in this activity only codeEditText carries
        // rules.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @Override
    public void showErrorDialog(String message) {
        // Both listener callbacks only dismiss the dialog, so the user stays on this screen to try
        // again.
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_error_uppercase), message,
                getString(R.string.label_ok), null, new BaseActivity.OnInfoDialogListener() {
                    @Override
                    public void onClickCancel(ConfirmationDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                });
    }

    private void postRegisterPermission(final PolicyPermission permission) {
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the overlay can
        // be toggled inside them directly.
        showLoading(true);
        RemoteDataManager.getInstance().postPermission(permission)
                .enqueue(new Callback<PolicyPermission>() {
                    @Override
                    public void onResponse(Call<PolicyPermission> call, Response<PolicyPermission> response) {
                        showLoading(false);
                        // Only a 2xx response marks the user logged in, returns RESULT_OK and
                        // posts the events; on any other response or a transport failure the
                        // overlay is hidden and the screen stays open.
                        if (response.isSuccessful()) {
                            UserDataManager.isUserLogin = true;
                            setResult(RESULT_OK);
                            finish();
                            EventBus.getDefault().post(new OnUserStateChangeEvent(true));
                            EventBus.getDefault().post(new OnAlertEvent());
                        }
                    }

                    @Override
                    public void onFailure(Call<PolicyPermission> call, Throwable throwable) {
                        throwable.printStackTrace();
                        showLoading(false);
                    }
                });
    }

    /**
     * SIGN_UP confirms a new account and then signs in; UPDATE_ATTRIBUTE verifies the current
     * user's phone number and closes.
     */
    public enum ForWhat {
        SIGN_UP,
        UPDATE_ATTRIBUTE
    }
}
