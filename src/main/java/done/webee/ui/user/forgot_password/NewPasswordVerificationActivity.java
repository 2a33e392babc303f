/*
 * Takes the joined phone number from the previous screen and starts Cognito's forgot-password flow
 * for that user as soon as it is created. The flow's getResetCode callback hands over a
 * continuation that is stored. When the code and new password validate, they are set on it, and
 * continueTask resumes the same flow. Success closes the screen, opens a success info screen and
 * logs an analytics event. Failure shows a dialog with a mapped message, and either button closes
 * the screen.
 */
package done.webee.ui.user.forgot_password;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class NewPasswordVerificationActivity extends JesusActivity
    implements Validator.ValidationListener {

  @BindView(R.id.textview_title_set_password)
  TextView titleSetPasswordTextView;

  @BindView(R.id.edittext_new_password_verification_code)
  @Length(min = 6, messageResId = R.string.message_invalid_verification_code)
  @NotEmpty(messageResId = R.string.message_verification_code_empty)
  MaterialEditText codeEditText;

  @BindView(R.id.edittext_new_password_verification_password)
  @NotEmpty(messageResId = R.string.message_password_empty)
  @Password(messageResId = R.string.message_invalid_password, min = 6)
  MaterialEditText passwordEditText;

  @BindView(R.id.button_new_password_verification_action)
  Button buttonVerificationAction;

  /**
   * Null until Cognito requests the reset code; a confirm tap before then passes validation but
   * sends nothing.
   */
  private ForgotPasswordContinuation continuation;

  /**
   * The code-plus-number string built by the previous screen, used as the Cognito user id.
   */
  private String phoneNumber;

  private Validator validator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViews();
    handleData();
    initValidator();
    // With no number in the intent no request is sent, the continuation never arrives, and confirm
    // taps have no effect.
    if (!TextUtils.isEmpty(phoneNumber)) callForgotPassword(phoneNumber);
  }

  private void setupViews() {
    passwordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
    codeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
    titleSetPasswordTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    buttonVerificationAction.setBackground(
        StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
  }

  private void handleData() {
    phoneNumber = Parcels.unwrap(getIntent().getParcelableExtra("new_password_verification_phone_number"));
  }

  @Override
  public int navigationColor() {
    return LocalDataManager.getGenericColorSecondary();
  }

  private void initValidator() {
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  /**
   * The same handler serves both phases. getResetCode answers the first request, while onSuccess
   * or onFailure report the outcome after continueTask.
   */
  private void callForgotPassword(String phoneNumber) {
    UserDataManager userDataManager = UserDataManager.getInstance();
    CognitoUser cognitoUser = userDataManager.getUserById(phoneNumber);
    cognitoUser.forgotPasswordInBackground(new ForgotPasswordHandler() {
      @Override
      public void onSuccess() {
        // The screen is finished before logging; logging still works because it uses the activity
        // object, not its visible state.
        onSuccessForgotPassword();
        logForgotPasswordEvent();
      }

      @Override
      public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
        onSuccessContinuation(forgotPasswordContinuation);
      }

      @Override
      public void onFailure(Exception e) {
        e.printStackTrace();
        // Reached for failures in either phase: sending the code or confirming the new password.
        onFailForgotPassword(e);
      }
    });
  }

  private void onSuccessContinuation(ForgotPasswordContinuation forgotPasswordContinuation) {
    continuation = forgotPasswordContinuation;
  }

  private void onSuccessForgotPassword() {
    // Finishing first means the success screen replaces this one in the back stack.
    finish();
    Navigator.navigateInfoActivity(this, InfoActivity.InfoType.SUCCESS, getString(R.string.label_success_uppercase),
        getString(R.string.message_password_update_success), null);
  }

  private void onFailForgotPassword(Exception e) {
    CognitoErrorUtil cognitoErrorUtil = new CognitoErrorUtil(this);
    showErrorMessage(cognitoErrorUtil.getUserErrorMessageByErrorType(e));
  }

  @OnClick(R.id.button_new_password_verification_action)
  public void onClickConfirmButton() {
    validator.validate();
  }

  @Override
  public void onValidationSucceeded() {
    // Guards against a confirm tap before Cognito has supplied the continuation.
    if (continuation != null) {
      // Both values must be set before continueTask, which submits them to finish the reset.
      continuation.setPassword(Objects.requireNonNull(passwordEditText.getText()).toString());
      continuation.setVerificationCode(Objects.requireNonNull(codeEditText.getText()).toString());
      continuation.continueTask();
    }
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(this);

      // Display error messages ;)
      if (view instanceof MaterialEditText) {
        ((MaterialEditText) view).setError(message);
      }
    }
  }

  /**
   * Shows a one-button dialog with the message. Both the OK and cancel callbacks dismiss it and
   * finish the activity, so any error ends this screen and the user must start over.
   */
  private void showErrorMessage(String message) {
    Delorean delorean = new Delorean();
    delorean.title = getString(R.string.app_name);
    delorean.description = message;
    delorean.positiveActionTitle = getString(R.string.label_ok);
    delorean.isCancelable = true;
    delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;

    DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(deloreanDialogFragment, null);
    // Allowing state loss lets the dialog be added even if the callback arrives after the activity
    // saved its state, at the cost of the dialog not being restored.
    ft.commitAllowingStateLoss();
    // The listener is attached after commit; this works because commit only schedules the
    // transaction, so the fragment is not yet shown.
    deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
      @Override
      public void onClickOk(Dialog dialog) {
        dialog.dismiss();
        finish();
      }

      @Override
      public void onClickCancel(Dialog dialog) {
        dialog.dismiss();
        finish();
      }
    });
  }

  private void logForgotPasswordEvent() {

    Bundle bundle = new Bundle();
    bundle.putString(Analytics.EventParams.Key.user_id.name(), LocalDataManager.getUserId());
    bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
    bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
    bundle.putString(Analytics.EventParams.Key.device_type.name(),
        Analytics.EventParams.Value.DeviceType.android.name());
    bundle.putString(Analytics.EventParams.Key.action_type.name(),
        Analytics.EventParams.Value.ActionType.forgot_password.name());
    // action_target is sent as an empty string, and action_source names the forgot-password screen
    // rather than this one.
    bundle.putString(Analytics.EventParams.Key.action_target.name(), "");
    bundle.putString(Analytics.EventParams.Key.action_source.name(),
        ScreenNames.FORGOT_PASSWORD_SCREEN.name());
    // The event is logged as a button click with the parameters above.
    mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_new_password_verification;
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
