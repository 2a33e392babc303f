/*
 * Screen for adding a new address or editing an existing one, chosen by which extra arrives in the
 * launching Intent. When a Booking is passed in, the form is filled from it and the registration
 * code is locked; otherwise a new booking is built with the given hotel id. Pressing the action
 * button runs annotation-based Saripaar validation, and on success the form is packed into a
 * Booking and handed to AddHomePresenter, which drives the loader, touch overlay and enabled state
 * back through the AddHomeView methods. A successful request shows an alert, posts a sticky
 * stay-list refresh event and closes the screen.
 */
package done.webee.ui.home_add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.event.OnRefreshStayListEvent;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.stay_list.StayStage;
import done.webee.util.StyleUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class AddHomeActivity extends JesusActivity implements AddHomeView, Validator.ValidationListener {

    /**
     * Created and attached in onCreate; it forwards add and patch requests and reports back
     * through the AddHomeView methods implemented here.
     */
    private AddHomePresenter presenter;


    @NotEmpty(message = "Please enter the address name.")
    @BindView(R.id.edittext_add_home_address_name)
    MaterialEditText homeNumberEditText;

    @NotEmpty(message = "Please enter the registration code.")
    @BindView(R.id.edittext_add_home_registration_code)
    MaterialEditText registrationCodeEditText;

    @BindView(R.id.button_add_new_reservation_action)
    Button addReservationButton;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.textview_add_edit_stay_title)
    TextView titleTextView;

    @BindView(R.id.textview_registration_code_info)
    TextView infoTextView;

    /**
     * Set from the add_reservation_hotel_id extra in add mode and copied into new bookings; it
     * stays null in edit mode.
     */
    private String hotelId;
    /**
     * Non-null only when the screen was opened with the add_home extra; its presence switches the
     * whole screen to edit mode: title, locked registration code, patch instead of add, and screen
     * name.
     */
    private Booking booking;

    private Validator validator;

    class NotEmptyRule extends QuickRule<EditText> {

        private EditText editText;

        @Override
        public boolean isValid(EditText editText) {
            this.editText = editText;
            String value = editText.getText().toString().trim();
            return !"".equals(value);
        }

        @Override
        public String getMessage(Context context) {
            if (editText == homeNumberEditText) {
                return "Please enter the address name.";
            } else if (editText == registrationCodeEditText) {
                return "Please enter the registration code.";
            }
            return null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_home;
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
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent must run before initViews, enableViews and bindBooking, because each of
        // them reads booking to pick edit or add mode.
        handleIntent();
        initViews();
        initPresenter();
        initValidator();
        // Start idle, with the loader and overlay hidden and the editable inputs enabled.
        showLoading(false);
        disableTouch(false);
        enableViews(true);

        // Prefills the inputs from the booking being edited; add mode starts with empty fields.
        if (booking != null) {
            bindBooking(booking);
        }

        String screenName =
                booking != null ? ScreenNames.EDIT_STAY_SCREEN.name() : ScreenNames.ADD_STAY_SCREEN
                        .name();
        setScreenName(screenName);
    }

    /**
     * The hotel id extra is checked first, so an Intent carrying both extras is treated as add
     * mode and the booking is ignored. With neither extra, hotelId and booking both stay null and
     * the screen behaves as add mode.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("add_reservation_hotel_id")) {
                hotelId = getIntent().getStringExtra("add_reservation_hotel_id");
            } else if (intent.hasExtra("add_home")) {
                Bundle args = getIntent().getExtras();
                Objects.requireNonNull(args);
                // Parcels.unwrap turns the Parceler wrapper stored under add_home back into a
                // Booking.
                booking = Parcels.unwrap(args.getParcelable("add_home"));
            }
        }
    }

    @Override
    public void initViews() {
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        homeNumberEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        registrationCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());

        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

        addReservationButton.setBackground(
                StyleUtil.getSecondButtonSelector(LocalDataManager.getTabBarColorSecondary(), this));

        // In edit mode the registration code cannot be changed: the field is disabled, faded to
        // 40% opacity and made non-focusable, and its info text is removed from the layout.
        if (booking != null) {
            titleTextView.setText("UPDATE ADDRESS");

            addReservationButton.setText(getString(R.string.label_update_uppercase));

            registrationCodeEditText.setEnabled(false);
            registrationCodeEditText.setAlpha(0.4f);
            registrationCodeEditText.setFocusable(false);

            infoTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText("ADD ADDRESS");

            addReservationButton.setText(getString(R.string.label_save_uppercase));
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }
    }

    @Override
    public void disableTouch(boolean enable) {
        if (enable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean isEnable) {
        homeNumberEditText.setEnabled(isEnable);
        // Re-enabling never unlocks the registration code in edit mode, because enabling it also
        // requires booking to be null; for example, enableViews(true) after a failed patch leaves
        // that field disabled.
        registrationCodeEditText.setEnabled(isEnable && booking == null);
        addReservationButton.setEnabled(isEnable);
    }

    @Override
    public void showDialog(String content) {
        String title = "ADD ADDRESS";
        showInfoDialog(getSupportFragmentManager(), title, content, getString(R.string.label_ok),
                null, new BaseActivity.OnInfoDialogListener() {
                    @Override
                    public void onClickOk(ConfirmationDialogFragment instance) {
                        instance.dismiss();
                    }

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment instance) {
                        instance.dismiss();
                    }
                });
    }

    @Override
    public void initValidator() {
        // The Validator scans this activity's annotated fields, such as the @NotEmpty inputs, and
        // reports the result to onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new AddHomePresenter(RemoteDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public Booking prepareReservationData() {
        Booking bookingData = new Booking();

        String currentUserId = LocalDataManager.getUserId();
        bookingData.userId = currentUserId;
        String checkInDateStr = "1562803200";
        bookingData.checkIn = checkInDateStr;
        String checkOutDateStr = "1735689600";
        bookingData.checkOut = checkOutDateStr;
        String homeNumber = homeNumberEditText.getText().toString();
        bookingData.homeNumber = homeNumber;
        String optionalNote = registrationCodeEditText.getText().toString();
        bookingData.registrationCode = optionalNote;
        bookingData.hotelId = hotelId;
        return bookingData;
    }

    @Override
    public void addReservation(Booking booking) {
        presenter.addReservation(booking);
    }

    @Override
    public void onSuccessAddReservation(Booking booking) {
        String title = "Add Address";
        String content = "Your address has been added.";

        showAlerter(title, content, () -> {
            if (!booking.stage.equals(StayStage.POST_STAY.name())) {
                EventBus.getDefault().postSticky(new OnRefreshStayListEvent(true));
            } else {
                EventBus.getDefault().postSticky(new OnRefreshStayListEvent(false));
            }
            disableTouch(false);
            finish();
        });
    }

    @Override
    public void onFailAddReservation(String content) {
        showDialog(content);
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

            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @OnClick(R.id.button_add_new_reservation_action)
    public void onClickAddReservationButton() {
        validator.validate();
    }

    private void bindBooking(Booking booking) {
        String home = booking.homeNumber;
        homeNumberEditText.setText(home);

        String registrationCode = booking.registrationCode;
        registrationCodeEditText.setText(registrationCode);
    }

    @Override
    public Booking preparePatchData() {
        Booking bookingData = new Booking();
        String checkInDateStr = "1562803200";
        bookingData.checkIn = checkInDateStr;
        String checkOutDateStr = "1735689600";
        bookingData.checkOut = checkOutDateStr;
        String homeNumber = homeNumberEditText.getText().toString();
        bookingData.homeNumber = homeNumber;
        String optionalNote = registrationCodeEditText.getText().toString();
        bookingData.registrationCode = optionalNote;
        return bookingData;
    }

    @Override
    public void editReservation(String bookingId, Booking booking) {
        presenter.patchReservation(bookingId, booking);
    }

    @Override
    public void onSuccessEditReservation(Booking booking) {
        if (LocalDataManager.getSelectedStay().id.equals(booking.id)) {
            LocalDataManager.removeSelectedStay();
        }

        String title = "Update Address";
        String content = "Your address has been successfully updated";

        showAlerter(title, content, () -> {
            disableTouch(false);
            EventBus.getDefault().postSticky(new OnRefreshStayListEvent(false));
            finish();
        });
    }

    @Override
    public void onFailEditReservation(String content) {
        showDialog(content);
    }
}
