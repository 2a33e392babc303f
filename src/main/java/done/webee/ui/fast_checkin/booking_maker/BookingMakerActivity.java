/*
 * Collects the booking guest's check-in details in a validated form. It then either submits them
 * as a fast check-in request or passes them on to the guest list screen for the remaining guests.
 * onCreate colors the inputs, marks required hints, prefills name and phone from the signed-in
 * Cognito user, reads the guest count from the intent, and picks the visible inputs from the
 * identity radio choice and the selected hotel or redeem code. Date pickers store each date as
 * dd.MM.yyyy text and as a seconds timestamp, and the form carries the timestamps. A sticky finish
 * event closes the screen when the flow completes.
 */
package done.webee.ui.fast_checkin.booking_maker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CustomField;
import done.webee.data.model.Request;
import done.webee.event.OnFinishFastChekinFlow;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.fast_checkin.guest_list.GuestListActivity;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.DateUtil;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Saripaar listener to receive the outcome of validate(), and the date picker
 * listener so that a single onDateSet handles all five date pickers.
 */
public class BookingMakerActivity extends JesusActivity implements Validator.ValidationListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.textview_fast_checkin_title)
    TextView titleTextView;
    /**
     * Saripaar checks every field that carries a rule annotation when validate() runs, and failure
     * messages come from the referenced string resources.
     */
    @BindView(R.id.edittext_fast_checkin_first_name)
    @NotEmpty(messageResId = R.string.message_user_first_name_empty)
    MaterialEditText firstNameEditText;
    @BindView(R.id.edittext_fast_checkin_last_name)
    @NotEmpty(messageResId = R.string.message_user_last_name_empty)
    MaterialEditText lastNameEditText;
    /**
     * The Password rule here sets only a minimum length, so a 10-character value fails with the
     * character-count message and a value of 11 or more characters passes.
     */
    @BindView(R.id.edittext_fast_checkin_identity_number)
    @NotEmpty(messageResId = R.string.message_empty_national_no)
    @Password(messageResId = R.string.message_national_no_char_count, min = 11)
    MaterialEditText identityNumberEditText;
    @BindView(R.id.edittext_fast_checkin_mother_name)
    @NotEmpty(messageResId = R.string.label_mother_name)
    MaterialEditText motherNameEditText;
    @BindView(R.id.edittext_fast_checkin_father_name)
    @NotEmpty(messageResId = R.string.label_father_name)
    MaterialEditText fatherNameEditText;
    @BindView(R.id.edittext_fast_checkin_birthday)
    @NotEmpty(messageResId = R.string.message_birthdate_empty)
    MaterialEditText birthdayEditText;
    @BindView(R.id.edittext_fast_checkin_birthplace)
    @NotEmpty(messageResId = R.string.message_empty_birth_place)
    MaterialEditText birthplaceEditText;
    @BindView(R.id.edittext_fast_checkin_document_type)
    @NotEmpty(messageResId = R.string.message_empty_document_type)
    MaterialEditText documentTypeEditText;
    @BindView(R.id.edittext_fast_checkin_serial_number)
    @NotEmpty(messageResId = R.string.message_empty_serial_number)
    MaterialEditText serialNumberEditText;
    @BindView(R.id.edittext_fast_checkin_registered_province)
    @NotEmpty(messageResId = R.string.message_empty_province)
    MaterialEditText provinceEditText;
    @BindView(R.id.edittext_fast_checkin_registered_town)
    @NotEmpty(messageResId = R.string.message_empty_district)
    MaterialEditText townEditText;
    @BindView(R.id.edittext_fast_checkin_address)
    @NotEmpty(messageResId = R.string.message_empty_address)
    MaterialEditText addressEditText;
    @BindView(R.id.edittext_fast_checkin_country)
    @NotEmpty(messageResId = R.string.message_empty_country)
    MaterialEditText countryEditText;
    @BindView(R.id.edittext_fast_checkin_phone)
    @NotEmpty(messageResId = R.string.message_phone_number_empty)
    MaterialEditText phoneNumberEditText;
    /**
     * Two rules apply: the text must be present and must match an email pattern; on failure both
     * messages are collated into one error.
     */
    @BindView(R.id.edittext_fast_checkin_email)
    @Email(messageResId = R.string.message_email_invalid)
    @NotEmpty(messageResId = R.string.message_email_empty)
    MaterialEditText emailEditText;
    /**
     * Optional: it has no rule and gets no asterisk in its hint.
     */
    @BindView(R.id.edittext_fast_checkin_invoice_address)
    MaterialEditText invoiceAddressEditText;
    @BindView(R.id.edittext_fast_checkin_passport_number)
    @NotEmpty(messageResId = R.string.message_empty_passport_no)
    MaterialEditText passportNumberEditText;
    @BindView(R.id.edittext_fast_checkin_nationality)
    @NotEmpty(messageResId = R.string.message_empty_nationality)
    MaterialEditText nationalityEditText;
    @BindView(R.id.edittext_fast_checkin_checkin_date)
    @NotEmpty(messageResId = R.string.message_check_in_empty)
    MaterialEditText checkinDateEditText;
    @BindView(R.id.edittext_fast_checkin_checkout_date)
    @NotEmpty(messageResId = R.string.message_check_out_empty)
    MaterialEditText checkoutDateEditText;
    /**
     * Its failure message is literal text rather than a string resource, unlike the other rules.
     */
    @BindView(R.id.edittext_fast_checkin_time_of_arrival)
    @NotEmpty(message = "Time of arrival is required")
    MaterialEditText timeOfArrivalEditText;
    @BindView(R.id.edittext_fast_checkin_post_code)
    @NotEmpty(messageResId = R.string.message_empty_post_code)
    MaterialEditText postCodeEditText;
    @BindView(R.id.edittext_fast_checkin_city)
    @NotEmpty(messageResId = R.string.message_empty_city)
    MaterialEditText cityEditText;
    @BindView(R.id.edittext_fast_checkin_note)
    MaterialEditText noteEditText;
    @BindView(R.id.edittext_fast_checkin_all_number)
    MaterialEditText allNumberEditText;
    @BindView(R.id.edittext_fast_checkin_date_of_issue)
    @NotEmpty(messageResId = R.string.message_empty_date_of_issue)
    MaterialEditText dateOfIssueEditText;
    @BindView(R.id.edittext_fast_checkin_date_of_expire)
    @NotEmpty(messageResId = R.string.message_empty_date_of_expiry)
    MaterialEditText dateOfExpireEditText;
    /**
     * Its checked state reaches the form only while it is visible; two of the hotel rules hide it.
     */
    @BindView(R.id.checkbox_fast_checkin_has_traveled)
    CheckBox hasTraveledCheckbox;
    /**
     * The checked button decides between the local-identity inputs and the passport and
     * nationality inputs.
     */
    @BindView(R.id.radiogroup_fast_checkin_natinality_selection)
    RadioGroup natinalitySelectionRadiogroup;

    @BindView(R.id.button_fast_checkin_booking_maker_action)
    Button continueButton;

    /**
     * Created in initValidator during onCreate, so it exists before the continue button can be
     * tapped.
     */
    private Validator validator;

    /**
     * Shared by the check-in, check-out, issue and expiry fields; resetDatePickerDialog replaces
     * this instance.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Kept apart from the shared dialog so its year range and year-first mode never carry over to
     * the other date fields.
     */
    private DatePickerDialog birthdayPickerDialog;

    /**
     * Passed to show() and read back in onDateSet to decide which field a chosen date belongs to,
     * so each tag must differ from the others.
     */
    private static final String TAG_ADD_RESERVATION_CHECK_IN_DATE = "tag_check_in_date";
    private static final String TAG_ADD_RESERVATION_CHECK_OUT_DATE = "tag_check_out_date";
    private static final String TAG_ADD_RESERVATION_BIRTHDAY = "tag_birthday";
    private static final String TAG_ADD_DATE_OF_ISSUE = "tag_date_of_issue";
    private static final String TAG_ADD_DATE_OF_EXPIRE = "tag_date_of_expire";
    /**
     * Used both to display picked dates and to parse the check-in and check-out text back when
     * limiting the other picker, so both directions must agree on it.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Chosen dates as Unix seconds in string form; onDateSet is the only writer, and each stays
     * null until its date is picked.
     */
    private String checkInTimestamp;
    private String checkOutTimestamp;
    private String birthDayTimestamp;
    /**
     * Guest count from the intent: a value of 1 means the booker alone and the request is sent
     * from here, while larger values continue to the guest list.
     */
    int peopleCount;
    /**
     * Passed unchanged into the request or on to the guest list.
     */
    CustomField peopleCountCustomField;
    private String dateOfIssueTimestamp;
    private String dateOfExpireTimestamp;
    /**
     * Mirrors the radio selection and starts at local identity; prepareInputsForHotels reads it
     * for one redeem code.
     */
    boolean hasUserLocalIdentity = true;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_booking_maker;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        initView();
        handleData();
        initValidator();
        prepareInputsVisibility(true);
        initRadioGroupListener();
        prepareInputsForHotels();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery also reaches instances that register after the event was posted, and
     * MAIN_ORDERED queues finish() on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onFinishActivity(OnFinishFastChekinFlow event) {
        finish();
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    /**
     * Both values are Parceler-wrapped extras from the launching intent.
     */
    private void handleData() {
        peopleCount = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_people_count"));
        peopleCountCustomField = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_people_count_custom_field"));
    }

    private void initView() {

        //set colors
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        firstNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        lastNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        identityNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        motherNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        fatherNameEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        birthdayEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        // Date fields get a tinted down-arrow at their end that marks them as pickers rather than
        // typed text.
        birthdayEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        birthplaceEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        documentTypeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        serialNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        provinceEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        townEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        addressEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        countryEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        phoneNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        emailEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        invoiceAddressEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        passportNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        nationalityEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        continueButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());

        checkinDateEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        checkinDateEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        checkoutDateEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        checkoutDateEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        postCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        noteEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        allNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        dateOfIssueEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        dateOfIssueEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        dateOfExpireEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        dateOfExpireEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        // One dialog serves check-in, check-out, issue and expiry dates, and onDateSet tells them
        // apart by the tag passed to show(). Min and max dates and the year-first flag set by one
        // handler stay on this dialog for its next opening, until the issue or expiry handler
        // replaces it with a fresh one.
        resetDatePickerDialog();
        // Created once here and never replaced, unlike the shared dialog.
        birthdayPickerDialog = DatePickerDialog.newInstance(this);

        birthdayPickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        birthdayPickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        birthdayPickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());

        // Appends an asterisk to each hint to mark a required field; the arrival time and the
        // check-in and check-out dates carry a NotEmpty rule but get no asterisk.
        firstNameEditText.setHint(firstNameEditText.getHint().toString() + "*");
        lastNameEditText.setHint(lastNameEditText.getHint().toString() + "*");
        identityNumberEditText.setHint(identityNumberEditText.getHint().toString() + "*");
        motherNameEditText.setHint(motherNameEditText.getHint().toString() + "*");
        fatherNameEditText.setHint(fatherNameEditText.getHint().toString() + "*");
        birthdayEditText.setHint(birthdayEditText.getHint().toString() + "*");
        birthplaceEditText.setHint(birthplaceEditText.getHint().toString() + "*");
        documentTypeEditText.setHint(documentTypeEditText.getHint().toString() + "*");
        serialNumberEditText.setHint(serialNumberEditText.getHint().toString() + "*");
        provinceEditText.setHint(provinceEditText.getHint().toString() + "*");
        townEditText.setHint(townEditText.getHint().toString() + "*");
        addressEditText.setHint(addressEditText.getHint().toString() + "*");
        phoneNumberEditText.setHint(phoneNumberEditText.getHint().toString() + "*");
        emailEditText.setHint(emailEditText.getHint().toString() + "*");
        passportNumberEditText.setHint(passportNumberEditText.getHint().toString() + "*");
        nationalityEditText.setHint(nationalityEditText.getHint().toString() + "*");
        postCodeEditText.setHint(postCodeEditText.getHint().toString() + "*");
        cityEditText.setHint(cityEditText.getHint().toString() + "*");
        countryEditText.setHint(countryEditText.getHint().toString() + "*");
        dateOfIssueEditText.setHint(dateOfIssueEditText.getHint().toString() + "*");
        dateOfExpireEditText.setHint(dateOfExpireEditText.getHint().toString() + "*");

        GetDetailsHandler cognitoUserCallback = new GetDetailsHandler() {

            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                // Reads the Cognito standard attribute keys name, family_name and phone_number; a
                // key absent from the map yields null.
                String firstName = (String) cognitoUserDetails.getAttributes().getAttributes().get("name");
                String lastName = (String) cognitoUserDetails.getAttributes().getAttributes().get("family_name");
                String phoneNumber = (String) cognitoUserDetails.getAttributes().getAttributes().get("phone_number");

                firstNameEditText.setText(firstName);
                lastNameEditText.setText(lastName);
                phoneNumberEditText.setText(phoneNumber);

                // Disabled so the account's name and phone go into the form unchanged.
                firstNameEditText.setEnabled(false);
                lastNameEditText.setEnabled(false);
                phoneNumberEditText.setEnabled(false);
            }

            @Override
            public void onFailure(Exception exception) {
                // On failure the fields stay empty and editable, so the guest types them by hand.
                exception.printStackTrace();
            }
        };

        // The lookup runs in the background, and the form stays usable while it is pending.
        UserDataManager.getInstance().getCurrentUser().getDetailsInBackground(cognitoUserCallback);

    }

    /**
     * Fills most text fields with fixed sample values but leaves the date fields and their
     * timestamps unset, so those still need the pickers to pass validation.
     */
    private void bindMockData() {
        firstNameEditText.setText("Jane");
        lastNameEditText.setText("Doe");
        identityNumberEditText.setText("10000000000");
        motherNameEditText.setText("Mary");
        fatherNameEditText.setText("John");
        birthplaceEditText.setText("Sample Town");
        documentTypeEditText.setText("12345");
        serialNumberEditText.setText("123456");
        provinceEditText.setText("Ankara");
        townEditText.setText("Kalecik");
        addressEditText.setText("1 Sample Street");
        countryEditText.setText("T\u00fcrkiye");
        phoneNumberEditText.setText("+900000000000");
        emailEditText.setText("guest@mail.example");
        invoiceAddressEditText.setText("2 Sample Avenue");
        passportNumberEditText.setText("1234567890123");
        nationalityEditText.setText("TR");
        timeOfArrivalEditText.setText("1588261540");
    }

    @OnClick(R.id.button_fast_checkin_booking_maker_action)
    public void onClickContinueButton() {
        // The result comes back through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    public void initValidator() {
        // The validator scans this activity's annotated fields for rules.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {

        // A count of 1 means nobody else needs a form, so the request is built and sent here.
        if (peopleCount == 1) {
            Request request = new Request();
            request.serviceType = ServiceModuleType.FAST_CHECK_IN.name();
            request.hotelId = LocalDataManager.getSelectedHotel().id;
            request.requesterId = UserDataManager.getUserId();
            // dueAt is the current instant in the hotel's time zone, which DateUtil turns into a
            // timestamp.
            DateTime dateTime = DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId()));
            request.dueAt = DateUtil.dateTimeToTimestamp(dateTime);
            //create custom field
            List<CustomField> customFieldList = new ArrayList<>();
            // The people-count field goes first, followed by the booker's form field.
            customFieldList.add(peopleCountCustomField);
            customFieldList.add(getBookingMakerCustomField());
            request.customFieldList = customFieldList;

            // Disabled while the call is in flight so repeated taps cannot send duplicate
            // requests; both callbacks turn it back on.
            continueButton.setEnabled(false);
            sendRequest(request);
        } else {
            // For example, a count of 3 opens the guest list for 2 more guests and carries the
            // booker's form and the people-count field along.
            Navigator.navigateGuestListActivity(this, peopleCount - 1, getBookingMakerCustomField(), peopleCountCustomField);
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its own collated message; views that are not MaterialEditText
        // receive no error.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    /**
     * Switches between the local-identity inputs (national number, parents, birthplace, document
     * and registry fields) and the foreign-identity inputs (passport number and nationality).
     */
    public void prepareInputsVisibility(boolean isLocalIdentity) {
        if (isLocalIdentity) {
            passportNumberEditText.setVisibility(View.GONE);
            nationalityEditText.setVisibility(View.GONE);

            identityNumberEditText.setVisibility(View.VISIBLE);
            motherNameEditText.setVisibility(View.VISIBLE);
            fatherNameEditText.setVisibility(View.VISIBLE);
            birthplaceEditText.setVisibility(View.VISIBLE);
            documentTypeEditText.setVisibility(View.VISIBLE);
            serialNumberEditText.setVisibility(View.VISIBLE);
            provinceEditText.setVisibility(View.VISIBLE);
            townEditText.setVisibility(View.VISIBLE);
            invoiceAddressEditText.setVisibility(View.VISIBLE);
            postCodeEditText.setVisibility(View.VISIBLE);
            cityEditText.setVisibility(View.VISIBLE);
        } else {
            identityNumberEditText.setVisibility(View.GONE);
            motherNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            invoiceAddressEditText.setVisibility(View.GONE);

            passportNumberEditText.setVisibility(View.VISIBLE);
            nationalityEditText.setVisibility(View.VISIBLE);
            // A foreign identity also hides post code and city, which the local branch shows.
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        }

        // Hotel rules run after every identity switch, so they win over the visibility set above.
        prepareInputsForHotels();
    }

    private void initRadioGroupListener() {
        // For this fixed hotel id the radio group is hidden and the passport layout is forced;
        // hasUserLocalIdentity keeps its starting value.
        if (LocalDataManager.getSelectedHotel().id.equals("314")) {
            natinalitySelectionRadiogroup.setVisibility(View.GONE);
            prepareInputsVisibility(false);

        } else {
            natinalitySelectionRadiogroup.setVisibility(View.VISIBLE);
            // Each change records the choice and rebuilds the visible inputs, which also reapplies
            // the hotel rules.
            natinalitySelectionRadiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.radiobutton_fast_checkin_first_selection:
                        hasUserLocalIdentity = true;
                        break;

                    case R.id.radiobutton_fast_checkin_second_selection:
                        hasUserLocalIdentity = false;
                        break;
                }
                prepareInputsVisibility(hasUserLocalIdentity);

            });
        }
    }

    /**
     * Gathers the booker's inputs into a GuestListActivity.Form and wraps it as JSON in a
     * CustomField, the same shape used by the request and the guest list.
     */
    private CustomField getBookingMakerCustomField() {
        GuestListActivity.Form form = new GuestListActivity.Form();
        // Each value is copied only when its text is non-empty, so blank fields stay unset in the
        // form; text typed before a field was hidden is still copied.
        if (!TextUtils.isEmpty(firstNameEditText.getText().toString())) {
            form.firstName = firstNameEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(lastNameEditText.getText().toString())) {
            form.lastName = lastNameEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(identityNumberEditText.getText().toString())) {
            form.identityNumber = identityNumberEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(motherNameEditText.getText().toString())) {
            form.motherName = motherNameEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(fatherNameEditText.getText().toString())) {
            form.fatherName = fatherNameEditText.getText().toString();
        }

        // Date fields copy the stored seconds timestamp, not the dd.MM.yyyy text; the text only
        // shows whether a date was picked.
        if (!TextUtils.isEmpty(birthdayEditText.getText().toString())) {
            form.birthday = getBirthday();
        }

        if (!TextUtils.isEmpty(birthplaceEditText.getText().toString())) {
            form.birthplace = birthplaceEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(documentTypeEditText.getText().toString())) {
            form.documentType = documentTypeEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(serialNumberEditText.getText().toString())) {
            form.serialNumber = serialNumberEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(provinceEditText.getText().toString())) {
            form.registeredProvience = provinceEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(townEditText.getText().toString())) {
            form.registeredTown = townEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(addressEditText.getText().toString())) {
            form.address = addressEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(countryEditText.getText().toString())) {
            form.country = countryEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            form.phoneNumber = phoneNumberEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(emailEditText.getText().toString())) {
            form.email = emailEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(passportNumberEditText.getText().toString())) {
            form.passportNumber = passportNumberEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(nationalityEditText.getText().toString())) {
            form.nationality = nationalityEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(invoiceAddressEditText.getText().toString())) {
            form.invoiceAddress = invoiceAddressEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(checkinDateEditText.getText().toString())) {
            form.checkIn = getCheckInDate();
        }

        if (!TextUtils.isEmpty(checkoutDateEditText.getText().toString())) {
            form.checkOut = getCheckOutDate();
        }

        if (!TextUtils.isEmpty(timeOfArrivalEditText.getText().toString())) {
            form.timeOfArrival = timeOfArrivalEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(postCodeEditText.getText().toString())) {
            form.postCode = postCodeEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(cityEditText.getText().toString())) {
            form.city = cityEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(noteEditText.getText().toString())) {
            form.note = noteEditText.getText().toString();
        }

        if (!TextUtils.isEmpty(allNumberEditText.getText().toString())) {
            form.allNumber = allNumberEditText.getText().toString();
        }

        // Read only while visible, so a hidden checkbox leaves hasTraveled at the Form's own
        // default.
        if (hasTraveledCheckbox.getVisibility() == View.VISIBLE)
            form.hasTraveled = hasTraveledCheckbox.isChecked();

        if (!TextUtils.isEmpty(dateOfIssueEditText.getText().toString())) {
            form.dateOfIssue = getDateOfIssue();
        }

        if (!TextUtils.isEmpty(dateOfExpireEditText.getText().toString())) {
            form.dateOfExpire = getDateOfExpire();
        }

        CustomField customField = new CustomField();
        // The whole form travels as one JSON string in the field value.
        customField.value = new Gson().toJson(form);
        customField.id = "311";

        return customField;
    }

    @OnClick(R.id.edittext_fast_checkin_birthday)
    public void onClickBirthday() {
        // The isAdded check skips a second show() while the dialog is already on screen, which
        // would otherwise try to add the same fragment twice.
        if (!birthdayPickerDialog.isAdded()) {

            final Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);

            birthdayPickerDialog.showYearPickerFirst(true);
            // Limits the selectable years to the current year minus 120 through the current year
            // minus 18.
            birthdayPickerDialog.setYearRange(currentYear - 120, currentYear - 18);
            birthdayPickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_BIRTHDAY);
        }
    }

    @OnClick(R.id.edittext_fast_checkin_checkin_date)
    public void onClickCheckInDate() {
        if (!datePickerDialog.isAdded()) {
            String checkoutDateText = checkoutDateEditText.getText().toString();
            if (!TextUtils.isEmpty(checkoutDateText)) {
                // Parses the displayed check-out text with DATE_FORMAT; text that cannot be parsed
                // sets no maximum.
                DateTime checkOutDateTime = DateUtil.readableFormatToDateTime(DATE_FORMAT, checkoutDateText);
                if (checkOutDateTime != null) {
                    // The maximum is one millisecond before the parsed check-out instant, so
                    // check-in cannot fall on or after it.
                    Calendar calendar = DateUtil.dateTimeToCalender(checkOutDateTime.minus(1L));
                    datePickerDialog.setMaxDate(calendar);
                }
            }
            datePickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_CHECK_IN_DATE);
            // Check-in may go back at most 30 days from now.
            datePickerDialog.setMinDate(DateUtil.dateTimeToCalender(DateTime.now().minusDays(30)));
        }
    }

    @OnClick(R.id.edittext_fast_checkin_checkout_date)
    public void onClickCheckOutDate() {
        if (!datePickerDialog.isAdded()) {
            String checkInDateText = checkinDateEditText.getText().toString();
            if (!TextUtils.isEmpty(checkInDateText)) {
                DateTime checkInDateTime = DateUtil.readableFormatToDateTime(DATE_FORMAT, checkInDateText);
                if (checkInDateTime != null) {
                    // The earliest check-out is one day after check-in, so a stay lasts at least
                    // one night.
                    Calendar calendar = DateUtil.dateTimeToCalender(checkInDateTime.plusDays(1));
                    datePickerDialog.setMinDate(calendar);

                    Calendar maxCalendar = calendar;
                    // The maximum lands one year and one day after the minimum at midnight; for
                    // example, a minimum on day 10 gives day 11 of the same month one year later.
                    maxCalendar.set(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);

                    datePickerDialog.setMaxDate(maxCalendar);
                }
            } else {
                // With no check-in chosen, the earliest check-out is tomorrow.
                DateTime dateTime = DateTime.now().plusDays(1);
                datePickerDialog.setMinDate(DateUtil.dateTimeToCalender(dateTime));
            }
            datePickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_CHECK_OUT_DATE);

        }
    }

    @OnClick(R.id.edittext_fast_checkin_date_of_issue)
    public void onClickDateOfIssue() {
        if (!datePickerDialog.isAdded()) {
            // A fresh instance drops any minimum or maximum left by the check-in or check-out
            // handlers, so any date can be chosen here.
            resetDatePickerDialog();
            datePickerDialog.showYearPickerFirst(true);
            datePickerDialog.show(getFragmentManager(), TAG_ADD_DATE_OF_ISSUE);
        }
    }

    @OnClick(R.id.edittext_fast_checkin_date_of_expire)
    public void onClickDateOfExpire() {
        if (!datePickerDialog.isAdded()) {
            resetDatePickerDialog();
            datePickerDialog.showYearPickerFirst(true);
            datePickerDialog.show(getFragmentManager(), TAG_ADD_DATE_OF_EXPIRE);
        }
    }

    /**
     * Builds a new shared dialog with this activity as its listener and applies the theme color to
     * the accent and both buttons.
     */
    private void resetDatePickerDialog() {
        datePickerDialog = DatePickerDialog.newInstance(this);
        datePickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The tag given to show() identifies which field opened the dialog.
        String tag = view.getTag();

        // New Calendar in the device zone; the birthday and document branches switch it to GMT
        // before setting its fields.
        Calendar calendar = Calendar.getInstance();


        switch (tag) {
            case TAG_ADD_RESERVATION_CHECK_IN_DATE:
                // Picker months are zero-based and Joda months one-based, hence month + 1: picking
                // the third month gives 3 here. Check-in is fixed at 14:00 in the hotel's zone.
                DateTime selectedCheckInDate = new DateTime(year, month + 1, day,
                        14, 0,
                        0, 0, DateTimeZone.forID(DateUtil.getHotelZoneId()));
                bindCheckInDate(selectedCheckInDate);
                DateTime timezoneCheckInDateTime = selectedCheckInDate.toDateTime();

                // Stored in whole seconds, since integer division drops the remainder: 1,500 ms
                // becomes 1.
                checkInTimestamp = String.valueOf(timezoneCheckInDateTime.getMillis() / 1000);
                break;

            case TAG_ADD_RESERVATION_CHECK_OUT_DATE:
                // Check-out is fixed at 12:00 in the hotel's zone.
                DateTime selectedCheckOutDate = new DateTime(year, month + 1, day,
                        12, 0,
                        0, 0, DateTimeZone.forID(DateUtil.getHotelZoneId()));

                bindCheckOutDate(selectedCheckOutDate);
                DateTime timezoneCheckOutDateTime = selectedCheckOutDate.toDateTime();

                checkOutTimestamp = String.valueOf(timezoneCheckOutDateTime.getMillis() / 1000);
                break;

            case TAG_ADD_RESERVATION_BIRTHDAY:
                // Calendar.set takes the zero-based month as given, so no + 1 is needed here; the
                // date is pinned to midnight GMT so the timestamp stands for the picked day
                // whatever the device zone.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.set(year, month, day, 0, 0, 0);
                DateTime selectedDate = new DateTime(calendar.getTimeInMillis(), DateTimeZone.UTC);

                bindBirthDay(selectedDate);
                DateTime timezoneBirthday = selectedDate.toDateTime();

                birthDayTimestamp = String.valueOf(timezoneBirthday.getMillis() / 1000);
                break;

            case TAG_ADD_DATE_OF_ISSUE:
                // Same midnight-GMT handling as the birthday branch.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.set(year, month, day, 0, 0, 0);
                DateTime selectedDateOfIssue = new DateTime(calendar.getTimeInMillis(), DateTimeZone.UTC);

                bindDateOfIssue(selectedDateOfIssue);
                DateTime timezoneDateOfIssue = selectedDateOfIssue.toDateTime();

                dateOfIssueTimestamp = String.valueOf(timezoneDateOfIssue.getMillis() / 1000);
                break;
            case TAG_ADD_DATE_OF_EXPIRE:
                // Same midnight-GMT handling as the birthday branch.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.set(year, month, day, 0, 0, 0);
                DateTime selectedDateOfExpire = new DateTime(calendar.getTimeInMillis(), DateTimeZone.UTC);

                bindDateOfExpire(selectedDateOfExpire);
                DateTime timezoneDateOfExpire = selectedDateOfExpire.toDateTime();

                dateOfExpireTimestamp = String.valueOf(timezoneDateOfExpire.getMillis() / 1000);
                break;
            // An unknown tag changes nothing.
            default:
                break;
        }

    }

    /**
     * Display only; onDateSet stores the timestamp that the form uses separately.
     */
    public void bindCheckInDate(DateTime dateTime) {
        String dateString = DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT);
        checkinDateEditText.setText(dateString);
    }

    public void bindCheckOutDate(DateTime dateTime) {
        String dateString = DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT);
        checkoutDateEditText.setText(dateString);
    }

    public void bindBirthDay(DateTime dateTime) {
        String dateString = DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT);
        birthdayEditText.setText(dateString);
    }

    public void bindDateOfIssue(DateTime dateTime) {
        String dateString = DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT);
        dateOfIssueEditText.setText(dateString);
    }

    public void bindDateOfExpire(DateTime dateTime) {
        String dateString = DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT);
        dateOfExpireEditText.setText(dateString);
    }

    /**
     * Null until the matching date is picked; getBookingMakerCustomField calls these getters only
     * when the date field shows text.
     */
    public String getCheckInDate() {
        return checkInTimestamp;
    }

    public String getCheckOutDate() {
        return checkOutTimestamp;
    }

    public String getBirthday() {
        return birthDayTimestamp;
    }

    public String getDateOfIssue() {
        return dateOfIssueTimestamp;
    }

    public String getDateOfExpire() {
        return dateOfExpireTimestamp;
    }

    private void sendRequest(Request request) {
        // The call runs asynchronously, and Retrofit delivers both callbacks on the main thread on
        // Android, so they can touch views directly.
        RemoteDataManager.getInstance().postRequest(request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                // Re-enabled on every response so the guest can retry after an error.
                continueButton.setEnabled(true);
                if (response.isSuccessful()) {
                    onSuccessSendRequest(response.body());
                    finish();
                } else {
                    // An empty message makes showErrorMessage fall back to the generic error.
                    showErrorMessage("");
                }
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                continueButton.setEnabled(true);
                // RestErrorUtil maps the kind of failure to a user-facing message.
                String message = new RestErrorUtil(BookingMakerActivity.this).getErrorMessageByErrorType(t);
                showErrorMessage(message);
            }
        });
    }

    private void onSuccessSendRequest(Request request) {
        // The sticky event closes every subscribed screen of this flow, including those that
        // register after it is posted.
        EventBus.getDefault().postSticky(new OnFinishFastChekinFlow());

        String moduleTitle = "";
        // The module title stays empty when the response has no service or no service name.
        if (request.service != null && request.service.name != null) {
            moduleTitle = request.service.name;
        }

        String responseResult = request.result;
        // The server's result text becomes the info screen title, or empty when absent.
        String title = !TextUtils.isEmpty(responseResult) ? responseResult : "";
        String buttonTitle = getString(R.string.label_inbox_uppercase);
        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS, moduleTitle, title, buttonTitle);
        finish();
    }

    /**
     * @param message error text to show; a generic error is shown when it is empty
     */
    private void showErrorMessage(String message) {
        // Uses the given message, or the generic error string when the message is empty.
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(!TextUtils.isEmpty(message) ? new DeloreanUtil(this).getErrorDeloreanByMessage(message) : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(deloreanDialogFragment, null);
        // Allowing state loss lets the dialog be added even when the network callback arrives
        // after the activity has saved its state, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void prepareInputsForHotels() {
        // The stored redeem code selects which input rules apply to the current stay.
        String apartmentToken = LocalDataManager.getRedeemCode();
        // Checked before any redeem code, so this hotel id wins even when one of the listed codes
        // is also stored.
        if (LocalDataManager.getSelectedHotel().id.equals("314")) {
            dateOfIssueEditText.setVisibility(View.VISIBLE);
            dateOfExpireEditText.setVisibility(View.VISIBLE);
            noteEditText.setVisibility(View.VISIBLE);
            allNumberEditText.setVisibility(View.VISIBLE);
            cityEditText.setVisibility(View.VISIBLE);
            hasTraveledCheckbox.setVisibility(View.GONE);
        } else if (apartmentToken.equals("132135")) {
            motherNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            addressEditText.setVisibility(View.GONE);
            countryEditText.setVisibility(View.GONE);
            invoiceAddressEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        } else if (apartmentToken.equals("251251")) {
            firstNameEditText.setVisibility(View.GONE);
            lastNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            motherNameEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            invoiceAddressEditText.setVisibility(View.GONE);
            countryEditText.setVisibility(View.GONE);
            // Post code and city return only for local identity; with a foreign identity they stay
            // hidden from prepareInputsVisibility.
            if (hasUserLocalIdentity) {
                postCodeEditText.setVisibility(View.VISIBLE);
                cityEditText.setVisibility(View.VISIBLE);
            }
        } else if (apartmentToken.equals("112112")) {
            fatherNameEditText.setVisibility(View.GONE);
            motherNameEditText.setVisibility(View.GONE);
            birthdayEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);

            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            countryEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        } else if (apartmentToken.equals("300300")) {
            fatherNameEditText.setVisibility(View.GONE);
            motherNameEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            countryEditText.setVisibility(View.GONE);
            phoneNumberEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        } else if (apartmentToken.equals("154154")) {
            motherNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        } else if (apartmentToken.equals("215245")) {
            motherNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            invoiceAddressEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            hasTraveledCheckbox.setVisibility(View.GONE);

            cityEditText.setVisibility(View.VISIBLE);
            allNumberEditText.setVisibility(View.VISIBLE);
            noteEditText.setVisibility(View.VISIBLE);
        } else if (apartmentToken.equals("253253")) {
            motherNameEditText.setVisibility(View.GONE);
            fatherNameEditText.setVisibility(View.GONE);
            documentTypeEditText.setVisibility(View.GONE);
            serialNumberEditText.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
            birthdayEditText.setVisibility(View.GONE);
            birthplaceEditText.setVisibility(View.GONE);
            townEditText.setVisibility(View.GONE);
            invoiceAddressEditText.setVisibility(View.GONE);
            postCodeEditText.setVisibility(View.GONE);
            addressEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        } else {
            postCodeEditText.setVisibility(View.GONE);
            cityEditText.setVisibility(View.GONE);
        }
    }
}
