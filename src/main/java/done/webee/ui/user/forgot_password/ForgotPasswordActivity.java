/*
 * Collects a country phone code and a mobile number, checks them with Saripaar plus a
 * libphonenumber rule, and on success closes itself and opens the new-password verification
 * screen. It passes the two fields joined into one string. The code field starts with the device's
 * local code and is overwritten by each CountryCodeSelect event from EventBus, which the activity
 * receives only between onStart and onStop. The selected CountryCode supplies the default region
 * for parsing, with a United States entry used when nothing has been picked. Tapping the code
 * field opens the country picker.
 */
package done.webee.ui.user.forgot_password;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CountryCode;
import done.webee.event.CountryCodeSelect;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CountryCodeUtils;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordActivity extends JesusActivity implements Validator.ValidationListener {

  @BindView(R.id.textview_title_forgot_password)
  TextView titleForgotPasswordTextView;

  @BindView(R.id.edittext_forgot_password_phone_code)
  @NotEmpty(messageResId = R.string.message_user_country_code_empty)
  MaterialEditText phoneCodeEditText;

  @BindView(R.id.edittext_forgot_password_mobile)
  @NotEmpty(messageResId = R.string.message_phone_number_empty)
  MaterialEditText mobileEditText;

  @BindView(R.id.loading)
  AVLoadingIndicatorView loading;

  @BindView(R.id.button_forgot_password)
  Button actionButton;

  @BindView(R.id.container_loading)
  FrameLayout containerLoading;

  /**
   * Last country delivered by the picker; stays null until an event arrives, and getCountryCode
   * then substitutes a default.
   */
  private CountryCode countryCode;

  private Validator validator;

  @Override
  public int navigationColor() {
    return LocalDataManager.getGenericColorSecondary();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupViews();
    initValidator();
    // Starts with the loading overlay hidden and every input enabled; showLoading and enableViews
    // are called nowhere else in this class, so this state holds for the screen's lifetime.
    showLoading(false);
    enableViews(true);
    // Prefills the code field with the local phone code until a country is chosen; the parsing
    // region is not derived from this value.
    bindPhoneCode(CountryCodeUtils.getLocalPhoneCode(this));
    setScreenName(ScreenNames.FORGOT_PASSWORD_SCREEN.name());
  }

  private void setupViews() {
    titleForgotPasswordTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    actionButton.setBackground(
        StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
    mobileEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
    phoneCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
    phoneCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
        StyleUtil.getDrawable(this, R.drawable.ic_arrow_down,
            LocalDataManager.getGenericColorSecondary()), null);
    loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
  }

  private void initValidator() {
    validator = new Validator(this);
    validator.setValidationListener(this);
    validator.put(mobileEditText, new MobileNumberRule());
  }

  /**
   * Runs only when every rule passes. The code and number are joined with no separator, so "+1"
   * and the typed digits become "+1" followed by those digits. That string is the value the next
   * screen uses as the user id. finish runs first so Back does not return here.
   */
  @Override
  public void onValidationSucceeded() {
    finish();
    Navigator.navigateNewPasswordVerificationActivity(this,
        Objects.requireNonNull(phoneCodeEditText.getText()).toString()
            + Objects.requireNonNull(mobileEditText.getText()).toString());
  }

  @OnClick(R.id.button_forgot_password)
  public void onClickActionButton() {
    validator.validate();
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each failing field shows its collated message as the MaterialEditText error; errors on any
    // other view type are dropped silently.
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
   * The container is made visible before the indicator animates in, and hidden only after the
   * indicator is told to hide.
   */
  private void showLoading(boolean active) {
    if (active) {
      containerLoading.setVisibility(View.VISIBLE);
      loading.smoothToShow();
    } else {
      loading.smoothToHide();
      containerLoading.setVisibility(View.GONE);
    }
  }

  private void enableViews(boolean enable) {
    phoneCodeEditText.setEnabled(enable);
    mobileEditText.setEnabled(enable);
    actionButton.setEnabled(enable);
  }

  private void bindPhoneCode(String phoneCode) {
    phoneCodeEditText.setText(phoneCode);
  }

  private void setCountryCode(CountryCode countryCode) {
    this.countryCode = countryCode;
  }

  /**
   * Falls back to a United States entry with region "US" and stores it, so later calls return the
   * same object until a selection replaces it.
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

  /**
   * Sticky, so a selection posted while this screen was stopped is still delivered when onStart
   * registers again. It runs on the main thread because it writes into the EditText.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onCountryCodeSelected(CountryCodeSelect countryCodeSelect) {
    setCountryCode(countryCodeSelect.getCountryCode());
    bindPhoneCode(getCountryCode().phoneCode);
  }

  /**
   * The input is the code field plus the number. The region is consulted by the parser only when
   * the text does not start with "+" and a country code.
   */
  private boolean isValidPhoneNumber(String phoneNumber) {
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    boolean isValid = false;

    try {
      Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, getCountryCode().regionCode);
      // Only numbers typed MOBILE or FIXED_LINE_OR_MOBILE are accepted. Any other type returns false.
      PhoneNumberUtil.PhoneNumberType type = phoneUtil.getNumberType(number);
      if (type == PhoneNumberUtil.PhoneNumberType.MOBILE
          || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
        isValid = phoneUtil.isValidNumber(number);
      }
    } catch (NumberParseException e) {
      // Text that cannot be parsed, such as an empty string, is logged here and the method returns
      // false.
      e.printStackTrace();
    }

    return isValid;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration is paired with onStop; EventBus throws if the same subscriber registers twice,
    // and this pairing prevents that.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @OnClick(R.id.edittext_forgot_password_phone_code)
  public void onClickCountryCode() {
    Navigator.navigateCountryCodeActivity(this);
  }

  /**
   * Ignores the value Saripaar passes in and rereads both fields, so the full international string
   * is what gets checked.
   */
  class MobileNumberRule extends QuickRule {

    @Override
    public boolean isValid(View view) {
      return false;
    }

    @Override
    public boolean isValid(Object value) {
      String phoneNumber = Objects.requireNonNull(phoneCodeEditText.getText()).toString()
          + Objects.requireNonNull(mobileEditText.getText()).toString();
      return isValidPhoneNumber(phoneNumber);
    }

    @Override
    public String getMessage(Context context) {
      // Uses the activity's getString rather than the supplied context.
      return getString(R.string.message_invalid_phone_number);
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_forgot_password;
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
