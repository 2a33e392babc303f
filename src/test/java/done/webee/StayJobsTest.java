package done.webee;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.ui.onzone.home_list.HomeListActivity;
import done.webee.ui.onzone.user_list.UserListActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;

/** My stays and the residences' places and users, each from the app's start. */
public class StayJobsTest extends HostTest {
    static final String ADA = "+905551110001";
    static final String DENIZ = "+905551110002";

    /**
     * Starts the app with the code (signed in as the user unless null) and goes from the hotel's
     * welcome to its tabs. The Account tab's loyalty card is switched off in the settings.
     */
    static AppHost home(HostTest test, String user, String code) {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        if (user != null) {
            signedIn(user);
        }
        AppHost host = test.launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        test.skipTour();
        assertEquals("MainActivity", host.screen());
        return host;
    }

    /** Taps the bottom bar's tab. */
    static void tab(AppHost host, int position) {
        ((AHBottomNavigation) host.view(R.id.bottom_navigation_main)).setCurrentItem(position);
        host.settle();
    }

    /** The items of a SimpleRecyclerView's cells of the type, in list order. */
    static <T> List<T> items(AppHost host, int listId, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (SimpleCell<?, ?> cell : ((SimpleRecyclerView) host.view(listId)).getAllCells()) {
            if (type.isInstance(cell.getItem())) {
                out.add(type.cast(cell.getItem()));
            }
        }
        return out;
    }

    private List<String> stayStages() {
        List<String> stages = new ArrayList<>();
        for (Booking booking : items(host, R.id.recyclerview_booking, Booking.class)) {
            stages.add(booking.id + " " + booking.stage);
        }
        return stages;
    }

    private static JsonObject booking(String id) {
        synchronized (state()) {
            return state().bookings.get(id).deepCopy();
        }
    }

