/*
 * Signs a guest in from scanned QR data, which arrives as a parcel under "qr_data". The password
 * is validated, then Cognito signs in using the QR phone number as the user id. A successful
 * sign-in stores the user id and fetches the Firebase token. The token is written with the device
 * type and language as user attributes. If the QR booking has no id, a booking is created from its
 * details, and then the main and keyless access screens open. On start, controlUserState compares
 * any existing session with the QR phone number and may show a blocking bottom sheet or skip to
 * keyless access.
 */
package done.webee.ui.fast_login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.QrCodeData;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.CognitoErrorUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own Saripaar validation listener: validate() reports back to onValidationSucceeded
 * or onValidationFailed.
 */
public class FastLoginActivity extends JesusActivity implements Validator.ValidationListener {

    @Override
    protected int getLayout(){
        return R.layout.activity_fast_login;
    }

    @Override
    protected boolean isToolbarEnable(){
        return true;
    }

    @Override
    protected boolean isBackButtonEnable(){
        return true;
    }

    @BindView(R.id.textview_fast_login_title)
    TextView titleTextView;

    @BindView(R.id.textview_fast_login_sub_title)
    TextView subTitleTextView;

    /**
     * Checked only when the action button is clicked: an empty field gets the empty message, and
     * fewer than six characters gets the invalid message.
     */
    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(messageResId = R.string.message_invalid_password, min = 6)
    @BindView(R.id.edittext_fast_login_password)
    MaterialEditText passwordEditText;

    @BindView(R.id.button_fast_login_action)
    Button loginButton;

    /**
     * Created in initValidator from onCreate; the click handler relies on it being set.
     */
    private Validator validator;

    /**
     * Chooses what the bottom sheet's button does: not_login just closes it,
     * login_with_another_account signs the current user out first.
     */
    private enum BottomSheetUserStatus {
        not_login,  //QR code login but not login
        login_with_another_account //QR code login but login with another account
    }

