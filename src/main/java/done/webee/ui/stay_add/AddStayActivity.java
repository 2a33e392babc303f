/*
 * Lets a user add a new stay or edit an existing one, depending on which extra the launching
 * intent carries. In edit mode the form is prefilled from the passed Booking. Date picks are shown
 * as text and also kept as epoch-second strings in fields. Pressing the action button runs
 * Saripaar validation, and on success a full Booking or a patch Booking goes to AddStayPresenter.
 * The presenter answers through the onSuccess and onFail callbacks, which show a dialog or alert,
 * post a sticky OnRefreshStayListEvent and finish. Which fields are visible or required comes from
 * LocalDataManager settings.
 */
package done.webee.ui.stay_add;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.event.OnRefreshStayListEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.ui.stay_list.StayStage;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcels;

/**
 * Acts as the presenter's view, as the listener for both date pickers and as the Saripaar
 * listener, so every async result comes back to methods on this one object.
 */
public class AddStayActivity extends JesusActivity implements AddStayView, DatePickerDialog.OnDateSetListener, Validator.ValidationListener {

    /**
     * These tags are the fragment tags the pickers are shown under, and onDateSet switches on them
     * to know which field a picked date belongs to.
     */
    private static final String TAG_ADD_RESERVATION_CHECK_IN_DATE = "tag_check_in_date";
    private static final String TAG_ADD_RESERVATION_CHECK_OUT_DATE = "tag_check_out_date";
    private static final String TAG_ADD_RESERVATION_BIRTHDAY = "tag_birthday";

    /**
     * Used both to format dates for display and to parse field text back in the date click
     * handlers, so the two always agree on the text layout.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    @BindView(R.id.textview_add_edit_stay_title)
    TextView titleTextView;

    @BindView(R.id.edittext_add_new_reservation_check_in_date)
    @NotEmpty(messageResId = R.string.message_check_in_empty)
    MaterialEditText checkInDateEditText;

    @BindView(R.id.edittext_add_new_reservation_check_out_date)
    @NotEmpty(messageResId = R.string.message_check_out_empty)
    MaterialEditText checkOutDateEditText;

    @BindView(R.id.edittext_birthday)
    MaterialEditText birthdayEditText;

    @BindView(R.id.edittext_add_new_reservation_room_number)
    MaterialEditText roomNumberEditText;

    @BindView(R.id.button_add_new_reservation_action)
    Button addReservationButton;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.edittext_internet_access_code)
    MaterialEditText internetAccessCodeEditText;

    private AddStayPresenter presenter;
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog birthdayPickerDialog;

    /**
     * Set only in onDateSet. bindBooking fills only the visible text, so in edit mode these stay
     * null for any date the user does not pick again.
     */
    private String checkInTimestamp;
    private String checkOutTimestamp;
    private String birthDayTimestamp;
    /**
     * Set only when the intent carries a hotel id, that is, in create mode.
     */
    private String hotelId;

    /**
     * Non-null means edit mode. It selects the title and button text in initViews, the screen name
     * in onCreate and the edit branch in onValidationSucceeded.
     */
    private Booking booking;

