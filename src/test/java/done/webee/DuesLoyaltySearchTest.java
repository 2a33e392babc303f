package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.hotel_search_result.HotelSearchResultActivity;
import done.webee.util.Navigator;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Dues, loyalty, guest preferences and hotel search and map, from the app's start,
 * then the rules they rest on. The users are returning ones: signed in on an earlier start, whose
 * session the sign-in stand-in keeps.
 */
public class DuesLoyaltySearchTest extends HostTest {
    private static final String ADA = "+905551110001";
    private static final String DENIZ = "+905551110002";

    @Test
    public void theDuesRowShowsTheServersBillAndItsPaymentLinkOpensInTheWebView() {
        openDues();
        assertEquals("DuesActivity", host.screen());
        // the balance is the server's sum of what is not paid; both dues with their lines
        assertTrue(host.texts().toString(), host.shows("TRY1,920.00"));
        assertTrue(host.shows("TRY1,850.00"));
        assertTrue(host.shows("TRY350.00") && host.shows("TRY420.00"));

        host.click(R.id.button_due_make_payment);
        assertEquals("WebViewActivity", host.screen());
        WebView web = host.view(R.id.webview_web_view_activity);
        assertEquals(AppHost.server().url() + "/pages/pay-dues-201", shadowOf(web).getLastLoadedUrl());
    }

    /** The home's dues tile opens the same screen as the account's row. */
    @Test
    public void aFailedRefreshOfTheDuesKeepsTheBillAndSaysSo() {
        openResidence();
        host.clickItem(R.id.recyclerview_dashboard, 1);
        assertEquals("DuesActivity", host.screen());
        synchronized (state()) {
            state().bookings.remove("b-4");
        }
        ((SwipeRefreshLayout.OnRefreshListener) host.top()).onRefresh();
        host.settle();
        assertEquals(host.top().getString(R.string.message_generic_error), ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("TRY1,920.00"));
    }

    @Test
    public void theLoyaltyCardShowsTheServersPointsAndTheTransactionsRowOpensThem() {
        signedIn(ADA);
        openAccount("100100");
        int points = server("users/preferences/" + ADA).get("loyalty_point").getAsInt();
        assertTrue(points > 500);
        assertEquals(String.valueOf(points), text(R.id.textview_loyalty_earned_point));

        host.click(R.id.button_loyalty_see_offer);
        assertTrue(host.shows(host.top().getString(R.string.message_use_points)));
        host.clickText("OK");

        tapAccountRow(R.string.label_transactions_uppercase);
        assertEquals("LoyaltyActivity", host.screen());
        assertTrue(host.shows("Harbor View Inn") && host.shows("Palm Bay Lodge"));
        host.clickItem(R.id.recyclerview_loyalty_transactions, 1);
        assertTrue(host.shows("Concierge Service"));
    }

    @Test
    public void theOfferNeedsMoreThan500PointsAndExactly500LeavesNothingToGo() {
        synchronized (state()) {
            state().loyaltyPoints.put(DENIZ, 0);
        }
        int earnedByStays = server("users/preferences/" + DENIZ).get("loyalty_point").getAsInt();
        synchronized (state()) {
            state().loyaltyPoints.put(DENIZ, 500 - earnedByStays);
        }
        signedIn(DENIZ);
        openAccount("100100");
        assertEquals("500", text(R.id.textview_loyalty_earned_point));
        assertEquals(View.GONE, host.view(R.id.textview_loyalty_needed_point_for_upgrade).getVisibility());

        host.click(R.id.button_loyalty_see_offer);
        assertTrue(host.shows(host.top().getString(R.string.message_not_enough_points)));
    }

    @Test
    public void guestPreferencesAreReadFromTheServerSavedBackAndShownAgain() {
        signedIn(ADA);
        openAccount("100100");
        openPreferences();
        assertTrue(host.shows("High floor") && host.shows("Quiet room") && host.shows("Twin beds"));
        assertTrue(!((CheckBox) host.view(2)).isChecked());

        host.clickText("Quiet room");
        host.click(R.id.button_preferences_save);
        assertTrue(host.settleUntil(() -> host.screen().equals("MainActivity")));
        synchronized (state()) {
            assertEquals(Boolean.TRUE, state().preferences.get(ADA).get(2));
            assertEquals(Boolean.FALSE, state().preferences.get(ADA).get(1));
        }

        // the account read them again: the screen opens with the saved choice
        openPreferences();
        assertTrue(((CheckBox) host.view(2)).isChecked());
    }

