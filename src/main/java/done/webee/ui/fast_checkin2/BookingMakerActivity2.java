package done.webee.ui.fast_checkin2;

import com.google.gson.Gson;

import done.webee.R;
import done.webee.data.model.CustomField;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

/**
 * Booking maker of the template-driven fast check-in: one form built from the reservation maker
 * sections of the service's Template. For one person it sends the FAST_CHECK_IN request with the
 * people count (310) and this form (311); for more it continues to GuestListActivity2.
 */
public class BookingMakerActivity2 extends GuestListActivity2 {

    /**
     * Everyone in the booking, the booking maker included.
     */
    int peopleCount;

    @Override
    protected void handleData() {
        peopleCount = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_people_count"));
        peopleCountCustomField = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_people_count_custom_field"));
        service = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_service"));
        // This screen holds a single form, the booking maker's.
        guestCount = 1;
    }

    @Override
    protected List<Section> getSections() {
        return service != null && service.template != null && service.template.bookingMaker != null
                ? service.template.bookingMaker : Collections.emptyList();
    }

    /**
     * The single form has no guest title; the screen title says what it is for.
     */
    @Override
    protected String getFormTitle(int index) {
        return null;
    }

    @Override
    protected void addForms() {
        titleTextView.setText(R.string.label_reservation_information_uppercase);
        sendButton.setText(peopleCount > 1 ? R.string.label_continue_uppercase : R.string.label_send_uppercase);
        super.addForms();
    }

    @Override
    protected void onClickSend() {
        if (!validate(forms.get(0))) {
            return;
        }

        CustomField bookingCustomField = new CustomField();
        bookingCustomField.value = new Gson().toJson(getValues(forms.get(0)));
        bookingCustomField.id = "311";

        if (peopleCount == 1) {
            List<CustomField> customFieldList = new ArrayList<>();
            customFieldList.add(peopleCountCustomField);
            customFieldList.add(bookingCustomField);
            sendRequest(customFieldList);
        } else {
            Navigator.navigateGuestListActivity2(this, peopleCount - 1, bookingCustomField, peopleCountCustomField, service);
        }
    }
}
