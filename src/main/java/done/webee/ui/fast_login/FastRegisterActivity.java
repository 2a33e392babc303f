/*
 * Registers a guest by phone number using QR code data passed in the launching intent, then signs
 * them in and, when the booking has no id yet, creates it on the server. The register button runs
 * field validation. On success a Firebase instance id token is fetched (an empty string if that
 * fails), user attributes are built and a Cognito sign-up runs in the background. A confirmed
 * sign-up goes straight to authentication and an unconfirmed one opens the verify screen. A
 * successful session saves the user id, posts a user state change event, updates two attributes
 * and calls createBookingIfNeeded, which ends by finishing this screen and opening the main and
 * keyless access screens.
 */
package done.webee.ui.fast_login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Attribute;
import done.webee.data.model.Booking;
import done.webee.data.model.QrCodeData;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.user.verify.VerifyActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FastRegisterActivity extends JesusActivity implements Validator.ValidationListener {

    /**
     * Must be non-empty and pass the password rule with a minimum length of six; its validation
     * errors are shown inline on the field itself.
     */
    @BindView(R.id.edittext_fast_regiter_password)
    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(messageResId = R.string.message_invalid_password, min = 6)
    MaterialEditText passwordEditText;

    /**
     * The validator fails unless this box is checked, and that failure is reported through an
     * error dialog rather than on the box.
     */
    @Checked(messageResId = R.string.message_user_agreement_need_confirm)
    @BindView(R.id.checkbox_fast_register_user_agreement)
    CheckBox userAgreementCheckBox;

    @BindView(R.id.textview_fast_register_user_agreement)
    TextView userAgreementTextView;

    /**
     * Its checked state is sent at sign-up as the marketing opt-in attribute, in the text form
     * true or false.
     */
    @BindView(R.id.checkbox_fast_register_marketing)
    CheckBox marketingCheckBox;

    @BindView(R.id.textview_fast_register_marketing)
    TextView marketingTextView;
    @BindView(R.id.button_fast_register_action)
    Button registerButton;

    @BindView(R.id.textview_fast_register_title)
    TextView titleTextView;
    @BindView(R.id.textview_fast_register_sub_title)
    TextView subTitleTextView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    /**
     * Created in initValidator and run by the register button; it calls back onValidationSucceeded
     * or onValidationFailed on this activity.
     */
    private Validator validator;

    /**
     * Unwrapped from the qr_data intent extra. It supplies the phone number used as the Cognito
     * username and the booking fields, and is read by initViews, sign-up, the verify screen and
     * createBookingIfNeeded.
     */
    private QrCodeData qrCodeData;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: handleData must run before initViews, because the subtitle reads
        // qrCodeData.phoneNumber.
        super.onCreate(savedInstanceState);
        initValidator();
        handleData();
        initViews();
    }

    public void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        try {
            // The token is fetched asynchronously, so sign-up only starts inside the completion
            // listener, which is registered against this activity.
            final Task<InstanceIdResult> instanceIdResultTask = FirebaseInstanceId.getInstance().getInstanceId();
            instanceIdResultTask.addOnCompleteListener(this, task -> {
                // Falls back to an empty token when the task fails or has no result, so sign-up
                // still goes ahead without a push token.
                String token = "";
                if (task.isSuccessful() && task.getResult() != null) {
                    final InstanceIdResult result = task.getResult();
                    token = result.getToken();
                }
                // Name and surname come from the QR booking, the phone number becomes the Cognito
                // username, and the EULA version comes from the config.
                callSignUp(qrCodeData.booking.name, qrCodeData.booking.surname, qrCodeData.phoneNumber, passwordEditText.getText().toString(),
                        token, getEulaVersion(), marketingCheckBox.isChecked());

            });
        } catch (final Exception e) {
            // Only exceptions thrown while requesting the token task land here; nothing is shown
            // to the user and no sign-up starts.
            e.printStackTrace();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is handled by the type of its view: edit texts get the collated message
        // inline, a checkbox opens a dialog, and any other view type is ignored.
        for (final ValidationError error : errors) {
            final View view = error.getView();
            final String message = error.getCollatedErrorMessage(this);
            if (view instanceof MaterialEditText) {
                final MaterialEditText editText = (MaterialEditText) view;
                editText.setError(message);
            }
            if (view instanceof CheckBox) {
                // The dialog uses the fixed agreement message rather than the collated message
                // from the error.
                showErrorDialog(getString(R.string.message_user_agreement_need_confirm));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fast_register;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    private void handleData() {
        // Stored for later reads; initViews and every later step dereference it.
        qrCodeData = Parcels.unwrap(getIntent().getParcelableExtra("qr_data"));
    }


    private void initViews() {
        marketingTextView.setText(getMarketingText());

        // ORs the underline flag into the existing paint flags, so the agreement text is
        // underlined without clearing any flags already set.
        userAgreementTextView.setPaintFlags(userAgreementTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        registerButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));

        titleTextView.setText(getString(R.string.label_fast_register_title_uppercase));
        // The subtitle resource is formatted with the phone number from the QR data.
        subTitleTextView.setText(getString(R.string.label_fast_register_sub_title, qrCodeData.phoneNumber));

        marketingCheckBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericButtonColorPrimary()));
        userAgreementCheckBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericButtonColorPrimary()));
        passwordEditText.setPrimaryColor(Color.BLACK);
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    /**
     * Returns the config's marketing text when a config exists and that text is non-empty,
     * otherwise the bundled string resource.
     */
    private String getMarketingText() {
        String text = getString(R.string.label_marketing_text);
        final Config config = LocalDataManager.getConfig();
        if (config != null && !TextUtils.isEmpty(config.marketingText)) {
            text = String.valueOf(config.marketingText);
        }
        return text;
    }

    /**
     * Returns the config's latestEulaVersion as text whenever a config exists; only a missing
     * config falls back to the literal default. Unlike getMarketingText, the config value gets no
     * emptiness check.
     */
    private String getEulaVersion() {
        String eulaVersion = "1989";
        final Config config = LocalDataManager.getConfig();
        if (config != null) {
            eulaVersion = String.valueOf(config.latestEulaVersion);
        }
        return eulaVersion;
    }

    @OnClick(R.id.textview_fast_register_user_agreement)
    public void onClickUserAgreementLink() {
        Navigator.navigateEula(this, LocalDataManager.getConfig());
    }

    /**
     * Shows an info dialog with the uppercase error title and an OK label; both callbacks only
     * dismiss it.
     */
    public void showErrorDialog(final String message) {
        final String title = getString(R.string.label_error_uppercase);
        final String okLabel = getString(R.string.label_ok);
        showInfoDialog(getSupportFragmentManager(),
                title, message, okLabel, null, new BaseActivity.OnInfoDialogListener() {
                    @Override
                    public void onClickCancel(ConfirmationDialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment fragment) {
                        fragment.dismiss();
                    }
                });
    }

    @OnClick(R.id.button_fast_register_action)
    public void onClickFastRegisterButton() {
        validator.validate(); // it will call onValidationSucceeded func if there is no error
    }

    // cognito sign up

    private void callSignUp(String name, String familyName, String phoneNumber, String password, String firebaseToken,
                            String eulaVersion, boolean marketing) {
        // Takes the shared user pool, builds the attribute set and starts the background sign-up
        // with the phone number as the username.
        final CognitoUserPool userPool = UserDataManager.getInstance().getCognitoUserPool();
        final CognitoUserAttributes userAttributes = createCognitoUserAttributes(name, familyName, firebaseToken, eulaVersion, marketing);
        signUp(userPool, userAttributes, phoneNumber, password);
    }

    /**
     * Keys prefixed with custom: address user-pool custom attributes. The marketing flag is sent
     * as the text true or false, the device type is always android, and the language comes from
     * the app setting.
     */
    private CognitoUserAttributes createCognitoUserAttributes(String name, String familyName,
                                                              String firebaseToken, String eulaVersion, boolean isMarketingAccept) {
        final CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("name", name);
        userAttributes.addAttribute("family_name", familyName);
        userAttributes.addAttribute("custom:firebase_token", firebaseToken);
        userAttributes.addAttribute("custom:device_type", "android");
        userAttributes.addAttribute("custom:eula-version", eulaVersion);
        userAttributes.addAttribute("custom:marketing-opt-in", String.valueOf(isMarketingAccept));
        userAttributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());
        return userAttributes;
    }

    /**
     * userId is the phone number and serves as the Cognito username; the null argument is the
     * validation data, so none is sent.
     */
    public void signUp(CognitoUserPool userPool, final CognitoUserAttributes userAttributes, final String userId, final String password) {
        showLoading(true);
        userPool.signUpInBackground(userId, password, userAttributes, null, new SignUpHandler() {
            @Override
            public void onSuccess(CognitoUser cognitoUser, boolean userConfirmed, CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
                showLoading(false);
                // A user the pool has already confirmed is signed in right away with the same
                // credentials. Otherwise the verify screen takes over confirmation.
                if (userConfirmed) {
                    onSuccessSignUp(userId, password);
                } else {
                    navigateConfirmationScreen();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                // The error dialog is requested before the loading overlay is hidden.
                onFailSignUp(exception);
                showLoading(false);
            }
        });
    }

    private void onSuccessSignUp(String userId, String password) {
        authenticate(userId, password);
    }

    /**
     * Maps the Cognito exception to a user-facing message through CognitoErrorUtil and shows it in
     * the error dialog.
     */
    public void onFailSignUp(Exception exception) {
        final CognitoErrorUtil cognitoErrorUtil = new CognitoErrorUtil(this);
        showErrorDialog(cognitoErrorUtil.getUserErrorMessageByErrorType(exception));
    }

    public void authenticate(final String username, final String password) {
        showLoading(true);
        // Looks up the user by the phone number used at sign-up. getSessionInBackground asks for
        // credentials through getAuthenticationDetails when it has no usable cached session.
        final CognitoUser cognitoUser = UserDataManager.getInstance().getUserById(username);
        cognitoUser.getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                showLoading(false);
                onSuccessAuthenticate(userSession);
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                // Supplies the password captured by the enclosing method for the userId the SDK
                // passes in, with no validation data, then resumes the sign-in.
                AuthenticationDetails authenticationDetails = new AuthenticationDetails(userId, password, null);
                authenticationContinuation.setAuthenticationDetails(authenticationDetails);
                authenticationContinuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {

            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                onFailAuthenticate(exception);
                showLoading(false);
            }
        });
    }

    public void onSuccessAuthenticate(CognitoUserSession userSession) {
        // The session username is stored locally; createBookingIfNeeded later reads it back as the
        // booking's userId.
        LocalDataManager.saveUserId(userSession.getUsername());
        UserDataManager.isUserLogin = true;
        // Posted after the login flag is set, so subscribers that react to the event see the
        // logged-in state.
        EventBus.getDefault().post(new OnUserStateChangeEvent());

        // Names of the two custom attributes to update for this user, passed as the targets of an
        // Attribute request.
        List<String> fields = new ArrayList<>();
        fields.add("custom:eula-ip");
        fields.add("custom:marketing-ip");

        Attribute attr = new Attribute();
        attr.targets = fields;
        UserDataManager.updateAttribute(userSession.getUsername(), attr);

        // Completes the flow by creating the booking if it has no id, then navigating on.
        createBookingIfNeeded();

    }

    public void onFailAuthenticate(Exception exception) {
        final CognitoErrorUtil cognitoErrorUtil = new CognitoErrorUtil(this);
        showErrorDialog(cognitoErrorUtil.getUserErrorMessageByErrorType(exception));
    }

    public void navigateConfirmationScreen() {
        // Passes the phone number and the password currently in the field, so the verify screen
        // can complete the sign-up confirmation.
        Navigator.navigateVerifyActivity(this, qrCodeData.phoneNumber, passwordEditText.getText().toString(), VerifyActivity.ForWhat.SIGN_UP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1001 with RESULT_OK goes straight to booking creation, without
        // the user id save and attribute update that onSuccessAuthenticate performs.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            createBookingIfNeeded();
        }
    }

    private void createBookingIfNeeded() {
        // TextUtils.isEmpty treats a null id and an empty id alike. Either way the booking exists
        // only in the QR data, so it is copied field by field into a new Booking and posted. With
        // an id present, the screen closes and navigation proceeds at once.
        if (TextUtils.isEmpty(qrCodeData.booking.id)) {
            final Booking newBooking = new Booking();
            newBooking.status = qrCodeData.booking.status;
            newBooking.rooms = qrCodeData.booking.roomNumber;
            newBooking.birthDay = qrCodeData.booking.birthday;
            newBooking.checkIn = qrCodeData.booking.checkin;
            newBooking.checkOut = qrCodeData.booking.checkout;
            newBooking.reservationNumber = qrCodeData.booking.reservationNumber;
            // Relies on a user id having been saved locally, as onSuccessAuthenticate does. The
            // hotel id comes from the locally selected hotel.
            newBooking.userId = LocalDataManager.getUserId();
            newBooking.hotelId = LocalDataManager.getSelectedHotel().id;
            showLoading(true);

            RemoteDataManager.getInstance().addBooking(newBooking).enqueue(new Callback<Booking>() {
                @Override
                public void onResponse(Call<Booking> call, Response<Booking> response) {
                    showLoading(false);
                    if (response.isSuccessful()) {
                        // This screen is finished first, then the main screen and the keyless
                        // access screen are opened in that order.
                        finish();
                        Navigator.navigateMainActivity(FastRegisterActivity.this);
                        Navigator.navigateKeylessAccessActivity(FastRegisterActivity.this);
                    } else {
                        // Shows the HTTP status message, or the generic uppercase error label when
                        // that message is empty.
                        showErrorDialog(TextUtils.isEmpty(response.message())
                                ? getString(R.string.label_error_uppercase) : response.message());
                    }
                }

                @Override
                public void onFailure(Call<Booking> call, Throwable t) {
                    t.printStackTrace();
                    // Shows the throwable's localized message, or the generic error label when
                    // that message is null or empty.
                    showErrorDialog(TextUtils.isEmpty(t.getLocalizedMessage())
                            ? getString(R.string.label_error_uppercase) : t.getLocalizedMessage());
                    showLoading(false);
                }
            });

        } else {
            finish();
            Navigator.navigateMainActivity(FastRegisterActivity.this);
            Navigator.navigateKeylessAccessActivity(FastRegisterActivity.this);
        }
    }

    /**
     * When showing, the container becomes visible before the indicator animates in. When hiding,
     * the indicator is asked to hide before the container is removed from layout.
     */
    private void showLoading(boolean isShow) {
        if (isShow) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }
}