    /**
     * Read by initViews, controlUserState, sign-in and booking creation, so it must be unwrapped
     * before initViews reads its phone number.
     */
    private QrCodeData qrCodeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the validator and the QR data must exist before the views read qrCodeData
        // and before controlUserState decides what to show.
        initValidator();
        handleData();
        initViews();
        controlUserState();
    }

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    private void handleData(){
        // Reads the QrCodeData wrapped as a Parcelable under the "qr_data" key.
        qrCodeData = Parcels.unwrap(getIntent().getParcelableExtra("qr_data"));
    }

    public void initValidator(){
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    private void initViews(){
        passwordEditText.setPrimaryColor(Color.BLACK);
        loginButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));

        //Initial the title and subTitle according to the qr data
        titleTextView.setText(getString(R.string.label_fast_login_title_uppercase));
        // The sub-title fills the QR phone number into a format string.
        subTitleTextView.setText(getString(R.string.label_fast_login_sub_title, qrCodeData.phoneNumber));
    }

    //Control user state
    private void controlUserState(){

        // Only existing users get a decision here; for a new user nothing is shown and the
        // password form stays as it is.
        if (qrCodeData.isUserExist){

            if (UserDataManager.isUserLogin){

                // signIn uses the phone number as the Cognito user id, so a different current user
                // id means another account holds the session.
                if (!UserDataManager.getInstance().getCurrentUser().getUserId().equals(qrCodeData.phoneNumber)){//Logged in with another account

                    showBottomSheet(qrCodeData.phoneNumber, getString(R.string.message_fast_login_wrong_number), BottomSheetUserStatus.login_with_another_account);

                }else {

                    // The same user is already signed in, so this jumps to keyless access; this
                    // activity is not finished and stays on the stack.
                    Navigator.navigateKeylessAccessActivity(this);

                }

            }else{

                // Not signed in: the sheet shows the number and the prompt, and its button only
                // dismisses it, leaving the password form.
                showBottomSheet(qrCodeData.phoneNumber, getString(R.string.label_fast_login_sub_title, qrCodeData.phoneNumber), BottomSheetUserStatus.not_login);

            }
        }
    }

    /**
     * Starts an asynchronous Cognito session; the handler routes the result to onSuccessSignIn or
     * onFailSignIn.
     */
    public void signIn(String phoneNumber, String password) {

        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                onSuccessSignIn(userSession);
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {

                // The password captured from the caller is paired with the user id Cognito passes
                // back; null means no extra validation data.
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
                onFailSignIn(exception);

            }
        };
        // The phone number is used as the Cognito user id.
        UserDataManager.getInstance().getUserById(phoneNumber).getSessionInBackground(authenticationHandler);
    }

    private void onFailSignIn(Exception exception) {

        CognitoErrorUtil errorUtil = new CognitoErrorUtil(this);
        // The exception is turned into a user-facing message according to its Cognito error type.
        showErrorDialog(errorUtil.getUserErrorMessageByErrorType(exception), exception);

    }

    /**
     * Stores the user id and sets the login flag before the token fetch, so later steps such as
     * booking creation read this user's id.
     */
    private void onSuccessSignIn(CognitoUserSession userSession) {

        //If login is successful, Save userId as PhoneNumber
        LocalDataManager.saveUserId(userSession.getUsername());
        //If login is successful, register current user in firebase by fcm token
        UserDataManager.isUserLogin = true;

        // The token is fetched asynchronously; the flow continues in updateUserAttributes once it
        // arrives.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(fcmTokenResult -> {

            //Save fcm token in AWS profile
            updateUserAttributes(fcmTokenResult.getToken());

        });
    }

    /**
     * Writes three custom attributes to the current user: the FCM token, the fixed device type
     * "android" and the app language.
     */
    public void updateUserAttributes(String fcmToken){

        CognitoUserAttributes attributes = new CognitoUserAttributes();
        attributes.addAttribute("custom:firebase_token", fcmToken);
        attributes.addAttribute("custom:device_type", "android");
        attributes.addAttribute("custom:language",DeviceUtils.getAppLanguage());

        UpdateAttributesHandler updateAttributesHandler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {

                onCompleteUserAttributeUpdate();

            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();

                // A failed update is logged and then continues the same way, so it does not block
                // booking creation or navigation.
                onCompleteUserAttributeUpdate();
            }
        };

        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(attributes, updateAttributesHandler);
    }

    private void onCompleteUserAttributeUpdate(){

        createBookingIfNeeded();


    }

    //Validation part
    @OnClick(R.id.button_fast_login_action)
    public void onClickActionButton(){
        // Runs the annotation rules on passwordEditText and reports to one of the two listener
        // methods below.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The phone number comes from the QR data and the password from the form, which is the
        // only thing the user types.
        signIn(qrCodeData.phoneNumber, passwordEditText.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its collated message; only MaterialEditText views can show it,
        // so other views are skipped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    /**
     * Shows a warning dialog with a single OK button; the exception may be null, as the booking
     * callbacks pass it.
     */
    public void showErrorDialog(String message, Exception exception) {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_warning_uppercase), message, getString(R.string.label_ok), null, new BaseActivity.OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialogFragment) {

                dialogFragment.dismiss();

                if (exception instanceof UserNotConfirmedException) {
                }
            }
        });

    }

    /**
     * Builds a bottom sheet that back and outside touches cannot close, so its button is the only
     * way out.
     */
    private void showBottomSheet(String userId, String message, BottomSheetUserStatus bottomSheetUserStatus) {

        View contentView = getLayoutInflater().inflate(R.layout.view_fast_login_bottom_sheet, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(contentView);

        // These lookups work only after setContentView has given the dialog its content.
        TextView titleTextView = bottomSheetDialog.findViewById(R.id.textview_fast_login_bottom_sheet_title);
        TextView subTitleTextView = bottomSheetDialog.findViewById(R.id.textview_fast_login_bottom_sheet_sub_title);
        Button actionButton = bottomSheetDialog.findViewById(R.id.button_fast_login_bottom_sheet_action);
        actionButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(),this));

        titleTextView.setText(userId);
        subTitleTextView.setText(message);

        actionButton.setOnClickListener(view -> {

            // The status passed by controlUserState decides the button's action.
            switch (bottomSheetUserStatus) {
                case not_login:
                    bottomSheetDialog.dismiss();
                    break;
                case login_with_another_account:
                    //User login with another account
                    callSignOut();
                    bottomSheetDialog.dismiss();
                    break;
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Clears the Cognito session, the login flag and the stored user data, then posts an event so
     * other screens can react to the change.
     */
    public void callSignOut(){

        UserDataManager.getInstance().getCurrentUser().signOut();
        UserDataManager.isUserLogin = false;
        LocalDataManager.removeUserData();
        EventBus.getDefault().post(new OnUserStateChangeEvent());

    }

    /**
     * gets current booking form qr_code_data
     * if it does not exists, creates its related booking item
     */
    private void createBookingIfNeeded() {

        // TextUtils.isEmpty treats null and "" alike, so either means the QR booking is not yet on
        // the server and one is built from its details.
        if (TextUtils.isEmpty(qrCodeData.booking.id)) {

            Booking booking = new Booking();
            booking.status = qrCodeData.booking.status;
            booking.rooms = qrCodeData.booking.roomNumber;
            booking.birthDay = qrCodeData.booking.birthday;
            booking.checkIn = qrCodeData.booking.checkin;
            booking.checkOut = qrCodeData.booking.checkout;
            booking.reservationNumber = qrCodeData.booking.reservationNumber;
            booking.userId = LocalDataManager.getUserId();
            // The owner fields come from the user id stored in onSuccessSignIn and from the
            // selected hotel.
            booking.hotelId = LocalDataManager.getSelectedHotel().id;

            RemoteDataManager.getInstance()
                    .addBooking(booking)
                    .enqueue(new Callback<Booking>() {
                        @Override
                        public void onResponse(Call<Booking> call, Response<Booking> response) {

                            // Only successful HTTP responses navigate. Other statuses leave this
                            // screen open with the user signed in, and say so.
                            if (response.isSuccessful()) {
                                // Closes this screen, then opens main with keyless access on top
                                // of it.
                                FastLoginActivity.this.finish();
                                Navigator.navigateMainActivity(FastLoginActivity.this);
                                Navigator.navigateKeylessAccessActivity(FastLoginActivity.this);
                            } else {
                                // An empty HTTP message falls back to the generic error label.
                                showErrorDialog(TextUtils.isEmpty(response.message())
                                        ? getString(R.string.label_error_uppercase) : response.message(), null);
                            }
                        }

                        @Override
                        public void onFailure(Call<Booking> call, Throwable t) {

                            /**
                             * user logged in but unable to create booking instance.
                             */
                            t.printStackTrace();
                            // On a network failure the screen stays open with the user signed in,
                            // and says so.
                            showErrorDialog(TextUtils.isEmpty(t.getLocalizedMessage())
                                    ? getString(R.string.label_error_uppercase) : t.getLocalizedMessage(), null);

                        }
                    });


        } else {
            // The booking already exists, so navigation happens at once, in the same order as
            // after creating one.
            this.finish();
            Navigator.navigateMainActivity(FastLoginActivity.this);
            Navigator.navigateKeylessAccessActivity(FastLoginActivity.this);
        }
    }

}