    @Test
    public void theAccountListsItsRowsWhenThePreferencesCannotBeRead() {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
            state().preferenceCatalogue.add(new JsonObject()); // a record the server cannot read: 500
        }
        signedIn(ADA);
        openAccount("100100");
        assertTrue(host.texts().toString(), host.shows(host.top().getString(R.string.label_my_profile_uppercase)));
        assertTrue(!host.shows(host.top().getString(R.string.label_preferences_uppercase)));
    }

    @Test
    public void hotelSearchOrdersTheServersHotelsFromThePickedPlaceAndTheMapTakesThem() {
        launchWithCode("300300");
        host.start(new Intent(host.top(), HotelSearchResultActivity.class));
        host.settle();
        host.type(R.id.edittext_search, "zzz");
        assertEquals(View.VISIBLE, host.view(R.id.layout_empty_state).getVisibility());

        // the place search, started for its result as the code's navigator starts it
        Navigator.navigateHotelSearchActivity(host.top());
        host.settle();
        host.type(R.id.edittext_search, "Bod");
        host.settle();
        host.clickText("Bodrum, Muğla, Turkey");
        assertEquals("HotelSearchResultActivity", host.screen());
        assertEquals("Bodrum", text(R.id.edittext_search));
        assertEquals(Arrays.asList("102", "101", "103"), ids(LocalDataManager.getHotelList()));
        assertInOrder("AEGEAN BAY RESORT", "GRAND BOSPHORUS HOTEL");

        // the map's cards follow the same list; the map itself waits for Google Play services
        host.click(R.id.fab);
        assertEquals("HotelMapActivity", host.screen());
        assertInOrder("AEGEAN BAY RESORT", "GRAND BOSPHORUS HOTEL");
    }

    // ---------------------------------------------------------------- helpers

    private void openAccount(String code) {
        launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        ((AHBottomNavigation) host.view(R.id.bottom_navigation_main)).setCurrentItem(4);
        host.settle();
    }

    private void openDues() {
        openResidence();
        ((AHBottomNavigation) host.view(R.id.bottom_navigation_main)).setCurrentItem(4);
        host.settle();
        tapAccountRow(R.string.label_my_dues_uppercase);
    }

    /** Deniz's residence: its place is chosen on the places screen's first page, as the host starts it. */
    private void openResidence() {
        signedIn(DENIZ);
        launchWithCode("156156");
        if (!host.screen().equals("HomeListActivity")) {
            Navigator.navigateHomeListActivity(host.top(), true);
            host.settle();
        }
        host.clickText("Parkside Residences | A-12");
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
    }

    /** The account's preferences row, with the list the account read. */
    private void openPreferences() {
        tapAccountRow(R.string.label_preferences_uppercase);
        assertEquals("PreferenceListActivity", host.screen());
    }

    private void tapAccountRow(int title) {
        RecyclerView list = host.view(R.id.recyclerview_account);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            host.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (row.findViewById(R.id.textview_account_list_title) != null
                    && text(row.findViewById(R.id.textview_account_list_title)).equals(host.top().getString(title))) {
                host.tap(row);
                return;
            }
        }
        throw new AssertionError("no account row " + host.top().getString(title));
    }

    private void assertInOrder(String first, String second) {
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains(first) && texts.indexOf(first) < texts.indexOf(second));
    }

    private String text(int id) {
        return text(host.view(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static List<String> ids(List<Hotel> hotels) {
        List<String> ids = new ArrayList<>();
        hotels.forEach(h -> ids.add(h.id));
        return ids;
    }

    /** What the server stand-in answers for a path. */
    private static JsonObject server(String path) {
        try (InputStream in = new URL(AppHost.server().url() + "/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
