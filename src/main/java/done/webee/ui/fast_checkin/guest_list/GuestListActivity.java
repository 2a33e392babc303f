/*
 * Collects the details of every guest beyond the booking maker and sends them with the two fields
 * passed in its intent. onCreate reads the count and both fields, finds and tints the views, then
 * inflates one form per guest into formsLayout, keeping each form's views in guestViewsList. One
 * DatePickerDialog serves all birthday fields: its tag is the guest's list index, and onDateSet
 * uses it to store a seconds timestamp on that guest. Send validates every form and turns the
 * forms into Form objects serialized to JSON, and a successful answer posts a sticky event that
 * closes the whole flow.
 */
package done.webee.ui.fast_checkin.guest_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;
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
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.DateUtil;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;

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
 * Second step of fast check-in for more than one person: one short form per further guest (the
 * booking maker is guest 1). Send posts the FAST_CHECK_IN request with the people count (310), the
 * booking maker's form (311) and the guests' forms (312), then ends the flow like the single
 * guest path of BookingMakerActivity.
 */
public class GuestListActivity extends JesusActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.textview_guest_list_title)
    protected TextView titleTextView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    /**
     * Shown dates use this pattern, as in BookingMakerActivity.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Number of forms on this screen: the guests besides the booking maker.
     */
    protected int guestCount;
    /**
     * Passed through unchanged from the intent into the request.
     */
    protected CustomField bookingCustomField;
    /**
     * Passed through unchanged and sent first.
     */
    protected CustomField peopleCountCustomField;

    /**
     * Parent of the inflated forms, in the same order as guestViewsList.
     */
    protected LinearLayout formsLayout;
    protected Button sendButton;
    /**
     * Created once in initView; its tag changes with each show.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Index i holds the form of guest number i + 2, and i as a string is the date-picker tag for
     * that form.
     */
    private final List<GuestViews> guestViewsList = new ArrayList<>();

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guest_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky, so a flow already finished closes this screen on register.
        EventBus.getDefault().register(this);
        // Order matters: handleData sets guestCount, initView finds formsLayout and creates the
        // picker, and addForms needs all three.
        handleData();
        initView();
        addForms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so when this screen posts the event itself,
     * finish here runs after onSuccessSendRequest has returned rather than inside postSticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onFinishActivity(OnFinishFastChekinFlow event) {
        finish();
    }

    /**
     * Reads the three Parceler-wrapped extras written by Navigator.navigateGuestListActivity.
     */
    protected void handleData() {
        // The count arrives wrapped and is unboxed into the int field.
        guestCount = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_guest_count"));
        bookingCustomField = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_booking_maker_custom_field"));
        peopleCountCustomField = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_people_count_custom_field"));
    }

    private void initView() {
        // The form container and the button are not bound, so they are looked up here.
        formsLayout = findViewById(R.id.layout_guest_list_forms);
        sendButton = findViewById(R.id.button_guest_list_action);

        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        sendButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
        // Send only leads to a request if every form passes validate.
        sendButton.setOnClickListener(view -> onClickSend());

        // This activity is the listener, so every picked date returns through onDateSet; the
        // colours follow the secondary color.
        datePickerDialog = DatePickerDialog.newInstance(this);
        datePickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());
    }

    /**
     * One form per guest, titled with the guest's number counted from 2.
     */
    protected void addForms() {
        // Example: guestCount 2 adds two forms titled with 2 and 3 and tagged "0" and "1";
        // guestCount 0 adds none.
        for (int i = 0; i < guestCount; i++) {
            // attachToRoot is false, so inflate returns the form itself, not formsLayout; it is
            // added at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.view_guest_form, formsLayout, false);
            GuestViews guestViews = new GuestViews(view);
            guestViews.titleTextView.setText(getString(R.string.label_guest_number_uppercase, i + 2));
            guestViews.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

            // The birthday is picked, not typed; the dialog's tag tells which guest it is for.
            String tag = String.valueOf(i);
            // Each lambda keeps its own tag, so a tap always refers to its own form.
            guestViews.birthdayEditText.setOnClickListener(v -> showDatePicker(tag));

            guestViewsList.add(guestViews);
            formsLayout.addView(view);
        }
    }

    /**
     * Opens the date picker, years first, over the last 120 and the next 10 years. One dialog
     * serves every date field; the tag tells which one.
     */
    protected void showDatePicker(String tag) {
        // Ignores a tap while the picker is already showing, since adding the same fragment twice
        // would fail.
        if (!datePickerDialog.isAdded()) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            datePickerDialog.showYearPickerFirst(true);
            // Spans 131 years: 120 back for birthdays, the current year and 10 ahead.
            datePickerDialog.setYearRange(currentYear - 120, currentYear + 10);
            // The tag passed here is what onDateSet reads back with getTag.
            datePickerDialog.show(getFragmentManager(), tag);
        }
    }

    /**
     * Midnight GMT of the picked day in seconds, as BookingMakerActivity stores its birthday.
     */
    protected static String toTimestamp(int year, int month, int day) {
        // A GMT calendar makes the result the picked day's midnight in UTC on any device;
        // Calendar.set takes a zero-based month, as the picker passes it.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(year, month, day, 0, 0, 0);
        // set leaves the milliseconds of the current moment in place, and the integer division by
        // 1000 drops them, giving whole seconds.
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    protected static String toReadableDate(String timestamp) {
        // Turns seconds back into milliseconds and reads them in UTC, so the shown day is the one
        // toTimestamp stored.
        return DateUtil.dateTimeToReadableFormat(new DateTime(Long.parseLong(timestamp) * 1000, DateTimeZone.UTC), DATE_FORMAT);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The tag set in addForms is this guest's index in guestViewsList.
        GuestViews guestViews = guestViewsList.get(Integer.parseInt(view.getTag()));
        guestViews.birthdayTimestamp = toTimestamp(year, month, day);
        guestViews.birthdayEditText.setText(toReadableDate(guestViews.birthdayTimestamp));
        // Clears a missing-birthday error that validate may have set.
        guestViews.birthdayEditText.setError(null);
    }

    protected void onClickSend() {
        // &= does not short-circuit, so validate runs on every form and all errors show at once.
        boolean isValid = true;
        List<Form> guests = new ArrayList<>();
        for (GuestViews guestViews : guestViewsList) {
            isValid &= guestViews.validate();
            // Forms are built even for invalid input but dropped by the return below.
            guests.add(guestViews.getForm());
        }
        if (!isValid) {
            return;
        }

        CustomField guestListCustomField = new CustomField();
        // With no guests this is "[]".
        guestListCustomField.value = new Gson().toJson(guests);
        guestListCustomField.id = "312";

        List<CustomField> customFieldList = new ArrayList<>();
        customFieldList.add(peopleCountCustomField);
        customFieldList.add(bookingCustomField);
        customFieldList.add(guestListCustomField);
        sendRequest(customFieldList);
    }

    /**
     * Posts the FAST_CHECK_IN request as BookingMakerActivity does for a single guest. The
     * loading overlay blocks the screen until the answer arrives.
     */
    protected void sendRequest(List<CustomField> customFieldList) {
        Request request = new Request();
        // The service type is sent by enum name.
        request.serviceType = ServiceModuleType.FAST_CHECK_IN.name();
        request.hotelId = LocalDataManager.getSelectedHotel().id;
        request.requesterId = UserDataManager.getUserId();
        // dueAt is now, in the hotel's zone as DateUtil gives it.
        DateTime dateTime = DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId()));
        request.dueAt = DateUtil.dateTimeToTimestamp(dateTime);
        request.customFieldList = customFieldList;

        // showLoading also disables send, so no second request can start while this one runs.
        showLoading(true);
        RemoteDataManager.getInstance().postRequest(request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                showLoading(false);
                // A success status with no body counts as an error.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccessSendRequest(response.body());
                } else {
                    // An empty message makes showErrorMessage fall back to the generic error text.
                    showErrorMessage("");
                }
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);
                // RestErrorUtil turns the failure into a message for the user.
                showErrorMessage(new RestErrorUtil(GuestListActivity.this).getErrorMessageByErrorType(t));
            }
        });
    }

    private void onSuccessSendRequest(Request request) {
        // Sticky, so every screen of the flow closes, also one that registers later.
        EventBus.getDefault().postSticky(new OnFinishFastChekinFlow());

        // A missing service name or result falls back to an empty string for the info screen.
        String moduleTitle = "";
        if (request.service != null && request.service.name != null) {
            moduleTitle = request.service.name;
        }
        String title = !TextUtils.isEmpty(request.result) ? request.result : "";
        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS, moduleTitle, title,
                getString(R.string.label_inbox_uppercase));
        finish();
    }

    /**
     * Shows the loading overlay and disables send while isLoading is true; reverses both
     * otherwise.
     */
    private void showLoading(boolean isLoading) {
        sendButton.setEnabled(!isLoading);
        if (isLoading) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.show();
        } else {
            loading.hide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * @param message error text to show; a generic error is shown when it is empty
     */
    private void showErrorMessage(String message) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(!TextUtils.isEmpty(message)
                ? new DeloreanUtil(this).getErrorDeloreanByMessage(message)
                : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(deloreanDialogFragment, null);
        // commitAllowingStateLoss, since a network answer can arrive after the activity saved its
        // state, when a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The views of one guest's form and its picked birthday.
     */
    private class GuestViews {
        final TextView titleTextView;
        final MaterialEditText firstNameEditText;
        final MaterialEditText lastNameEditText;
        final MaterialEditText birthdayEditText;
        final MaterialEditText identityNumberEditText;
        final MaterialEditText passportNumberEditText;
        final MaterialEditText nationalityEditText;
        /**
         * Seconds string from toTimestamp, set only by onDateSet; validate checks this rather than
         * the field's text.
         */
        String birthdayTimestamp;

        GuestViews(View view) {
            titleTextView = view.findViewById(R.id.textview_guest_form_title);
            firstNameEditText = view.findViewById(R.id.edittext_guest_form_first_name);
            lastNameEditText = view.findViewById(R.id.edittext_guest_form_last_name);
            birthdayEditText = view.findViewById(R.id.edittext_guest_form_birthday);
            identityNumberEditText = view.findViewById(R.id.edittext_guest_form_identity_number);
            passportNumberEditText = view.findViewById(R.id.edittext_guest_form_passport_number);
            nationalityEditText = view.findViewById(R.id.edittext_guest_form_nationality);
            // Each input is tinted with the same secondary color.
            int color = LocalDataManager.getGenericColorSecondary();
            firstNameEditText.setPrimaryColor(color);
            lastNameEditText.setPrimaryColor(color);
            birthdayEditText.setPrimaryColor(color);
            identityNumberEditText.setPrimaryColor(color);
            passportNumberEditText.setPrimaryColor(color);
            nationalityEditText.setPrimaryColor(color);
        }

        /**
         * Names and birthday are required, and an identity or a passport number. Errors show on
         * the fields.
         */
        boolean validate() {
            boolean isValid = true;
            // Every check runs, so each empty field gets its own error in one pass.
            if (TextUtils.isEmpty(firstNameEditText.getText())) {
                firstNameEditText.setError(getString(R.string.message_user_first_name_empty));
                isValid = false;
            }
            if (TextUtils.isEmpty(lastNameEditText.getText())) {
                lastNameEditText.setError(getString(R.string.message_user_last_name_empty));
                isValid = false;
            }
            if (TextUtils.isEmpty(birthdayTimestamp)) {
                birthdayEditText.setError(getString(R.string.message_birthdate_empty));
                isValid = false;
            }
            // Either number is enough; when both are missing the error appears on the identity
            // field only.
            if (TextUtils.isEmpty(identityNumberEditText.getText()) && TextUtils.isEmpty(passportNumberEditText.getText())) {
                identityNumberEditText.setError(getString(R.string.message_identity_no_and_passport_no_empty));
                isValid = false;
            }
            return isValid;
        }

        /**
         * Empty inputs leave their form field unset, as in BookingMakerActivity.
         */
        Form getForm() {
            // Only six Form fields are set here; all others stay null.
            Form form = new Form();
            form.firstName = textOrNull(firstNameEditText);
            form.lastName = textOrNull(lastNameEditText);
            form.birthday = birthdayTimestamp;
            form.identityNumber = textOrNull(identityNumberEditText);
            form.passportNumber = textOrNull(passportNumberEditText);
            form.nationality = textOrNull(nationalityEditText);
            return form;
        }

        private String textOrNull(MaterialEditText editText) {
            // Empty text becomes null, which keeps the key out of the JSON.
            return TextUtils.isEmpty(editText.getText()) ? null : editText.getText().toString();
        }
    }

    /**
     * One guest's details as sent in the fast check-in custom fields. Dates are seconds since the
     * epoch as strings; unset fields are left out of the JSON.
     */
    public static class Form {
        /**
         * Gson writes and reads each field under the key in its SerializedName, not under the Java
         * name.
         */
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("identity_number")
        public String identityNumber;
        @SerializedName("mother_name")
        public String motherName;
        @SerializedName("father_name")
        public String fatherName;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("birthplace")
        public String birthplace;
        @SerializedName("document_type")
        public String documentType;
        @SerializedName("serial_number")
        public String serialNumber;
        /**
         * The JSON key registered_province is what is sent, whatever the field is called.
         */
        @SerializedName("registered_province")
        public String registeredProvience;
        @SerializedName("registered_town")
        public String registeredTown;
        @SerializedName("address")
        public String address;
        @SerializedName("country")
        public String country;
        @SerializedName("phone_number")
        public String phoneNumber;
        @SerializedName("email")
        public String email;
        @SerializedName("passport_number")
        public String passportNumber;
        @SerializedName("nationality")
        public String nationality;
        @SerializedName("invoice_address")
        public String invoiceAddress;
        @SerializedName("check_in")
        public String checkIn;
        @SerializedName("check_out")
        public String checkOut;
        @SerializedName("time_of_arrival")
        public String timeOfArrival;
        @SerializedName("post_code")
        public String postCode;
        @SerializedName("city")
        public String city;
        @SerializedName("note")
        public String note;
        @SerializedName("all_number")
        public String allNumber;
        /**
         * A boxed Boolean, so it is left out of the JSON when the checkbox is not shown.
         */
        @SerializedName("has_traveled")
        public Boolean hasTraveled;
        @SerializedName("date_of_issue")
        public String dateOfIssue;
        @SerializedName("date_of_expire")
        public String dateOfExpire;
    }
}
