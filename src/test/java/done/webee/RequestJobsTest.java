/*
 * End-to-end tests drive the app through the host from the services tab or the home dashboard,
 * sign in at the gate, fill forms and then check two things: the screen the app lands on and the
 * request the in-process server stored last. Each server state change is made under state()'s lock
 * before the step that must see it, for example before launch, before the WebView loads or before
 * a form is sent. The helpers find rows of a RecyclerView by their shown text or by position and
 * pick dates and times by calling the picker fragments directly. They also play the WebView's page
 * loads over HTTP and install Wi-Fi connection info and a location permission on the Robolectric
 * shadows.
 */
package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWifiInfo;

/** Requests, reservations, payment, Wi-Fi and fast check-in. */
public class RequestJobsTest extends HostTest {

    /**
     * Dates and times are judged in the hotel's zone, not the JVM's, so "tomorrow" and a due time
     * of 20:00 mean the same day and hour the app and the server use, whatever zone the test
     * machine runs in.
     */
    private static final ZoneId HOTEL = ZoneId.of("Europe/Istanbul");

    /** Home of hotel 101, then the services tab. */
    private void servicesTab() {
        home(this);
        // The tab label comes from the app's own string resource, so the tap still matches if the
        // label's wording changes.
        host.clickText(host.top().getString(R.string.label_services_uppercase));
    }

    /** From the sign-in gate: the alert's sign-in button, then the sign-in form with Ada's account. */
    private void signInFromGate() {
        // Delegates to the static form so other test classes can reuse the same sign-in with their
        // own host.
        signInFromGate(host);
    }

    static void signInFromGate(AppHost host) {
        // This number signs in the account that has a stay at hotel 101 (room 1204, booking b-1 in
        // the assertions below).
        signInFromGate(host, "5551110001");
    }

    static void signInFromGate(AppHost host, String mobile) {
        // The gate must already be on screen. The failure message lists every text shown, which
        // makes a wrong screen easy to read.
        assertEquals(host.texts().toString(), "AlertSignInActivity", host.screen());
        host.click(R.id.button_alert_sign_in);
        host.type(R.id.edittext_sign_in_phone_code, "+90");
        host.type(R.id.edittext_sign_in_mobile, mobile);
        // Every account used in these tests shares this password; only the mobile number picks the
        // account.
        host.type(R.id.edittext_sign_in_password, "Demo1234!");
        host.click(R.id.button_sign_in);
    }

    /** Home of hotel 101; the loyalty card of the account tab is left out (another job's). */
    static void home(HostTest test) {
        // Every read or write of state() in this file holds its lock. The loyalty flag has to be
        // written before the launch on the next line, or the app would read the config with the
        // card still enabled.
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        test.launchWithCode("100100");
        test.host.click(R.id.button_hotel_selection_explore_hotel);
        // The tour must be skipped before any tab or module can be tapped.
        test.skipTour();
    }

    /** Taps the home module whose title is shown, scrolling the dashboard to it. */
    private void module(String title) {
        module(host, title);
    }

    static void module(AppHost host, String title) {
        // item() scrolls the dashboard until a row shows exactly this title, so modules below the
        // fold are found too.
        host.tap(item(host, R.id.recyclerview_dashboard, title));
    }

    /**
     * Walks the tree depth-first and adds a view's text before its children's. EditText is a
     * TextView, so typed text is collected as well, and an empty view adds an empty string.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The item of a list that shows the text, scrolled into view. */
    private View item(int listId, String text) {
        return item(host, listId, text);
    }

