/*
 * Exercises the hotel's home and the screens it leads to. Each test starts the app through
 * launchWithCode and the hotel selection, skips the tour and then taps cells, rows and buttons
 * through the host. Helpers bind list rows by scrolling and waiting, and flatten a row into its
 * visible texts so one assertion compares a whole cell. Another helper reads the next started
 * activity, which shows a route without leaving the home. Tests shape the server's answers by
 * editing state() before launch, and read host.external for intents sent outside the app, such as
 * calls, mail and web links.
 */
package done.webee;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.ui.dashboard.HeaderCell;
import done.webee.ui.dashboard.OnzoneHeaderCell;
import done.webee.ui.main.MainActivity;
import done.webee.ui.slider.SlideAdapter;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The hotel's home, its information, venues, pages and services, from the start. */
public class HomeJobsTest extends HostTest {

    /** The hotel's home after the welcome and the tour, as a first start with code 100100 shows it. */
    private void home() {
        // Uses code 100100, the hotel most tests here run against.
        home("100100");
    }

    private void home(String code) {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false); // no loyalty card on the account tab
        }
        launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        // The tour shows only on a first start, so it is skipped before the main screen is
        // expected on top.
        skipTour();
        assertEquals("MainActivity", host.screen());
    }

    private void back() {
        // Presses back through the activity so that its own back handling runs, then settles.
        host.top().onBackPressed();
        host.settle();
    }

    /** The view of one item of a list, scrolled into view. */
    private View itemView(int listId, int position) {
        RecyclerView list = host.view(listId);
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout, so the wait lasts until a holder exists for the
        // position before its view is read.
        host.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible texts of one item of a list. */
    private List<String> item(int listId, int position) {
        List<String> out = new ArrayList<>();
        collect(itemView(listId, position), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the à la carte cell yields just "À la carte" and "New", in
        // view order, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a cell of the home and answers the screen that the app asks the host to start (not started). */
    private String routeOf(int position) {
        // The intent is only read, never launched, so a loop can tap one cell after another on the
        // same home.
        itemView(R.id.recyclerview_dashboard, position).performClick();
        return started();
    }

    private String started() {
        // Runs the tasks posted to the main looper so that a start posted by the click is recorded
        // before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each call reports a new start. The short
        // class name is cut after its last dot, so ".ui.main.MainActivity" gives "MainActivity",
        // and no start gives "nothing".
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? "nothing" : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private int tab() {
        // The bottom navigation's index: 2 is the offers tab and 1 the services tab in these
        // tests.
        return ((MainActivity) host.top()).bottomNavigation.getCurrentItem();
    }

    @Test
    public void theHomeShowsTheHotelsModulesAndEachOpensItsScreen() {
        home();
        SimpleRecyclerView cells = host.view(R.id.recyclerview_dashboard);
        // The home opens with a header cell and holds 25 cells in all.
        assertTrue(cells.getCell(0) instanceof HeaderCell);
        assertEquals(25, cells.getItemCount());
        assertTrue(item(R.id.recyclerview_dashboard, 0).contains("Call us"));
        assertEquals(asList("\u00c0 la carte", "New"), item(R.id.recyclerview_dashboard, 4));
        ViewPager slider = host.view(R.id.viewpager_dashboard_slider);
        assertEquals(2, slider.getAdapter().getCount());

        // routes[i] is the screen that cell i should start. Null marks the header at 0, and cells
        // 2, 11 and 18, which are checked separately below; the loop ends at 23, so the last cell
        // is not tapped.
        String[] routes = {null, "DetailActivity", null, "CardListActivity", "CardListActivity",
                "RoomOrderActivity", "CardListActivity", "DetailActivity", "CardListActivity", "CardListActivity",
                "ShopActivity2", null, "SkarletActivity", "SkarletActivity", "NewDetailActivity",
                "NewDetailActivity", "ServiceListActivity", "WebViewActivity", null, "AlertSignInActivity",
                "AlertSignInActivity", "AlertSignInActivity", "AlertSignInActivity", "InfoActivity"};
        for (int position = 1; position < routes.length; position++) {
            if (routes[position] != null) {
                assertEquals("cell " + position, routes[position], routeOf(position));
            }
        }
        // a slide's page opens a module through the app's JavaScript bridge
        WebView slide = slider.getChildAt(0).findViewById(R.id.webview_dashboard_slider);
        // The slide's page is loaded from the hotel's news page, with anything allowed after its
        // path.
        assertTrue(Shadows.shadowOf(slide).getLastLoadedUrl().startsWith(state().baseUrl + "/pages/news-101-1"));
        ((SlideAdapter.WebAppInterface) Shadows.shadowOf(slide).getJavascriptInterface("WeBee")).navigate("rooms", "");
        assertEquals("CardListActivity", started());

        // Cell 18 opens its page outside the app, as the first intent in host.external.
        host.clickItem(R.id.recyclerview_dashboard, 18);
        assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
        assertTrue(host.external.get(0).getDataString().endsWith("/pages/hotel-101"));

        host.clickItem(R.id.recyclerview_dashboard, 11);
        assertEquals("offers go to their tab", 2, tab());
        ((MainActivity) host.top()).navigateBottomNavigation(0);
        // Back on tab 0, cell 2 switches to the services tab, index 1.
        host.clickItem(R.id.recyclerview_dashboard, 2);
        assertEquals("services go to their tab", 1, tab());
    }

    @Test
    public void theResidencesCodeHeadsTheHomeWithTheGuestsPlace() {
        // Signed in with this number before launch, so the header can show the guest's place.
        signedIn("+905551110002");
        home("156156");
        SimpleRecyclerView cells = host.view(R.id.recyclerview_dashboard);
        // Code 156156 gives a home of seven cells headed by OnzoneHeaderCell.
        assertTrue(cells.getCell(0) instanceof OnzoneHeaderCell);
        assertEquals(7, cells.getItemCount());
        assertTrue(item(R.id.recyclerview_dashboard, 0).contains("Call us"));
        host.close();

        // the next start knows the place that the server answered for the guest's stay
        home("156156");
        // The header's first text joins the place's name and unit with " | ".
        assertEquals("Parkside Residences | A-12", item(R.id.recyclerview_dashboard, 0).get(0));
    }

    @Test
    public void theHotelPageShowsItsContactAmenitiesRoomsMapAndLinks() {
        home();
        // Cell 1 opens the hotel page; its rows from 1 on are name, stars and price, contact,
        // amenities, rooms, content, map and social links.
        host.clickItem(R.id.recyclerview_dashboard, 1);
        int page = R.id.recyclerview_detail;
        assertEquals(asList("Grand Bosphorus Hotel", "Book a room"), item(page, 1));
        assertEquals(asList("5-Star \u2605\u2605\u2605\u2605\u2605", "TRY7,500.00 per night"), item(page, 2));
        List<String> contact = item(page, 3);
        assertTrue(contact.toString(), contact.containsAll(asList("+902120000101", "stay@101.example")));
        // The address keeps its line break and the district, written with Unicode escapes for the
        // Turkish letters.
        assertTrue(contact.toString(), contact.contains("\u00c7\u0131ra\u011fan Cd. 32, Be\u015fikta\u015f 34349 Istanbul,\nBe\u015fikta\u015f"));

        // The mail tap sends a chooser, and the wrapped EXTRA_INTENT carries the address as its
        // scheme-specific part.
        host.tap(itemView(page, 3).findViewById(R.id.textview_contact_email));
        Intent email = host.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("stay@101.example", email.getData().getSchemeSpecificPart());

        // The amenity count opens the full list, and texts flattens all of its rows.
        host.tap(itemView(page, 4).findViewById(R.id.textview_amenities_total_count));
        assertEquals("AmenityListActivity", host.screen());
        assertEquals(asList("Wi-Fi", "Parking", "Pool", "Fitness", "Spa"), texts(R.id.recyclerview_amenity_list));
        back();

        // The rooms row flattens its title and each room's texts in order.
        assertEquals(asList("ROOMS", "Deluxe King", "TRY7,500.00", "38 m\u00b2 - 1", "Bosphorus Suite", "TRY16,500.00", "72 m\u00b2 - 2"),
                item(page, 5));
        RecyclerView rooms = itemView(page, 5).findViewById(R.id.recyclerview_sub_item_list);
        // The carousel is the first child of the inner list; its child 1 is the second room,
        // Bosphorus Suite.
        RecyclerView carousel = (RecyclerView) rooms.getChildAt(0);
        host.tap(carousel.getChildAt(1).findViewById(R.id.imageview_sub_item_photo));
        // The page now shows the suite: row 1 carries its category, name and booking button.
        assertEquals(asList("Suite", "Bosphorus Suite", "Book this room"), item(page, 1));
        assertEquals(asList("TRY16,500.00 per night", "72 m\u00b2 - 2"), item(page, 2));
        back();

        // The description is HTML loaded into a WebView, so the loaded data is checked instead of
        // a text view.
        WebView content = itemView(page, 6).findViewById(R.id.textview_detail_content);
        assertTrue(Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("A five-star palace hotel"));
        ImageView map = itemView(page, 7).findViewById(R.id.imageview_contact_map);
        // settleUntil answers whether the condition came true, so a map that never loads fails
        // with this message.
        assertTrue("the map image came from the server", host.settleUntil(() -> map.getDrawable() != null));

        // Child 1 of the social list is tapped, and its link becomes the second outside intent,
        // after the mail chooser.
        RecyclerView social = itemView(page, 8).findViewById(R.id.recyclerview_social_media);
        host.tap(social.getChildAt(1).findViewById(R.id.imageview_social_media));
        assertEquals(state().baseUrl + "/pages/facebook-101", host.external.get(1).getDataString());
    }

    @Test
    public void venuesListTheirCardsAndOpenTheirMenusAndPhotos() {
        synchronized (state()) { // the spa's treatments have no photos: its menus are plain lists that expand
            for (JsonElement menu : state().hotels.get("101").getAsJsonArray("spa").get(0).getAsJsonObject().getAsJsonArray("menu")) {
                for (JsonElement treatment : menu.getAsJsonObject().getAsJsonArray("items")) {
                    treatment.getAsJsonObject().remove("photo");
                }
            }
            JsonObject garden = state().hotels.get("101").getAsJsonArray("spa").get(0).getAsJsonObject().deepCopy();
            garden.addProperty("id", "spa-101-2"); // a second spa: the home's spa tile lists both
            garden.addProperty("name", "Garden Spa");
            state().hotels.get("101").getAsJsonArray("spa").add(garden);
        }
        home();
        // Cell 3 lists the restaurants as name and cuisine pairs.
        host.clickItem(R.id.recyclerview_dashboard, 3);
        assertEquals(asList("Bosphorus Terrace", "Mediterranean", "Lale Brasserie", "Turkish & international", "Pool Bar", "Snacks & drinks"),
                texts(R.id.recyclerview_card_list));
        // Position 2 is the third card, Pool Bar.
        host.clickItem(R.id.recyclerview_card_list, 2);
        int page = R.id.recyclerview_detail;
        assertEquals(asList("Pool Bar", "Call the bar"), item(page, 1));
        assertEquals(asList("Snacks & drinks", "10:00 - 19:00"), item(page, 2));
        assertEquals(asList("Snacks", "Club sandwich", "Chicken, bacon, egg", "TRY340.00", "Fruit plate", "Seasonal fruit", "TRY220.00"), item(page, 4));
        assertEquals(2, photos(page));
        RecyclerView list = host.view(page);
        // Small drags, not a jump, so that rows leave and are bound again on the way up; the grid
        // must still hold two photos afterwards.
        for (int step = 0; step < 10; step++) {
            list.scrollBy(0, -200); // back to the top, a drag at a time
        }
        assertEquals("scrolled away and back, each photo shows once", 2, photos(page));
        // Two backs: from the venue page and from the card list.
        back();
        back();

        // Cell 9 lists the facilities, each with its category.
        host.clickItem(R.id.recyclerview_dashboard, 9);
        assertEquals(asList("Infinity pool", "Pool", "Fitness centre", "Sport", "Kids club", "Family"), texts(R.id.recyclerview_card_list));
        host.clickItem(R.id.recyclerview_card_list, 2);
        // A facility with no further data shows just its name and category.
        assertEquals(asList("Kids club"), item(page, 1));
        assertEquals(asList("Family"), item(page, 2));
        back();
        back();

        // Cell 7 lists both spas; the first spa's menu shows only its section title at row 4 until
        // the title is tapped.
        host.clickItem(R.id.recyclerview_dashboard, 7);
        host.clickItem(R.id.recyclerview_card_list, 0);
        assertEquals(asList("Wellness", "Hamam & Spa", "Book a treatment"), item(page, 1));
        assertEquals(asList("Massages"), item(page, 4));
        View header = itemView(page, 4).findViewById(R.id.textview_room_order_section_title);
        // The title view takes no taps itself, so the walk climbs to the first clickable parent,
        // the section header.
        while (!header.isClickable()) {
            header = (View) header.getParent();
        }
        host.tap(header);
        // Expanded, the section lists each treatment's name, duration and price.
        assertEquals(asList("Massages", "Classic massage", "50 min", "TRY1,800.00", "Hot stone", "75 min", "TRY2,200.00"),
                item(page, 4));

        RecyclerView photos = itemView(page, 6).findViewById(R.id.photos_grid_recyclerview);
        assertEquals(2, photos.getAdapter().getItemCount());
        host.tap(photos.getChildAt(1).findViewById(R.id.imageview_grid_photo));
        // The viewer opens in a dialog, and the first child of its content view is the pager.
        ViewPager viewer = (ViewPager) ((ViewGroup) host.shownDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("the full-screen viewer pages through all photos", 2, viewer.getAdapter().getCount());

        // a hotel's only restaurant opens from the home, with its photos
        host.close();
        // Code 200200 offers two hotels; tapping the second hotel's photo selects it before
        // exploring.
        launchWithCode("200200");
        host.click(R.id.imageview_two_hotel_list_second_hotel_photo);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        // With one restaurant, cell 3 opens that restaurant's page directly.
        host.clickItem(R.id.recyclerview_dashboard, 3);
        assertEquals(asList("Meltem"), item(page, 1).subList(0, 1));
        assertEquals(2, photos(page));

        // a hotel sent without a restaurant list: its tile opens nothing
        host.close();
        synchronized (state()) {
            // The hotel is sent with no restaurants key at all, not an empty list.
            state().hotels.get("102").remove("restaurants");
        }
        launchWithCode("200200");
        host.click(R.id.imageview_two_hotel_list_second_hotel_photo);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        host.clickItem(R.id.recyclerview_dashboard, 3);
        // No screen starts, and the main screen stays on top.
        assertEquals("MainActivity", host.screen());
    }

    /** How many photos the page's photo grid holds (0 without one). */
    private int photos(int listId) {
        // Walks the page's rows in order, binding each, and answers the size of the first photo
        // grid found; each itemView call scrolls the list.
        RecyclerView list = host.view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView grid = itemView(listId, i).findViewById(R.id.photos_grid_recyclerview);
            if (grid != null) {
                return grid.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void contentPagesShowTheirSectionsAndTheVideoTourPlays() {
        // Frames are keyed by this URL, the one the tour page plays.
        String video = state().baseUrl + "/videos/grand-bosphorus-tour.mp4";
        // the JVM has no video decoder: the host gives the first frame that the device's would give
        ShadowMediaMetadataRetriever.addFrame(video, new HashMap<>(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        home();
        // Cell 12 opens the activity programme.
        host.clickItem(R.id.recyclerview_dashboard, 12);
        assertEquals("SkarletActivity", host.screen());
        assertTrue(host.texts().toString(), host.texts().containsAll(asList("This week", "Highlights", "Jazz on the terrace", "Cooking class")));
        // Row 2 is a day heading, and row 3 an event as time, name, place and price.
        assertEquals(asList("Every day"), item(R.id.epoxy_main_skarlet, 2));
        assertEquals(asList("08:00", "Morning yoga", "By the pool", "Free"), item(R.id.epoxy_main_skarlet, 3));
        host.clickText("Jazz on the terrace");
        assertEquals("NewDetailActivity", host.screen());
        assertEquals(asList("Jazz on the terrace"), item(R.id.recyclerview_detail, 1));
        WebView about = itemView(R.id.recyclerview_detail, 2).findViewById(R.id.textview_detail_content);
        assertTrue(Shadows.shadowOf(about).getLastLoadDataWithBaseURL().data.contains("Live quartet from 21:00"));
        back();
        // a second visit shows the same two photos, not one more each time
        host.clickText("Jazz on the terrace");
        // The slider on row 0 still holds two photos on the second visit.
        ViewPager slider = itemView(R.id.recyclerview_detail, 0).findViewById(R.id.viewpager_slider);
        assertEquals(2, slider.getAdapter().getCount());
        back();
        back();

        // Cell 13, the city guide, groups its places into tabs.
        host.clickItem(R.id.recyclerview_dashboard, 13);
        TabLayout tabs = host.view(R.id.tabs);
        assertEquals("See", tabs.getTabAt(0).getText());
        assertEquals("Eat", tabs.getTabAt(1).getText());
        assertTrue(host.shows("Topkap\u0131 Palace"));
        // Selecting and settling shows the second tab's places.
        tabs.getTabAt(1).select();
        host.settle();
        assertTrue(host.shows("Karak\u00f6y fish market"));
        back();

        // Cell 15 opens a page whose row 3 plays the tour video, with the same URL that was
        // registered above.
        host.clickItem(R.id.recyclerview_dashboard, 15);
        assertEquals(asList("Video tour", "Book a room"), item(R.id.recyclerview_detail, 1));
        host.tap(itemView(R.id.recyclerview_detail, 3));
        assertEquals("VideoActivity", host.screen());
        assertEquals(video, Shadows.shadowOf((VideoView) host.view(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void theServicesTabOpensEachKindOfServiceAndTheCityGuideListsItsOwn() {
        signedIn("+905551110001"); // Ada, in house at this hotel
        home();
        host.clickItem(R.id.recyclerview_dashboard, 20); // the home's "Late check-out" tile
        assertEquals("ServiceDetailActivity", host.screen());
        back();
        // Cell 2 opens the services tab.
        host.clickItem(R.id.recyclerview_dashboard, 2);
        int list = R.id.recyclerview_service_list;
        // Row 0 is the header, row 2 a section title and row 15 the last row.
        assertEquals(asList("Guest services", "How can we help?"), item(list, 0));
        assertEquals(asList("HOUSEKEEPING"), item(list, 2));
        assertEquals(asList("GUEST REVIEWS"), item(list, 15));
        assertEquals("the hidden and the city guide services are not listed", 16, ((RecyclerView) host.view(list)).getAdapter().getItemCount());

        // Rows open different screens by service kind: 2 a service, 14 an in-app page, 15 an
        // outside link, 10 a count of people.
        host.clickItem(list, 2);
        assertEquals("ServiceDetailActivity", host.screen());
        assertTrue(host.shows("Housekeeping"));
        back();
        host.clickItem(list, 14);
        assertEquals("WebViewActivity", host.screen());
        assertEquals(state().baseUrl + "/pages/hotel-directory", Shadows.shadowOf((WebView) host.view(R.id.webview_web_view_activity)).getLastLoadedUrl());
        back();
        host.clickItem(list, 15);
        // The outside link leaves the services list on top, so no back follows it.
        assertEquals(state().baseUrl + "/pages/reviews-101", host.external.get(0).getDataString());
        host.clickItem(list, 10);
        assertEquals("PeopleCountActivity", host.screen());
        back();

        ((MainActivity) host.top()).navigateBottomNavigation(0);
        // Cell 16 opens the city guide, which lists its own services.
        host.clickItem(R.id.recyclerview_dashboard, 16);
        assertEquals("ServiceListActivity", host.screen());
        assertEquals(asList("City guide", "Tours and transfers", "BOSPHORUS CRUISE", "PRIVATE CITY GUIDE", "MUSEUM PASS"), host.texts().subList(0, 5));
    }

    @Test
    public void withTwoStaysTheGuestPicksOneAndItsServicesWaitForItsStart() {
        synchronized (state()) { // Ada has booked another stay here, next month
            JsonObject next = state().bookings.get("b-1").deepCopy();
            // In seconds, 86400 to a day: check-in is 30 days and check-out 33 days from now, so
            // the new stay has not started.
            long now = Instant.now().getEpochSecond();
            next.addProperty("id", "b-7");
            next.addProperty("checkin", String.valueOf(now + 30 * 86400));
            next.addProperty("checkout", String.valueOf(now + 33 * 86400));
            state().bookings.put("b-7", next);
        }
        signedIn("+905551110001");
        home();
        host.clickItem(R.id.recyclerview_dashboard, 2);
        int list = R.id.recyclerview_service_list;
        // Row 1 of the services list holds the stay picker, and its dialog lists both stays.
        host.tap(itemView(list, 1).findViewById(R.id.textview_stay_selection));
        ListView stays = ((AlertDialog) host.shownDialog()).getListView();
        assertEquals(2, stays.getAdapter().getCount());
        String next = stays.getAdapter().getItem(1).toString();
        // Picking item 1 makes that stay's label the row's only text.
        stays.performItemClick(null, 1, 1);
        host.settle();
        assertEquals(asList(next), item(list, 1));

        // With the future stay chosen, a service tap keeps the main screen and explains that the
        // service waits for the stay to start.
        host.clickItem(list, 3);
        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows(host.top().getString(R.string.message_use_this_service_when_accomondation_starts)));

        // the stay that has started takes the same tap
        host.click(R.id.button_delorean_dialog_positive_action);
        // Picking item 0 switches back to the stay in progress, and the same row then opens the
        // service.
        host.tap(itemView(list, 1).findViewById(R.id.textview_stay_selection));
        ((AlertDialog) host.shownDialog()).getListView().performItemClick(null, 0, 0);
        host.settle();
        host.clickItem(list, 3);
        assertEquals("ServiceDetailActivity", host.screen());
    }

    @Test
    public void callingTheHotelConfirmsAsksForThePermissionAndDials() {
        home();
        // the home's "Call reception" tile asks to call, as the header's "Call us" does
        RequestJobsTest.module(host, "Call reception");
        assertTrue(host.shows(host.top().getString(R.string.message_phone_call_confirmation_description)));
        // Confirming leads to the permission request; granting it sends an ACTION_CALL to the
        // hotel's number.
        host.click(R.id.button_delorean_dialog_positive_action);
        answerPermission(true);
        Intent call = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+902120000101", call.getDataString());
        // Once the permission is granted, the header's call button needs only the confirmation:
        // one more intent, with no new permission answer.
        int calls = host.external.size();
        host.tap(itemView(R.id.recyclerview_dashboard, 0).findViewById(R.id.button_dashboard_header_action));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals(calls + 1, host.external.size());

        // a page of the hotel opens in the app under its title, and the up arrow leads back
        host.clickItem(R.id.recyclerview_dashboard, 17);
        assertEquals("WebViewActivity", host.screen());
        assertEquals("Read online", ((AppCompatActivity) host.top()).getSupportActionBar().getTitle());
        assertEquals(state().baseUrl + "/pages/news-101", Shadows.shadowOf((WebView) host.view(R.id.webview_web_view_activity)).getLastLoadedUrl());
        // Sends the toolbar's android.R.id.home item, as the up arrow does.
        host.top().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        host.settle();
        assertEquals("MainActivity", host.screen());

        // without a network the page is not opened
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        host.clickItem(R.id.recyclerview_dashboard, 17);
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows(host.top().getString(R.string.message_no_network_connection)));
    }

    @Test
    public void aRefusedCallPermissionIsExplainedAndAskedAgainFromTheEmptyServicesList() {
        // An empty _services array makes the services list show its empty state, whose action
        // button calls the hotel.
        synchronized (state()) {
            state().hotels.get("101").add("_services", new JsonArray());
        }
        home();
        host.clickItem(R.id.recyclerview_dashboard, 2);
        host.tap(itemView(R.id.recyclerview_service_list, 1).findViewById(R.id.button_actionable_empty_state));
        host.click(R.id.button_delorean_dialog_positive_action);
        // Refusing shows the denied title, and its negative button closes it without a call.
        answerPermission(false);
        assertTrue(host.shows(host.top().getString(R.string.label_phone_call_permission_denied_title)));
        host.click(R.id.button_delorean_dialog_negative_action);
        int calls = host.external.size();

        // once refused, Android has the app explain the permission before it asks again
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        // Robolectric now reports that the rationale should be shown, so the tap first shows the
        // permission description, whose positive button leads on to the request.
        host.tap(itemView(R.id.recyclerview_service_list, 1).findViewById(R.id.button_actionable_empty_state));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertTrue(host.shows(host.top().getString(R.string.label_phone_call_permission_description)));
        host.click(R.id.button_delorean_dialog_positive_action);
        answerPermission(true);
        // Exactly one call intent followed, at the index the count held before.
        assertEquals(calls + 1, host.external.size());
        assertEquals("tel:+902120000101", host.external.get(calls).getDataString());
    }

    @Test
    public void theTourShowsOnTheFirstStartOnlyAndAgainFromAbout() {
        // On a first start the tour has three pages; the last one turns the next button into
        // Start, which goes home.
        launchWithCode("100100");
        host.click(R.id.button_hotel_selection_explore_hotel);
        assertEquals("OnboardingActivity", host.screen());
        assertTrue(host.shows("Your stay at Grand Bosphorus in one app."));
        host.click(R.id.textview_onboarding_next);
        assertTrue(host.shows("Ask for anything"));
        host.click(R.id.textview_onboarding_next);
        assertTrue(host.shows("Exclusive offers"));
        assertEquals("Start", ((TextView) host.view(R.id.textview_onboarding_next)).getText().toString());
        host.click(R.id.textview_onboarding_next);
        assertEquals("MainActivity", host.screen());
        host.close();

        // On the next start the tour is skipped.
        launchWithCode("100100");
        host.click(R.id.button_hotel_selection_explore_hotel);
        assertEquals("the next start goes straight home", "MainActivity", host.screen());
        ((MainActivity) host.top()).navigateBottomNavigation(4);
        host.clickText(host.top().getString(R.string.label_about_uppercase));
        RecyclerView rows = host.view(R.id.recyclerview_settings);
        int last = rows.getAdapter().getItemCount() - 1;
        // About's last settings row opens the tour again.
        assertEquals(asList(host.top().getString(R.string.label_introduction_uppercase)), item(R.id.recyclerview_settings, last));
        host.tap(itemView(R.id.recyclerview_settings, last));
        assertEquals("OnboardingActivity", host.screen());
        assertTrue(host.shows("Welcome"));
    }

    /** Plays the system's permission dialog for the last request of the top screen. */
    private void answerPermission(boolean granted) {
        // Answers the request the top activity made last; calling it with no pending request makes
        // request null and throws.
        Activity activity = host.top();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Grants through the shadow application before the callback, so permission checks made
        // inside the callback agree with the answer; a refusal grants nothing.
        if (granted) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Passes a single result, so this answer fits requests for one permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        host.settle();
    }

    /**
     * Flattens every row of a list into one text list, binding each row in turn, so rows off
     * screen are counted too.
     */
    private List<String> texts(int listId) {
        RecyclerView list = host.view(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(item(listId, i));
        }
        return out;
    }
}