    /** Opens the date field's picker, picks the day and confirms it. */
    private void pickDate(int field, LocalDate day) {
        host.click(field);
        DatePickerDialog picker = null;
        for (String tag : asList("tag_check_in_date", "tag_check_out_date", "tag_birthday")) {
            Fragment shown = host.top().getFragmentManager().findFragmentByTag(tag);
            if (shown != null && shown.isAdded()) {
                picker = (DatePickerDialog) shown;
            }
        }
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        host.tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    @Test
    public void aStayAddedAtTheBookingGateIsVerifiedAndTheServiceGoesOn() {
        home(this, DENIZ, "100100");
        tab(host, 1);
        host.clickText("HOUSEKEEPING");
        assertEquals("AlertBookingActivity", host.screen());
        host.click(R.id.button_alert_booking_add);
        assertEquals("AddStayActivity", host.screen());

        host.click(R.id.button_add_new_reservation_action);
        MaterialEditText room = host.view(R.id.edittext_add_new_reservation_room_number);
        assertEquals("Please enter your room number.", String.valueOf(room.getError()));

        // the hotel's PMS holds Deniz in room 1010 from yesterday for three nights, so her 14:00
        // check-in has passed whatever the hour now
        ZoneId hotelZone = ZoneId.of("Europe/Istanbul");
        LocalDate arrival = LocalDate.now(hotelZone).minusDays(1);
        synchronized (state()) {
            for (JsonObject p : state().pmsReservations) {
                if (p.get("rooms").toString().equals("[\"1010\"]")) {
                    p.addProperty("checkin", String.valueOf(arrival.atTime(14, 0).atZone(hotelZone).toEpochSecond()));
                    p.addProperty("checkout", String.valueOf(arrival.plusDays(3).atTime(12, 0).atZone(hotelZone).toEpochSecond()));
                }
            }
        }
        pickDate(R.id.edittext_add_new_reservation_check_in_date, arrival);
        pickDate(R.id.edittext_add_new_reservation_check_out_date, arrival.plusDays(3));
        pickDate(R.id.edittext_birthday, LocalDate.of(1992, 9, 30));
        host.type(R.id.edittext_add_new_reservation_room_number, "1010");
        host.click(R.id.button_add_new_reservation_action);

        // the stays were fetched again and the held tap went on to the service
        assertEquals("ServiceDetailActivity", host.screen());
        assertTrue(host.shows("Housekeeping"));
        Booking added = LocalDataManager.getStayList().get(0);
        assertEquals("hotel_guest", added.status);
        assertEquals("IN_STAY", booking(added.id).get("stage").getAsString());
        assertEquals("[\"1010\"]", booking(added.id).get("rooms").toString());

        host.top().finish();
        host.settle();
        tab(host, 4);
        host.clickText("MY ACCOMMODATIONS");
        assertEquals(asList(added.id + " IN_STAY"), stayStages());
        assertTrue(host.shows("Room number: 1010"));
    }

    @Test
    public void myStaysFollowTheServersStagesAndRules() {
        synchronized (state()) {
            JsonObject upcoming = state().bookings.get("b-3").deepCopy();
            long day = 86400, now = System.currentTimeMillis() / 1000;
            upcoming.addProperty("id", "b-8");
            upcoming.addProperty("checkin", String.valueOf(now + 20 * day));
            upcoming.addProperty("checkout", String.valueOf(now + 22 * day));
            state().bookings.put("b-8", upcoming);
        }
        home(this, ADA, "100100");
        // MainActivity fetched the stays at its start
        assertEquals(3, LocalDataManager.getStayList().size());
        tab(host, 4);
        host.clickText("MY ACCOMMODATIONS");
        // sections in house, upcoming, past (the server answers by check-in, newest first)
        assertEquals(asList("b-1 IN_STAY", "b-8 PRE_ARRIVAL", "b-3 POST_STAY"), stayStages());

        // one stay in house at a time
        host.clickText("ADD ACCOMMODATION");
        assertTrue(host.shows(host.top().getString(R.string.message_have_an_active_accommodation)));
        host.click(R.id.button_delorean_dialog_positive_action);

        // an edit is checked again: the reservation GB-240101 ends two days earlier; the retyped
        // access code goes with it
        host.clickItem(R.id.recyclerview_booking, 1);
        assertEquals("AddStayActivity", host.screen());
        assertTrue(host.shows("1204"));
        pickDate(R.id.edittext_add_new_reservation_check_out_date, LocalDate.now(ZoneId.of("Europe/Istanbul")).plusDays(4));
        host.type(R.id.edittext_internet_access_code, "sea-1204");
        host.click(R.id.button_add_new_reservation_action);
        assertEquals("invalid_booking", booking("b-1").get("status").getAsString());
        assertEquals("sea-1204", booking("b-1").get("internet_access_code").getAsString());
        assertTrue(host.shows(host.top().getString(R.string.message_update_accommondation_warning)));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("StayListActivity", host.screen());
        assertTrue(host.shows(host.top().getString(R.string.label_invalid_reservation)));

        // a past stay is hidden with a long press
        RecyclerView list = host.view(R.id.recyclerview_booking);
        list.scrollToPosition(3);
        host.settleUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        host.settle();
        host.click(R.id.button_delorean_dialog_positive_action);
        assertTrue(booking("b-3").get("is_removed_by_user").getAsBoolean());
        assertEquals(asList("b-1 IN_STAY", "b-8 PRE_ARRIVAL"), stayStages());
    }

    @Test
    public void aResidentChoosesAPlaceAddsAHomeAndSeesItsUsers() {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        signedIn(DENIZ);
        launchWithCode("156156");
        // nothing in the code opens the places list as the first page: the host starts it
        Intent initialPage = new Intent(host.top(), HomeListActivity.class)
                .putExtra("bundle_home_list_is_initial_page", Parcels.wrap(true));
        host.start(initialPage);
        host.settle();
        assertTrue(host.texts().toString(), host.shows("Parkside Residences | A-12"));
        assertTrue(host.shows("Aegean Bay Resort | 118"));
        assertTrue(host.shows("Cappadocia Cave Suites | 7"));
        host.clickText("Parkside Residences | A-12");
        assertEquals("b-4", LocalDataManager.getSelectedStay().id);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();

        // choosing again from the Account tab
        tab(host, 4);
        host.clickText("MY PLACES");
        host.clickText("Cappadocia Cave Suites | 7");
        assertEquals("HotelSelectionActivity", host.screen());
        assertEquals("b-5", LocalDataManager.getSelectedStay().id);

        // the users of the place: nothing opens this list, so it runs from its intent
        host.start(new Intent(host.top(), UserListActivity.class));
        host.settle();
        assertTrue(host.shows("kullanici1"));
        assertTrue(host.shows("kullanici2"));
        host.clickText("YENİ KULLANICI EKLE");
        assertEquals("AddUserActivity", host.screen());
        assertTrue(host.shows("Cappadocia Cave Suites | 7"));
        assertTrue(host.shows("Misafir"));
        host.close();

        // a guest with no home here: a service asks for the address, and the home added there is lived in
        home(this, ADA, "156156");
        tab(host, 1);
        host.clickText("CLEANING");
        assertTrue(host.shows("Please add your address to use this service."));
        host.clickText("ADD HOME");
        host.type(R.id.edittext_add_home_address_name, "Parkside B-3");
        host.type(R.id.edittext_add_home_registration_code, "OZ-2201");
        host.click(R.id.button_add_new_reservation_action);
        assertEquals("ServiceDetailActivity", host.screen());
        Booking home = LocalDataManager.getSelectedStay();
        assertEquals("Parkside B-3", home.homeNumber);
        assertEquals("hotel_guest IN_STAY", home.status + " " + home.stage);
        host.top().onBackPressed();
        host.settle();
        tab(host, 4);
        host.clickText("MY PLACES");
        assertTrue(host.shows("Parkside Residences | A-12"));
    }
}