    /**
     * A RecyclerView binds only the rows near the screen, so each position is scrolled to and the
     * loop waits until its holder exists before reading it. A match needs a TextView whose whole
     * text equals the text, not a substring of it. The first matching position wins, and an empty
     * or non-matching list ends in an AssertionError naming the screen.
     */
    static View item(AppHost host, int listId, String text) {
        RecyclerView list = host.view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            host.settleUntil(() -> list.findViewHolderForAdapterPosition(p) != null);
            View item = list.findViewHolderForAdapterPosition(p).itemView;
            List<String> t = new ArrayList<>();
            collect(item, t);
            if (t.contains(text)) {
                return item;
            }
        }
        throw new AssertionError("no item shows " + text + " on " + host.screen());
    }

    /** The view in the root that shows the text. */
    static View withText(View v, String text) {
        // contentEquals compares the characters of the CharSequence, so styled or spanned text
        // still matches a plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        // Null means no view under the root shows the text; the search is depth-first and returns
        // the first hit.
        return null;
    }

    /** Types into the text field of the form cell titled title. */
    private void note(int listId, String title, String text) {
        // The cell is found by its title, then its own input field. setText writes the field
        // directly instead of typing key by key.
        EditText field = item(listId, title).findViewById(R.id.textview_input_content);
        field.setText(text);
    }

    /** The request the server stored last. */
    static JsonObject lastRequest() {
        // Precondition: the server has stored at least one request. The result is the final entry
        // in the map's iteration order.
        synchronized (state()) {
            JsonObject last = null;
            for (JsonObject r : state().requests.values()) last = r;
            // The deep copy lets the test read the request after releasing the lock, and later
            // server changes cannot alter what is asserted.
            return last.deepCopy();
        }
    }

    /** Ticks the check box of the row titled text in a service form. */
    private void tick(String text) {
        // Finds the row by its title's TextView and climbs one level to the row that holds the
        // check box, so the title must be a direct child of that row.
        View row = (View) withText(item(R.id.recyclerview_service_detail, text), text).getParent();
        host.tap(row.findViewById(R.id.checkbox_multiple_choice));
    }

    @Test
    public void housekeepingAsksForSignInThenSendsTheTickedServicesAndShowsTheServersAnswer() {
        // Housekeeping is offered before sign-in; only tapping it raises the gate.
        servicesTab();
        host.clickText("HOUSEKEEPING");
        signInFromGate();
        // the tap that met the gate runs again once Ada is in, with her stay's room
        assertEquals("ServiceDetailActivity", host.screen());
        // 1204 is the room of the signed-in account's stay at this hotel, filled in without the
        // guest typing it.
        assertTrue(host.shows("1204"));

        // Sending with nothing ticked must be refused on the phone with a message. OK closes that
        // message before the items are ticked.
        host.tap(item(R.id.recyclerview_service_detail, "SEND REQUEST").findViewById(R.id.button_service_detail_action));
        assertTrue(host.texts().toString(), host.shows(host.top().getString(R.string.message_should_select_one_item)));
        host.clickText(host.top().getString(R.string.label_ok));

        tick("Turndown service");
        tick("Fresh towels");
        note(R.id.recyclerview_service_detail, "ADDITIONAL NOTES", "Before noon, please");
        host.tap(item(R.id.recyclerview_service_detail, "SEND REQUEST").findViewById(R.id.button_service_detail_action));

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        // The text shown is whatever the server put in result, so the test does not depend on the
        // server's wording.
        assertTrue(host.shows(sent.get("result").getAsString()));
        // The summary lists the ticked items in the order they were ticked, after the service's
        // name.
        assertEquals("Housekeeping: Turndown service, Fresh towels", sent.get("summary").getAsString());
        assertEquals("1204", sent.get("room_number").getAsString());
        assertEquals("b-1", sent.get("booking_id").getAsString());
        // The free-text note travels as the first comment of the request, not as a field of its
        // own.
        assertEquals("Before noon, please", sent.getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aGuestWithoutAStayHereIsAskedForOneAfterSigningIn() {
        servicesTab();
        host.clickText("HOUSEKEEPING");
        // This number signs in an account that has no stay at this hotel, so after sign-in the app
        // asks for a booking instead of opening the form.
        signInFromGate(host, "5551110002");
        assertEquals("AlertBookingActivity", host.screen());
        assertTrue(host.shows(host.top().getString(R.string.message_provide_your_accommondation_detail)));
    }

    @Test
    public void aProblemReportUploadsItsPickedPhotoFirstAndSendsItsAddress() {
        servicesTab();
        host.tap(item(R.id.recyclerview_service_list, "REPORT A PROBLEM"));
        signInFromGate();
        tick("TV");
        // Position 3 of the form is the photo row. The tap starts the system picker, which the
        // host records as an outgoing intent.
        host.tap(at(R.id.recyclerview_service_detail, 3).findViewById(R.id.button_photo_picker));

        // the system's picker answers with a photo from the gallery
        Intent picker = host.external.get(host.external.size() - 1);
        // The last recorded external intent is the picker's. It must be a content pick, or the
        // result below would go to the wrong request.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8x8 PNG is encoded so the app can read and upload actual image bytes through the
        // content resolver.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(host.top().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick as an OK result carrying the photo's URI, the way the gallery would
        // answer.
        shadowOf(host.top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        host.settle();
        host.tap(item(R.id.recyclerview_service_detail, "SEND REQUEST").findViewById(R.id.button_service_detail_action));

        assertEquals("InfoActivity", host.screen());
        // The request's first file is a URL on the test server, which shows the photo was uploaded
        // before the request was sent.
        String file = lastRequest().getAsJsonArray("files").get(0).getAsString();
        synchronized (state()) {
            // Exactly one image was stored, and its key is the last path segment of the URL the
            // request names.
            assertEquals(1, state().images.size());
            assertEquals(AppHost.server().url() + "/images/" + state().images.keySet().iterator().next(), file);
        }
    }

    /** Plays the WebView's engine: loads its page from this machine, follows redirects, reports pages. */
    private void browse() throws IOException {
        // Robolectric's WebView loads nothing, so this method follows the URL the app asked it to
        // load over real HTTP and reports each page to the app's WebViewClient.
        WebView web = host.view(R.id.webview_payment);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // Without a loaded URL the loop is skipped and only settle() runs.
        while (url != null) {
            shadow.getWebViewClient().onPageStarted(web, url, null);
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed automatically, so every hop is seen and reported to the
            // client with onPageStarted.
            c.setInstanceFollowRedirects(false);
            String next = c.getResponseCode() / 100 == 3 ? new URL(new URL(url), c.getHeaderField("Location")).toString() : null;
            c.disconnect();
            if (next == null) {
                // Only the final, non-redirect page gets onPageFinished, the way a browser reports
                // the end of a redirect chain.
                shadow.getWebViewClient().onPageFinished(web, url);
            }
            url = next;
        }
        host.settle();
    }

    /** Ada requests the payable late check-out from the services tab; the payment page opens. */
    private JsonObject requestLateCheckOut() {
        servicesTab();
        host.tap(item(R.id.recyclerview_service_list, "LATE CHECK-OUT"));
        signInFromGate();
        // Late check-out is payable, so sending it opens the payment page instead of the result
        // screen.
        host.tap(item(R.id.recyclerview_service_detail, "REQUEST").findViewById(R.id.button_service_detail_action));
        assertEquals("PaymentWebView", host.screen());
        // The stored request is returned as the server had it when the payment page opened: a
        // copy, not live state.
        return lastRequest();
    }

    @Test
    public void aPaidLateCheckOutShowsThePaymentsSuccess() throws Exception {
        JsonObject order = requestLateCheckOut();
        // The server holds the order unpaid until payment; 750.00 is the amount the server set for
        // it.
        assertEquals("awaiting_payment", order.get("order_status").getAsString());
        assertEquals("750.00", order.get("total_amount").getAsString());
        String page = shadowOf((WebView) host.view(R.id.webview_payment)).getLastLoadedUrl();
        // The payment page lives on the test server, so browse() can fetch it.
        assertTrue(page, page.startsWith(AppHost.server().url()));

        synchronized (state()) {
            // the billing service's word that the order is paid: set here, by the test alone
            state().requests.get(order.get("id").getAsString()).addProperty("order_status", "paid");
        }
        browse();
        assertEquals("InfoActivity", host.screen());
        assertTrue(host.shows(host.top().getString(R.string.message_payment_success)));
    }

    @Test
    public void theStandInPageTakesNoPaymentSoTheOrderStaysUnpaid() throws Exception {
        JsonObject order = requestLateCheckOut();
        // Here the order is never marked paid, so the same redirect flow ends in the app's generic
        // error.
        browse();
        assertTrue(host.texts().toString(), host.shows(host.top().getString(R.string.message_generic_error)));
        // The dialog's positive button takes the guest back to the home screen.
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("MainActivity", host.screen());
        synchronized (state()) {
            // Nothing in the app marks the order paid; its status changes only when the test
            // writes it.
            assertEquals("awaiting_payment", state().requests.get(order.get("id").getAsString()).get("order_status").getAsString());
        }
    }

    /** The phone is on the Wi-Fi network of that name, and the app may use the location. */
    private static void onWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the location permission that the existing comment says the app needs before it
        // reads the network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // COMPLETED marks the connection as established, and the info is installed on the
        // WifiManager so the app's getConnectionInfo returns this SSID.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void premiumWifiOnlyOnTheHotelsNetworkShowsTheGrantTheServerMade() {
        home(this);
        // Before sign-in the first tap only raises the gate; the module is tapped again once a
        // network is set.
        module("Premium Wi-Fi");
        signInFromGate();
        // another network than the hotel's is refused on the phone
        onWifi("Lobby-Guest");
        module("Premium Wi-Fi");
        assertEquals("InfoActivity", host.screen());
        // The wrong SSID is refused with this message before any grant is made; wifiGrants is read
        // only after the hotel's network is set.
        assertTrue(host.shows(host.top().getString(R.string.message_ssid_not_match)));
        // Back leaves the refusal screen so the dashboard can be tapped again.
        host.top().onBackPressed();
        host.settle();

        onWifi("Guest-WiFi");
        module("Premium Wi-Fi");
        assertEquals("PremiumWifiActivity", host.screen());
        // With the hotel's network the app asks the server for a grant, which the server stores
        // under the stay's booking id.
        host.click(R.id.button_service_detail_action);

        assertEquals("InfoActivity", host.screen());
        synchronized (state()) {
            assertTrue(host.texts().toString(), host.shows(state().wifiGrants.get("b-1").get("result").getAsString()));
        }
        // The grant names the room of the stay, 1204.
        assertTrue(host.shows("Premium Wi-Fi is on for room 1204"));
    }

    /** Taps the date field and picks the day in the date picker it opens, then OK. */
    private void pickDate(int field, int year, int month, int day) {
        pickDate(host.view(field), year, month, day);
    }

    /**
     * The picker is a platform android.app Fragment, so it is looked for in the legacy
     * FragmentManager. The month is zero-based, the picker's own convention: 0 is January and 11
     * is December.
     */
    private void pickDate(View field, int year, int month, int day) {
        host.tap(field);
        for (Fragment f : host.top().getFragmentManager().getFragments()) {
            if (f instanceof DatePickerDialog && f.isAdded()) {
                ((DatePickerDialog) f).onDayOfMonthSelected(year, month, day);
                host.tap(((DatePickerDialog) f).getDialog().findViewById(R.id.mdtp_ok));
                return;
            }
        }
        // Reached when the tap opened no picker, so the test stops at the field instead of typing
        // into the wrong screen.
        throw new AssertionError("no date picker on " + host.screen());
    }

    /** Picks a day and a full hour in a form's date and time row. */
    private void pickDateAndTime(View row, LocalDate day, int hour) {
        // LocalDate counts months 1 to 12 and the picker 0 to 11, hence the minus one.
        pickDate(row.findViewById(R.id.textview_date), day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        host.tap(row.findViewById(R.id.textview_time));
        for (Fragment f : host.top().getFragmentManager().getFragments()) {
            if (f instanceof TimePickerDialog && f.isAdded()) {
                TimePickerDialog picker = (TimePickerDialog) f;
                // The time is handed straight to the app's listener with minutes and seconds at
                // zero, and the dialog is then dismissed without tapping OK. Every added time
                // picker is handled this way, not only the first.
                picker.getOnTimeSetListener().onTimeSet(picker, hour, 0, 0);
                picker.dismiss();
            }
        }
        // Lets the form redraw the chosen date and time before the next step reads or sends it.
        host.settle();
    }

    @Test
    public void onlineCheckInForTwoSendsTheHoldersAndTheGuestsDetails() {
        servicesTab();
        host.tap(item(R.id.recyclerview_service_list, "ONLINE CHECK-IN"));
        signInFromGate();
        assertEquals("PeopleCountActivity", host.screen());
        // One plus on top of the signed-in holder makes two adults, as the summary below expects.
        host.click(R.id.button_gear_plus);
        host.click(R.id.button_people_count_action);

        assertEquals("BookingMakerActivity", host.screen());
        String[][] fields = {
                {"identity_number", "12345678901"}, {"mother_name", "Ayse"}, {"father_name", "Mehmet"}, {"birthplace", "Izmir"},
                {"document_type", "ID card"}, {"serial_number", "A12"}, {"registered_province", "Izmir"}, {"registered_town", "Konak"},
                {"address", "1 Kordon St"}, {"country", "Turkiye"}, {"email", "ada@example.com"}, {"time_of_arrival", "15:00"},
        };
        for (String[] f : fields) {
            // Each field's id is built from its key and looked up by name, for example
            // edittext_fast_checkin_email. A key with no such id gives 0, and typing into it
            // fails.
            host.type(host.top().getResources().getIdentifier("edittext_fast_checkin_" + f[0], "id", host.top().getPackageName()), f[1]);
        }
        // Months are zero-based here: 3 is April and 0 is January.
        pickDate(R.id.edittext_fast_checkin_birthday, 1988, 3, 12);
        pickDate(R.id.edittext_fast_checkin_checkin_date, 2027, 0, 10);
        pickDate(R.id.edittext_fast_checkin_checkout_date, 2027, 0, 14);
        host.click(R.id.button_fast_checkin_booking_maker_action);

        assertEquals("GuestListActivity", host.screen());
        host.type(R.id.edittext_guest_form_first_name, "Can");
        host.type(R.id.edittext_guest_form_last_name, "Yilmaz");
        host.type(R.id.edittext_guest_form_identity_number, "10987654321");
        pickDate(R.id.edittext_guest_form_birthday, 1990, 6, 1);
        host.click(R.id.button_guest_list_action);

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        assertTrue(host.shows(sent.get("result").getAsString()));
        assertEquals("Online check-in: 2 adults", sent.get("summary").getAsString());
        // Custom field 1 holds the holder's details as a JSON string. The first name comes from
        // the signed-in account, not from the form.
        String holder = sent.getAsJsonArray("custom_fields_values").get(1).getAsJsonObject().get("value").getAsString();
        assertTrue(holder, holder.contains("\"first_name\":\"Ada\"") && holder.contains("\"mother_name\":\"Ayse\""));
        String guests = sent.getAsJsonArray("custom_fields_values").get(2).getAsJsonObject().get("value").getAsString();
        // The birthday is sent as seconds since the epoch, counted to midnight UTC of the picked
        // day.
        assertTrue(guests, guests.contains("\"first_name\":\"Can\"") && guests.contains("\"birthday\":\"646790400\""));

        // the finished check-in does not close the next one
        host.top().onBackPressed();
        host.settle();
        host.tap(item(R.id.recyclerview_service_list, "ONLINE CHECK-IN"));
        assertEquals("PeopleCountActivity", host.screen());
    }

    /** The form fields that show the hint, in screen order. */
    private List<EditText> fields(String hint) {
        List<EditText> out = new ArrayList<>();
        fields(host.top().getWindow().getDecorView(), hint, out);
        return out;
    }

    /**
     * Depth-first order over the decor view. That is screen order for these forms, so index g is
     * the g-th guest's field.
     */
    private static void fields(View v, String hint, List<EditText> out) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), hint, out);
    }

    @Test
    public void theTemplatedCheckInAsksForWhatTheServicesTemplateNames() {
        home(this);
        module("Online check-in");
        signInFromGate();
        module("Online check-in");
        // This hotel's check-in module opens the template-driven screens, whose class names end in
        // 2.
        assertEquals("PeopleCountActivity2", host.screen());
        host.click(R.id.button_gear_plus);
        // Two pluses on top of the holder make three adults.
        host.click(R.id.button_gear_plus);
        host.click(R.id.button_people_count_action);

        assertEquals("BookingMakerActivity2", host.screen());
        fields("Phone").get(0).setText("+905551110001");
        fields("E-mail").get(0).setText("ada@example.com");
        // Tapping the consent text sets the flag that shows up as the true value in the holder's
        // JSON below.
        host.clickText("I agree to the processing of my data");
        host.click(R.id.button_guest_list_action);

        assertEquals("GuestListActivity2", host.screen());
        String[] names = {"Can", "Ece"};
        for (int g = 0; g < 2; g++) {
            fields("First name").get(g).setText(names[g]);
            fields("Last name").get(g).setText("Yilmaz");
            fields("Passport number").get(g).setText("U" + g);
            // Guest g is born in 1990 + g, on the first day of month 0, which is January.
            pickDate(fields("Birthday").get(g), 1990 + g, 0, 1);
        }
        host.click(R.id.button_guest_list_action);

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        assertTrue(host.shows(sent.get("result").getAsString()));
        assertEquals("Online check-in: 3 adults", sent.get("summary").getAsString());
        JsonArray values = sent.getAsJsonArray("custom_fields_values");
        // The holder's JSON keeps the template's field order, and the consent flag is a boolean,
        // not a string.
        assertEquals("{\"phone\":\"+905551110001\",\"email\":\"ada@example.com\",\"kvkk\":true}", values.get(1).getAsJsonObject().get("value").getAsString());
        // The two birthdays are 31536000 seconds apart, which is 365 days, one year between the
        // guests at midnight UTC.
        assertEquals("[{\"first_name\":\"Can\",\"last_name\":\"Yilmaz\",\"birthday\":\"631152000\",\"passport_number\":\"U0\"},"
                + "{\"first_name\":\"Ece\",\"last_name\":\"Yilmaz\",\"birthday\":\"662688000\",\"passport_number\":\"U1\"}]",
                values.get(2).getAsJsonObject().get("value").getAsString());
    }

    /** The item at the position of a list, scrolled into view. */
    private View at(int listId, int position) {
        return at(host, listId, position);
    }

    /**
     * Like item(), but picks a row by position. Scrolling first and waiting for its holder makes
     * rows below the screen usable.
     */
    static View at(AppHost host, int listId, int position) {
        RecyclerView list = host.view(listId);
        list.scrollToPosition(position);
        host.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** With real layout on a phone's screen (UTC, west of the hotel): what is sent after a day change is what shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aTableAtTheBrasserieIsBookedForTheChosenDayTimeAndGuests() {
        synchronized (state()) {
            // The server's clock is moved to 09:00 hotel time before launch, so every table of
            // today and tomorrow is still ahead whatever the real hour.
            state().clock = morning();
        }
        home(this);
        module("Restaurants");
        host.tap(item(R.id.recyclerview_card_list, "Lale Brasserie"));
        host.click(R.id.button_detail_header_action);
        signInFromGate();
        assertEquals("CalendarioActivity", host.screen());

        // Position 1 is the row of days, and its second radio button is tomorrow, as the due date
        // asserted below shows.
        TextView day = (TextView) ((RadioGroup) at(R.id.epoxy_calendario, 1).findViewById(R.id.radiogroup_day_model_container)).getChildAt(1);
        host.tap(day);
        // Position 2 holds the time buttons, position 3 the guest counter, where one plus makes
        // two guests, and position 4 the note.
        host.tap(withText(at(R.id.epoxy_calendario, 2), "20:00"));
        host.tap(at(R.id.epoxy_calendario, 3).findViewById(R.id.button_calendario_plus));
        ((EditText) at(R.id.epoxy_calendario, 4).findViewById(R.id.edittext_calendario_note)).setText("Window table");
        host.click(R.id.button_calendario_action);

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        assertTrue(host.shows(sent.get("result").getAsString()));
        assertEquals("Table reservation: Lale Brasserie, 2 x Guests", sent.get("summary").getAsString());
        // due_at is in epoch seconds. Read in the hotel's zone, it must give tomorrow at 20:00
        // even though the phone's screen runs in UTC.
        ZonedDateTime due = Instant.ofEpochSecond(sent.get("due_at").getAsLong()).atZone(HOTEL);
        assertEquals(LocalDate.now(HOTEL).plusDays(1), due.toLocalDate());
        // The day button shows two parts separated by a blank line, and the second is the day of
        // the month, which must match the sent date.
        assertEquals(String.valueOf(due.getDayOfMonth()), day.getText().toString().split("\n\n")[1]);
        assertEquals(LocalTime.of(20, 0), due.toLocalTime());
        assertEquals("Window table", sent.getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aSpaSlotIsBookedFromTheSpaPageThroughTheReservationForm() {
        home(this);
        module("Spa & Hamam");
        assertEquals("DetailActivity", host.screen());
        host.click(R.id.button_detail_header_action);
        signInFromGate();
        assertEquals("ServiceDetailActivity", host.screen());

        note(R.id.recyclerview_service_detail, "ADDITIONAL NOTES", "Hamam first");
        // the spa is open 09:00-21:00, so the slot is tomorrow morning whatever the hour now
        pickDateAndTime(item(R.id.recyclerview_service_detail, "RESERVATION TIME"), LocalDate.now(HOTEL).plusDays(1), 10);
        host.tap(item(R.id.recyclerview_service_detail, "SEND REQUEST").findViewById(R.id.button_service_detail_action));

        assertEquals("InfoActivity", host.screen());
        JsonObject sent = lastRequest();
        // A slot booked from the spa page is sent as a spa reservation, not a generic request.
        assertEquals("SPA_RESERVATION", sent.get("service_type").getAsString());
        assertTrue(sent.get("summary").getAsString(), sent.get("summary").getAsString().contains("Hamam & Spa"));
        assertEquals("Hamam first", sent.getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aTableRequestKeepsToTheHoursOfTheRestaurantItOffers() {
        synchronized (state()) { // the brasserie takes no requests: the pool bar (10:00-19:00) is offered first
            // is_requestable is compared as the string "0". Turning it off for restaurant 1 makes
            // the form offer the pool bar first.
            state().hotels.get("101").getAsJsonArray("restaurants").get(1).getAsJsonObject().addProperty("is_requestable", "0");
        }
        servicesTab();
        host.tap(item(R.id.recyclerview_service_list, "TABLE RESERVATION"));
        signInFromGate();
        assertTrue(host.texts().toString(), host.shows("Pool Bar"));
        // 20:00 is after the pool bar closes, so the form must refuse it.
        pickDateAndTime(item(R.id.recyclerview_service_detail, "RESERVATION TIME"), LocalDate.now(HOTEL).plusDays(1), 20);
        // The last stored request is taken before the tap, so an unchanged last request after it
        // proves nothing new was sent.
        JsonObject before = lastRequest();
        host.tap(item(R.id.recyclerview_service_detail, host.top().getString(R.string.label_reserve_my_table_uppercase))
                .findViewById(R.id.button_service_detail_action));
        assertEquals("20:00 is after the pool bar closes", "ServiceDetailActivity", host.screen());
        assertEquals(before, lastRequest());
    }

    /** Ada opens the terrace's reservation slots from the home's à-la-carte cards. */
    private void alacarteSlots() {
        synchronized (state()) {
            // The clock is set before home() so the slots the app reads at launch already count
            // from 09:00 hotel time.
            state().clock = morning();
        }
        home(this);
        // The module's title starts with A grave, written as a Unicode escape.
        module("\u00c0 la carte");
        host.tap(item(R.id.recyclerview_card_list, "Bosphorus Terrace"));
        host.click(R.id.button_detail_header_action);
        signInFromGate();
        assertEquals("ReservationSlotActivity", host.screen());
    }

    /** Picks the entry of the list dialog on screen that shows the text. */
    private void choose(String text) {
        // Uses the first ListView in the dialog's views. getChildAt(i) stands for position i only
        // while the list shows from its first entry.
        ListView list = findList(host.shownDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                host.settle();
                return;
            }
        }
        // Reached when no entry's text equals the choice; an exact match is required.
        throw new AssertionError("no choice " + text);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** 09:00 today at the hotel: every table and slot of today is still ahead. */
    private static Clock morning() {
        // The clock is fixed, so every read of it on the server returns the same instant until it
        // is replaced.
        return Clock.fixed(LocalDate.now(HOTEL).atTime(9, 0).atZone(HOTEL).toInstant(), HOTEL);
    }

    /** The slot of tomorrow's early dinner. */
    private String tomorrowsEarlySlot() {
        // The key is built from tomorrow's date in the hotel's zone in BASIC_ISO_DATE form, eight
        // digits of year, month and day, so it matches the slot the server made for that day.
        return "r-101-1-early-" + LocalDate.now(HOTEL).plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** Taps tomorrow's early dinner (the third slot), then one more adult, then reserve. */
    private void holdTableForTwo() {
        // Position 2 is the third slot, tomorrow's early dinner; one plus makes two adults before
        // reserving.
        host.tap(at(R.id.recyclerview_reservation_slot_list, 2));
        assertEquals("PeopleSelectionActivity", host.screen());
        host.click(R.id.button_gear_plus);
        host.click(R.id.button_service_detail_action);
    }

    @Test
    public void anAlaCarteTableIsHeldThenConfirmedWithEachGuestsMainCourse() {
        alacarteSlots();
        // The server offers six slots for this restaurant from the fixed morning on.
        assertEquals(6, ((RecyclerView) host.view(R.id.recyclerview_reservation_slot_list)).getAdapter().getItemCount());
        host.tap(at(R.id.recyclerview_reservation_slot_list, 2));
        host.click(R.id.button_gear_plus);
        // The plus in row 1 of the people list adds one child, giving the two adults and one child
        // of the summary.
        host.tap(at(R.id.recyclerview_people_selection_list, 1).findViewById(R.id.button_gear_plus));
        host.click(R.id.button_service_detail_action);

        assertEquals("AlacarteFormActivity", host.screen());
        synchronized (state()) {
            // The hold already takes three seats when the form opens, before any form is sent.
            assertEquals(3, state().seatsTaken(tomorrowsEarlySlot()));
        }
        List<EditText> names = fields(host.top().getString(R.string.label_full_name));
        String[] guests = {"Ada Yilmaz", "Can Yilmaz"}, courses = {"Lamb shank", "Grilled sea bass"};
        for (int g = 0; g < 2; g++) {
            names.get(g).setText(guests[g]);
            // Each guest's menu button is found by the tag menu followed by the guest's index, and
            // the child's by child_menu followed by the child's index.
            host.tap(host.top().getWindow().getDecorView().findViewWithTag("menu" + g));
            choose(courses[g]);
        }
        // the child wants no meal
        names.get(2).setText("Ela Yilmaz");
        host.tap(host.top().getWindow().getDecorView().findViewWithTag("child_menu0"));
        // A child who wants no meal is sent without a main_course_id, as the closing brace in the
        // assertion below shows.
        choose(host.top().getString(R.string.label_do_not_want_meal));
        host.clickText(host.top().getString(R.string.label_send_uppercase));

        assertEquals("InfoActivity", host.screen());
        assertTrue(host.shows(host.top().getString(R.string.message_reservation_confirmed)));
        JsonObject held = lastRequest();
        assertEquals("RESERVED", held.get("reservation_status").getAsString());
        assertEquals("\u00c0 la carte reservation: Bosphorus Terrace, 2 adults, 1 child", held.get("summary").getAsString());
        String form = held.getAsJsonArray("custom_fields_values").get(2).getAsJsonObject().get("value").getAsString();
        // Each guest's room comes from the stay (1204), and is_children is sent as a string.
        assertTrue(form, form.contains("\"name\":\"Can Yilmaz\",\"room\":\"1204\",\"is_children\":\"false\",\"main_course_id\":\"tr-1\""));
        assertTrue(form, form.contains("\"name\":\"Ela Yilmaz\",\"room\":\"1204\",\"is_children\":\"true\"}"));
    }

    /** A form the server refused goes out again as corrected, without the refused one. */
    @Test
    public void aRefusedFormIsSentAgainAsCorrected() {
        alacarteSlots();
        holdTableForTwo();
        synchronized (state()) { // the kitchen has run out of lamb shank since the app read the menu
            // Item 1 of the first menu is removed after the app has read the menu, so the form
            // still offers it and only the server can refuse it.
            state().hotels.get("101").getAsJsonArray("restaurants").get(0).getAsJsonObject().getAsJsonArray("menu")
                    .get(0).getAsJsonObject().getAsJsonArray("items").remove(1);
        }
        List<EditText> names = fields(host.top().getString(R.string.label_full_name));
        for (int g = 0; g < 2; g++) {
            names.get(g).setText("Guest " + g);
            host.tap(host.top().getWindow().getDecorView().findViewWithTag("menu" + g));
            choose("Lamb shank");
        }
        host.clickText(host.top().getString(R.string.label_send_uppercase));
        // The server's refusal message is shown as it came; the hold stays in place.
        assertTrue(host.texts().toString(), host.shows("This main course is no longer served. Please choose another."));

        // Back closes the refusal and returns to the filled form, where only the courses are
        // chosen again.
        host.top().onBackPressed();
        host.settle();
        for (int g = 0; g < 2; g++) {
            host.tap(host.top().getWindow().getDecorView().findViewWithTag("menu" + g));
            choose("Grilled sea bass");
        }
        host.clickText(host.top().getString(R.string.label_send_uppercase));
        assertTrue(host.texts().toString(), host.shows(host.top().getString(R.string.message_reservation_confirmed)));
    }

    @Test
    public void aHeldTableIsGivenBackWhenTheFormsCountdownRunsOut() {
        alacarteSlots();
        holdTableForTwo();
        assertEquals("AlacarteFormActivity", host.screen());

        // Advances the main looper's clock by 10 minutes, long enough for the form's countdown to
        // run out and its scheduled work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        host.settle();
        assertEquals("DetailActivity", host.screen());
        synchronized (state()) {
            // The seats of tomorrow's early slot are given back when the countdown runs out.
            assertEquals(0, state().seatsTaken(tomorrowsEarlySlot()));
        }
        // The held request is then marked canceled on the server.
        assertEquals("CANCELED", lastRequest().get("status").getAsString());
    }

    @Test
    public void aSecondHoldAtTheSameRestaurantShowsTheServersRefusal() {
        alacarteSlots();
        holdTableForTwo();
        // Leaving the form by back keeps the first hold on the server, which the second attempt
        // then runs into.
        host.top().onBackPressed();
        host.settle();
        host.click(R.id.button_detail_header_action);
        holdTableForTwo();

        // The server refuses the second hold, so the app stays on the people selection and shows
        // its message.
        assertEquals("PeopleSelectionActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("You already have a reservation at Bosphorus Terrace."));
    }
}