    private Validator validator;
    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_stay;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        initViews();
        initPresenter();
        initValidator();
        showLoading(false);
        disableTouch(false);
        enableViews(true);
        String screenName = ScreenNames.ADD_STAY_SCREEN.name();
        if (booking != null) {
            bindBooking(booking);
            screenName = ScreenNames.EDIT_STAY_SCREEN.name();
        }
        setScreenName(screenName);

    }

    /**
     * If the intent carries both extras, the hotel id wins and the booking is ignored, so the
     * screen opens in create mode. The booking is a Parceler wrapper and is unwrapped back into a
     * Booking.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("add_reservation_hotel_id")) {
                hotelId = getIntent().getStringExtra("add_reservation_hotel_id");
            } else if (intent.hasExtra("add_reservation_booking")) {
                booking = Parcels.unwrap(Objects.requireNonNull(getIntent().getExtras()).getParcelable("add_reservation_booking"));
            }
        }
    }

    @Override
    public void initViews() {
        datePickerDialog = DatePickerDialog.newInstance(this);
        birthdayPickerDialog = DatePickerDialog.newInstance(this);

        datePickerDialog.setOnDateSetListener(this);
        datePickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());

        birthdayPickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        birthdayPickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        birthdayPickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());

        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        checkInDateEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        checkInDateEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        checkOutDateEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        checkOutDateEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        birthdayEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        birthdayEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

        roomNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

        addReservationButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));

        internetAccessCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        if (booking != null) {
            titleTextView.setText(getString(R.string.label_update_accommondation_uppercase));
            addReservationButton.setText(getString(R.string.label_update_uppercase));
        } else {
            titleTextView.setText(getString(R.string.label_add_accommondation_details_uppercase));
            addReservationButton.setText(getString(R.string.label_save_uppercase));
        }

        // Hiding a field does not remove it from the request data: prepareReservationData and
        // preparePatchData still read its text, which stays empty unless bindBooking filled it.
        if (!LocalDataManager.isBirthDayVisible()) {
            birthdayEditText.setVisibility(View.GONE);
        }

        if (!LocalDataManager.isInternetAccessCodeVisible()) {
            internetAccessCodeEditText.setVisibility(View.GONE);
        }

        if (LocalDataManager.isCheckInInvisible()) {
            checkInDateEditText.setVisibility(View.GONE);
        }

        if (LocalDataManager.isCheckOutInvisible()) {
            checkOutDateEditText.setVisibility(View.GONE);
        }


    }

    @Override
    public void showLoading(boolean isEnable) {
        if (isEnable) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }
    }

    @Override
    public void disableTouch(boolean isEnable) {
        if (isEnable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean isEnable) {
        checkInDateEditText.setEnabled(isEnable);
        checkOutDateEditText.setEnabled(isEnable);
        addReservationButton.setEnabled(isEnable);
        birthdayEditText.setEnabled(isEnable);
        internetAccessCodeEditText.setEnabled(isEnable);
    }

    @Override
    public void showDialog(String message) {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.label_add_accommondation_uppercase), message, getString(R.string.label_ok), null, new BaseActivity.OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment confirmationDialogFragment) {
                confirmationDialogFragment.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment confirmationDialogFragment) {
                confirmationDialogFragment.dismiss();
            }
        });
    }

    @Override
    public void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        if (LocalDataManager.isBirthDayVisible() && LocalDataManager.isBirthDayRequired()) {
            validator.put(birthdayEditText, new NotEmptyRule());
            birthdayEditText.setHint(R.string.label_birthdate_required);
        }

        if (LocalDataManager.isInternetAccessCodeVisible() && LocalDataManager.isInternetAccessCodeRequired()) {
            validator.put(internetAccessCodeEditText, new NotEmptyRule());
            internetAccessCodeEditText.setHint(R.string.label_identity_no_and_passport_no_required);
        }

        if (LocalDataManager.isRoomNumberRequired()) {
            validator.put(roomNumberEditText, new NotEmptyRule());
            // When the stored redeem code equals this fixed value, the field uses villa wording in
            // place of room wording; NotEmptyRule.getMessage makes the same check for its error
            // text.
            if (LocalDataManager.getRedeemCode().equals("145145")) {
                roomNumberEditText.setHint(getString(R.string.label_villa_number_required));
                roomNumberEditText.setFloatingLabelText(getString(R.string.label_villa_number_required));
            } else {
                roomNumberEditText.setHint(R.string.label_room_number_required);
                roomNumberEditText.setFloatingLabelText(getString(R.string.label_room_number_required));
            }
        } else {
            if (LocalDataManager.getRedeemCode().equals("145145")) {
                roomNumberEditText.setHint(getString(R.string.label_villa_number));
                roomNumberEditText.setFloatingLabelText(getString(R.string.label_villa_number));
            } else {
                roomNumberEditText.setHint(getString(R.string.label_room_number));
                roomNumberEditText.setFloatingLabelText(getString(R.string.label_room_number));
            }

        }
    }

    @Override
    public void initPresenter() {
        presenter = new AddStayPresenter(RemoteDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void bindCheckInDate(DateTime dateTime) {
        checkInDateEditText.setText(DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT));
    }

    @Override
    public void bindCheckOutDate(DateTime dateTime) {
        checkOutDateEditText.setText(DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT));
    }

    @Override
    public void bindBirthDay(DateTime dateTime) {
        birthdayEditText.setText(DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT));
    }

    @Override
    public void bindInternetAccessCode(String accessCode) {
        internetAccessCodeEditText.setText(accessCode);
    }

    @Override
    public String getCheckInDate() {
        return checkInTimestamp;
    }

    @Override
    public String getCheckOutDate() {
        return checkOutTimestamp;
    }

    @Override
    public String getBirthday() {
        return birthDayTimestamp;
    }

    @Override
    public Booking prepareReservationData() {
        Booking reservationData = new Booking();
        reservationData.userId = LocalDataManager.getUserId();
        reservationData.checkIn = getCheckInDate();
        reservationData.checkOut = getCheckOutDate();
        reservationData.birthDay = getBirthday();
        reservationData.hotelId = hotelId;
        if (!TextUtils.isEmpty(roomNumberEditText.getText().toString())) {
            reservationData.rooms = new String[]{roomNumberEditText.getText().toString()};
        }
        if (!TextUtils.isEmpty(internetAccessCodeEditText.getText().toString())) {
            reservationData.internetAccessCode = internetAccessCodeEditText.getText().toString();
        }
        return reservationData;
    }

    @Override
    public void addReservation(Booking reservationData) {
        presenter.addReservation(reservationData);
    }

    @Override
    public void onSuccessAddReservation(Booking reservation) {
        if (reservation.status.equals(BookingStatus.invalid_booking.name())) {
            showErrorMessage(getString(R.string.message_add_accommondation_warning), true);
        } else {
            showAlerter(getString(R.string.label_add_accommondation_uppercase), getString(R.string.message_add_accommodation_success), () -> {
                if (!reservation.stage.equals(StayStage.POST_STAY.name())) {
                    EventBus.getDefault().postSticky(new OnRefreshStayListEvent(true));
                } else {
                    EventBus.getDefault().postSticky(new OnRefreshStayListEvent(false));
                }
                disableTouch(false);
                finish();
            });
        }
    }

    @Override
    public void onFailAddReservation(String error) {
        showDialog(error);
    }

    @OnClick(R.id.edittext_add_new_reservation_check_in_date)
    public void onClickCheckInDate() {
        if (!datePickerDialog.isAdded()) {
            String checkOutStringDate = Objects.requireNonNull(checkOutDateEditText.getText()).toString();
            if (!TextUtils.isEmpty(checkOutStringDate)) {
                DateTime checkOutDate = DateUtil.readableFormatToDateTime(DATE_FORMAT, checkOutStringDate);
                if (checkOutDate != null) {
                    Calendar calendar = DateUtil.dateTimeToCalender(checkOutDate.minus(1L));
                    datePickerDialog.setMaxDate(calendar);
                }
            }
            datePickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_CHECK_IN_DATE);
            datePickerDialog.setMinDate(DateUtil.dateTimeToCalender(DateTime.now().minusDays(30)));
        }
    }

    @OnClick(R.id.edittext_add_new_reservation_check_out_date)
    public void onClickCheckOutDate() {
        if (!datePickerDialog.isAdded()) {
            String checkInStringDate = Objects.requireNonNull(checkInDateEditText.getText()).toString();
            if (!TextUtils.isEmpty(checkInStringDate)) {
                DateTime checkInDate = DateUtil.readableFormatToDateTime(DATE_FORMAT, checkInStringDate);
                if (checkInDate != null) {
                    Calendar calendar = DateUtil.dateTimeToCalender(checkInDate.plusDays(1));
                    datePickerDialog.setMinDate(calendar);
                    // Limit the stay to about one year after check-in
                    calendar.set(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);
                    datePickerDialog.setMaxDate(calendar);
                }
            } else {
                datePickerDialog.setMinDate(DateUtil.dateTimeToCalender(DateTime.now().plusDays(1)));
            }
            // The setMinDate and setMaxDate calls before this line stay on the shared dialog
            // object, which the check-in handler reuses.
            datePickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_CHECK_OUT_DATE);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        String tag = datePickerDialog.getTag();
        Calendar calendar = Calendar.getInstance();
        switch (tag) {
            case TAG_ADD_RESERVATION_CHECK_IN_DATE:
                DateTime checkInDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 14, 0, 0, 0, DateTimeZone.forID(DateUtil.getHotelZoneId()));
                bindCheckInDate(checkInDateTime);
                checkInTimestamp = String.valueOf(checkInDateTime.toDateTime().getMillis() / 1000L);
                break;
            case TAG_ADD_RESERVATION_CHECK_OUT_DATE:
                DateTime checkOutDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 12, 0, 0, 0, DateTimeZone.forID(DateUtil.getHotelZoneId()));
                bindCheckOutDate(checkOutDateTime);
                checkOutTimestamp = String.valueOf(checkOutDateTime.toDateTime().getMillis() / 1000L);
                break;
            case TAG_ADD_RESERVATION_BIRTHDAY:
                // The birthday is pinned to midnight GMT so its stored instant does not depend on
                // the device zone. The six-argument set keeps the current milliseconds, and the
                // division by 1000 drops them.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                DateTime dateTime = new DateTime(calendar.getTimeInMillis(), DateTimeZone.UTC);
                bindBirthDay(dateTime);
                birthDayTimestamp = String.valueOf(dateTime.toDateTime().getMillis() / 1000L);
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        if (booking != null) {
            editReservation(booking.id, preparePatchData());
        } else {
            addReservation(prepareReservationData());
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

    @OnClick(R.id.button_add_new_reservation_action)
    public void onClickAddReservationButton() {
        validator.validate();
    }

    @OnClick(R.id.edittext_birthday)
    public void onClickBirthday() {
        if (!birthdayPickerDialog.isAdded()) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            birthdayPickerDialog.showYearPickerFirst(true);
            birthdayPickerDialog.setYearRange(currentYear - 120, currentYear - 15);
            birthdayPickerDialog.show(getFragmentManager(), TAG_ADD_RESERVATION_BIRTHDAY);
        }
    }

    /**
     * Converts the stored epoch timestamps to DATE_FORMAT text for display only. Of the rooms,
     * only the first element is shown.
     */
    private void bindBooking(Booking reservation) {
        String checkInDate = DateUtil.dateTimeToReadableFormat(DateUtil.timestamp2DateTime(reservation.checkIn), DATE_FORMAT);
        String checkOutDate = DateUtil.dateTimeToReadableFormat(DateUtil.timestamp2DateTime(reservation.checkOut), DATE_FORMAT);
        String birthDayDate = DateUtil.dateTimeToReadableFormat(DateUtil.timestamp2DateTime(reservation.birthDay), DATE_FORMAT);
        String internetAccessCode = reservation.internetAccessCode;
        checkInDateEditText.setText(checkInDate);
        checkOutDateEditText.setText(checkOutDate);
        birthdayEditText.setText(birthDayDate);
        internetAccessCodeEditText.setText(internetAccessCode);
        if (reservation.rooms != null && reservation.rooms.length > 0) {
            String roomName = reservation.rooms[0];
            roomNumberEditText.setText(roomName);
        }
    }

    @Override
    public Booking preparePatchData() {
        Booking reservationData = new Booking();
        reservationData.checkIn = getCheckInDate();
        reservationData.checkOut = getCheckOutDate();
        reservationData.birthDay = getBirthday();
        if (!TextUtils.isEmpty(roomNumberEditText.getText().toString())) {
            reservationData.rooms = new String[]{roomNumberEditText.getText().toString()};
        }
        if (!TextUtils.isEmpty(internetAccessCodeEditText.getText().toString())) {
            reservationData.internetAccessCode = internetAccessCodeEditText.getText().toString();
        }
        return reservationData;
    }

    @Override
    public void editReservation(String id, Booking reservationData) {
        presenter.patchReservation(id, reservationData);
    }

    @Override
    public void onSuccessEditReservation(Booking reservation) {
        if (LocalDataManager.getSelectedStay().id.equals(reservation.id)) {
            LocalDataManager.removeSelectedStay();
        }
        if (reservation.status.equals(BookingStatus.invalid_booking.name())) {
            showErrorMessage(getString(R.string.message_update_accommondation_warning), false);
        } else {
            showAlerter(getString(R.string.label_update_accommondation), getString(R.string.message_update_accommondation_success), () -> {
                disableTouch(false);
                EventBus.getDefault().postSticky(new OnRefreshStayListEvent(false));
                finish();
            });
        }
    }

    @Override
    public void onFailEditReservation(String error) {
        showDialog(error);
    }

    /**
     * isCreate picks the refresh flag posted when the user confirms. The dialog gets no cancel
     * label, and its cancel callback does nothing. commitAllowingStateLoss lets the dialog be
     * added even if a late presenter callback arrives after the activity state was saved, where a
     * plain commit would throw IllegalStateException.
     */
    private void showErrorMessage(String message, boolean isCreate) {
        DeloreanDialogFragment dialog = DeloreanDialogFragment.newInstance(new Delorean(getString(R.string.app_name), message, getString(R.string.label_ok), null, DeloreanDialogFragment.OrientationType.VERTICAL, false));
        dialog.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog2) {
                if (isCreate) {
                    EventBus.getDefault().postSticky(new OnRefreshStayListEvent(true));
                } else {
                    EventBus.getDefault().postSticky(new OnRefreshStayListEvent(false));
                }
                AddStayActivity.this.disableTouch(false);
                dialog2.dismiss();
                AddStayActivity.this.finish();
            }

            @Override
            public void onClickCancel(Dialog dialog2) {

            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * An inner class, so getMessage can compare the checked view with the activity's own fields.
     * isValid stores the view it checked so getMessage can choose matching text. Each put in
     * initValidator uses a new instance, so each one tracks a single field. Text that is only
     * whitespace fails, because it is trimmed first. getMessage returns null for any view it does
     * not recognise.
     */
    class NotEmptyRule extends QuickRule<EditText> {

        private EditText editText;

        @Override
        public boolean isValid(EditText editText) {
            this.editText = editText;
            String text = editText.getText().toString().trim();
            return !"".equals(text);
        }

        @Override
        public String getMessage(Context context) {
            if (editText == birthdayEditText) {
                return context.getString(R.string.message_birthdate_empty);
            } else if (editText == roomNumberEditText) {
                if (LocalDataManager.getRedeemCode().equals("145145")) {
                    return context.getString(R.string.message_villa_number_empty);
                } else {
                    return context.getString(R.string.message_room_number_empty);
                }
            } else if (editText == internetAccessCodeEditText) {
                return context.getString(R.string.message_identity_no_and_passport_no_empty);
            }
            return null;
        }
    }

}
