/*
 * Drives the app end to end under Robolectric, through a shared host and server state. Each test
 * seeds or edits state(), starts the app with home(...), and acts through host clicks, typing and
 * notification taps. It then checks both what the screens show and what the state recorded.
 * Helpers read inbox and offer rows in list order, and copy single requests out of the state. They
 * also deliver Firebase data messages to the service the manifest registers and open the
 * notifications those messages post. Every read or change of state() here happens inside a block
 * synchronized on it.
 */
package done.webee;

import static done.webee.StayJobsTest.ADA;
import static done.webee.StayJobsTest.DENIZ;
import static done.webee.StayJobsTest.home;
import static done.webee.StayJobsTest.items;
import static done.webee.StayJobsTest.tab;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.willy.ratingbar.BaseRatingBar;

import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Offer;
import done.webee.data.model.Request;
import done.webee.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Requests and chat, notifications, push, offers and feedback, each from the app's start. */
public class GuestJobsTest extends HostTest {

    /**
     * Renders each inbox Request as "id STATUS", such as "901 OPEN", in list order, so one
     * assertion checks both the order and the status of every request.
     */
    private List<String> requestLines() {
        List<String> lines = new ArrayList<>();
        for (Request request : items(host, R.id.recyclerview_inbox, Request.class)) {
            lines.add(request.id + " " + request.status);
        }
        return lines;
    }

    private static JsonObject request(String id) {
        synchronized (state()) {
            // Copies the request while the state's lock is held, so later assertions read a
            // snapshot that cannot change under them.
            return state().requests.get(id).deepCopy();
        }
    }

    private static String lastComment(String id) {
        com.google.gson.JsonArray comments = request(id).getAsJsonArray("comments");
        // Reads the body of the last element of the comments array, which the chat test expects to
        // be the message it just sent; an empty array would make index -1 throw.
        return comments.get(comments.size() - 1).getAsJsonObject().get("body").getAsString();
    }

    /** The messaging service that the manifest gives Firebase's MESSAGING_EVENT. */
    private static FirebaseMessagingService messagingService() throws Exception {
        // Finds the service class by asking the package manager which service in this package
        // handles the MESSAGING_EVENT action, then builds and creates a new instance of it with
        // Robolectric; get(0) throws if none is declared.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        return (FirebaseMessagingService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
    }

    /** Delivers a data message as Firebase does; answers the system notification it posted, or null. */
    private Notification push(String... data) throws Exception {
        Bundle bundle = new Bundle();
        // Arguments come as key, value pairs: push("direction", "REQUEST", "title", "Reception")
        // puts two strings, and an odd count makes data[i + 1] throw.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Taken before delivery, so that removeAll below leaves only the notifications this
        // message posted.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        messagingService().onMessageReceived(new RemoteMessage(bundle));
        // Lets the work the service started finish, such as the inbox refresh, before the
        // notifications are read again.
        host.settle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        posted.removeAll(before);
        // A message that posts nothing, such as a BOOKING push or a pop-up in the foreground,
        // yields null, which the tests check with assertNull.
        return posted.isEmpty() ? null : posted.get(0);
    }

    /** The user taps the system notification. */
    private void open(Notification notification) throws Exception {
        // Sends the notification's PendingIntent as a tap would, then settles so that the screen
        // it starts is on top.
        notification.contentIntent.send();
        host.settle();
    }

    private void scrollTo(int listId, int position) {
        ((RecyclerView) host.view(listId)).scrollToPosition(position);
        // Lets the list bind the row, such as the request header at position 0, before its button
        // is clicked.
        host.settle();
    }

    private int currentTab() {
        // Reads the main screen's pager page; index 3 is the tab the inbox tests open with
        // tab(host, 3).
        return ((MainActivity) host.top()).noSwipePager.getCurrentItem();
    }

    private void back() {
        // Finishes the top screen directly instead of pressing back, then settles so the screen
        // below resumes.
        host.top().finish();
        host.settle();
    }

    // ---------------------------------------------------------------- requests and chat

    @Test
    public void theInboxListsTheRequestsAndTheChatTakesAMessage() {
        home(this, ADA, "100100");
        tab(host, 3);
        // Newest first: 901 lies above the closed 900.
        assertEquals(asList("901 OPEN", "900 CLOSED"), requestLines());
        // The reply is shown in the inbox list before any chat is opened.
        assertTrue(host.shows("Yes, from 08:00. Enjoy your swim!"));

        // the chat button finds the open chat in the list the inbox stored
        host.click(R.id.floating_action_button_chat);
        assertEquals("RequestDetailActivity", host.screen());
        assertTrue(host.shows("Is the pool open tomorrow morning?"));
        host.type(R.id.edittext_request_detail_new_comment, "Are towels there?");
        host.click(R.id.button_request_detail_add_new_comment);
        // The message reached the state as the request's newest comment, not only the screen.
        assertEquals("Are towels there?", lastComment("901"));
        assertTrue(host.shows("Are towels there?"));

        // The main screen also shows the sent message once the chat is closed.
        back();
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Are towels there?"));
    }

    @Test
    public void aClosedRequestIsRatedWithTheBarTheSettingsChoose() {
        // Runs the same flow twice, because is_emoji_rating_bar_active in the config picks which
        // rating bar the rating screen shows.
        for (boolean emoji : new boolean[]{true, false}) {
            synchronized (state()) {
                state().config.addProperty("is_emoji_rating_bar_active", emoji);
                state().requests.get("900").remove("rating"); // rated in the round before
            }
            home(this, ADA, "100100");
            tab(host, 3);
            // Inbox positions start requests at 1, so position 2 is the second request, the closed
            // 900.
            host.clickItem(R.id.recyclerview_inbox, 2);
            if (emoji) {
                host.click(R.id.imagebutton_rating_emoji_4);
            } else {
                // the fourth star
                ((BaseRatingBar) host.view(R.id.simpleratingbar)).setRating(4);
            }
            host.click(R.id.button_rate_submit);
            // Both bars record the same value: emoji 4 and four stars both store 4.0.
            assertEquals(4.0, request("900").get("rating").getAsDouble(), 0);
            assertEquals("MainActivity", host.screen());
            assertTrue(host.shows(host.top().getString(R.string.label_closed_uppercase)));
            // Closes the host so that the next round starts the app anew with the changed config.
            host.close();
        }
    }

    @Test
    public void aRequestIsCancelledUnlessTheHotelClosedItFirst() {
        synchronized (state()) {
            // In seconds, matching the created_at strings the state keeps.
            long now = System.currentTimeMillis() / 1000;
            for (String id : asList("902", "903")) {
                // The closed 900 serves as a template, reopened under a new id.
                JsonObject open = state().requests.get("900").deepCopy();
                open.addProperty("id", id);
                open.addProperty("status", "OPEN");
                // created_at lies as many seconds in the past as the id: 902 is 902 s old and 903
                // is 903 s old, so 902 is newer and is listed first.
                open.addProperty("created_at", String.valueOf(now - Integer.parseInt(id)));
                state().requests.put(id, open);
            }
        }
        home(this, ADA, "100100");
        tab(host, 3);
        assertEquals(asList("902 OPEN", "903 OPEN", "901 OPEN", "900 CLOSED"), requestLines());
        // Position 1 is 902, the newest request.
        host.clickItem(R.id.recyclerview_inbox, 1);
        // The cancel button sits in the header row at position 0 of the detail list, so it is
        // scrolled into view first.
        scrollTo(R.id.recyclerview_request_detail, 0);
        host.click(R.id.button_request_header_cancel_request);
        host.click(R.id.button_confirmation_dialog_positive_action);
        assertEquals("CANCELED", request("902").get("status").getAsString());
        assertEquals("MainActivity", host.screen());
        assertTrue(requestLines().contains("902 CANCELED"));

        host.clickItem(R.id.recyclerview_inbox, 2);
        scrollTo(R.id.recyclerview_request_detail, 0);
        // The state closes 903 while its detail screen is already open, so the screen still offers
        // to cancel, and the cancel then meets a closed request.
        synchronized (state()) {
            state().closeRequest("903");
        }
        host.click(R.id.button_request_header_cancel_request);
        host.click(R.id.button_confirmation_dialog_positive_action);
        // The screen's texts serve as the failure message, so a failure lists what was shown.
        assertTrue(host.texts().toString(), host.shows("This request is already closed."));
        // The cancel did not overwrite the closed status.
        assertEquals("CLOSED", request("903").get("status").getAsString());
    }

    /**
     * The "de" qualifier runs this test in a German locale, so the translate action turns the chat
     * into German.
     */
    @Test
    @Config(qualifiers = "de")
    public void theChatIsTranslatedIntoTheAppLanguageAndBack() {
        home(this, ADA, "100100");
        tab(host, 3);
        host.clickItem(R.id.recyclerview_inbox, 1);
        host.clickText("Translate this speech into German");
        // Both sides of the chat are translated: the hotel's reply and the guest's question.
        assertTrue(host.texts().toString(), host.shows("Ja, ab 08:00 Uhr. Viel Spaß beim Schwimmen!"));
        assertTrue(host.shows("Ist der Pool morgen früh geöffnet?"));
        // Row 3 is scrolled to so that the "Show original speech" action is bound before it is
        // clicked.
        scrollTo(R.id.recyclerview_request_detail, 3);
        host.clickText("Show original speech");
        assertTrue(host.shows("Is the pool open tomorrow morning?"));
    }

    // ---------------------------------------------------------------- notifications

    private String notificationBadge() {
        // Scans only the rows the account list has laid out, so the NOTIFICATIONS row must be on
        // screen. A hidden count gives "", and a missing row fails the test.
        RecyclerView list = host.view(R.id.recyclerview_account);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textview_account_list_title);
            if (title != null && "NOTIFICATIONS".contentEquals(title.getText())) {
                TextView count = list.getChildAt(i).findViewById(R.id.textview_notification_count);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
            }
        }
        throw new AssertionError("no NOTIFICATIONS row");
    }

    @Test
    public void notificationsCountTheUnreadAndOpenOne() {
        synchronized (state()) {
            // An unread notice for the ADA user at hotel 101, a minute old; is_opened is a string,
            // matching the later check against "true".
            JsonObject notice = new JsonObject();
            notice.addProperty("id", "n-1");
            notice.addProperty("user_id", ADA);
            notice.addProperty("hotel_id", "101");
            notice.addProperty("is_opened", "false");
            notice.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000 - 60));
            JsonObject payload = new JsonObject();
            payload.addProperty("title", "Pool closed");
            payload.addProperty("body", "The pool is closed for cleaning today.");
            notice.add("payload", payload);
            state().notifications.put("n-1", notice);
        }
        home(this, ADA, "100100");
        tab(host, 4);
        // the stay survey that the server sent for the past stay, and the notice
        assertEquals("2", notificationBadge());
        host.clickText("NOTIFICATIONS");
        // The notifications screen reuses the inbox list id, and its items are the app's own
        // Notification model, not Android's.
        assertEquals(2, items(host, R.id.recyclerview_inbox, done.webee.data.model.Notification.class).size());
        host.clickText("Pool closed");
        assertEquals("NotificationDetailActivity", host.screen());
        assertTrue(host.shows("The pool is closed for cleaning today."));
        synchronized (state()) {
            // Opening the notice marked it opened in the state.
            assertEquals("true", state().notifications.get("n-1").get("is_opened").getAsString());
        }
        // Two backs, from the detail and from the list, return to the account tab, where only the
        // survey stays unread.
        back();
        back();
        assertEquals("1", notificationBadge());
    }

    // ---------------------------------------------------------------- feedback

    @Test
    public void aFiveStarStaySurveyIsSentAndLeadsToTripAdvisor() {
        // Appends a social media link whose path the review screen's button must open at the end.
        synchronized (state()) {
            JsonObject link = new JsonObject();
            link.addProperty("link", "/pages/tripadvisor-101");
            state().hotels.get("101").getAsJsonObject("contact").getAsJsonArray("social_media").add(link);
        }
        home(this, ADA, "100100");
        tab(host, 4);
        host.clickText("NOTIFICATIONS");
        host.clickText("How was your stay?");
        assertEquals("SurveyActivity", host.screen());
        // Five of five: the test expects this rating to lead on to the review screen once the
        // survey is sent.
        host.click(R.id.imagebutton_rating_emoji_5);
        // Two tags are picked by their chip text; they are read back later as a JSON array.
        host.clickText("Staff");
        host.clickText("View");
        host.type(R.id.textview_survey_note, "Lovely terrace");
        host.click(R.id.button_survey_submit);

        JsonObject survey;
        synchronized (state()) {
            // Reads one survey out of the state, copied under the lock; the test expects it to be
            // the one just sent for booking b-3.
            survey = state().surveys.values().iterator().next().deepCopy();
            // The rating also lands on the booking itself, as the string "5".
            assertEquals("5", state().bookings.get("b-3").get("rating").getAsString());
        }
        assertEquals("[\"Staff\",\"View\"]", survey.get("selected_tags").toString());
        assertEquals("Lovely terrace", survey.get("comments").getAsString());
        assertEquals("b-3", survey.get("booking_id").getAsString());

        assertEquals("TripAdvisorActivity", host.screen());
        host.click(R.id.button_tripadvisor_action);
        // The last intent sent out of the app must end with the link added at the start.
        assertTrue(host.external.get(host.external.size() - 1).getDataString().endsWith("/pages/tripadvisor-101"));
    }

    // ---------------------------------------------------------------- offers

    private List<String> offerLines() {
        // Each offer as "TYPE title", in list order, so that the sections and their order are
        // compared at once.
        List<String> lines = new ArrayList<>();
        for (Offer offer : items(host, R.id.recyclerview_offers, Offer.class)) {
            lines.add(offer.type + " " + offer.title);
        }
        return lines;
    }

    /** Taps the offer's card (the cell's photo block takes the tap). */
    private View offerCard(int position) {
        // List positions are offset by one from the offer items: offerCard(1) is the first offer,
        // Spa week, and items(...).get(3) is offerCard(4).
        RecyclerView list = host.view(R.id.recyclerview_offers);
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout, so this waits until a holder exists for the
        // position before reading its view.
        host.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theOffersTabListsTheSectionsAndAnOfferLeadsToItsService() {
        home(this, ADA, "100100");
        tab(host, 2);
        assertEquals(asList("HOTEL_DEAL Spa week", "EXCLUSIVE Members' late check-out",
                "EXCLUSIVE Dinner for in-house guests", "LOYALTY Rate us, get dessert"), offerLines());
        // The tap goes to the photo block, because that view takes the cell's tap.
        host.tap(offerCard(1).findViewById(R.id.linearlayout_offer_photo_main));
        assertEquals("OfferDetailActivity", host.screen());
        assertTrue(host.shows("Book any treatment this week and save 20%."));
        host.clickText("Book now");
        assertEquals("ServiceDetailActivity", host.screen());
    }

    @Test
    public void offersAreGatedBySignInStayAndSurvey() throws Exception {
        // Signed out, the members-only offer is drawn at half opacity and sends the tap to
        // sign-in.
        home(this, null, "100100");
        tab(host, 2);
        View membersOnly = offerCard(2).findViewById(R.id.linearlayout_offer_photo_main);
        assertEquals(0.5f, membersOnly.getAlpha(), 0);
        host.tap(membersOnly);
        assertEquals("AlertSignInActivity", host.screen());
        host.close();

        // Signed in as DENIZ, the third offer, for in-house guests, answers with the booking alert
        // instead of its detail.
        home(this, DENIZ, "100100");
        tab(host, 2);
        host.tap(offerCard(3).findViewById(R.id.linearlayout_offer_photo_main));
        assertEquals("AlertBookingActivity", host.screen());
        host.close();

        // the survey-locked offer unlocks once its survey is sent
        home(this, ADA, "100100");
        tab(host, 2);
        // Index 3 of the items is list row 4, the survey-locked offer.
        assertEquals("Rate us to unlock", items(host, R.id.recyclerview_offers, Offer.class).get(3).status);
        host.tap(offerCard(4).findViewById(R.id.linearlayout_offer_not_rated_container));
        assertEquals("SurveyActivity", host.screen());
        assertTrue(host.shows("Three quick questions"));
        // A rating of three shows the negative tag group, and its first chip is picked so the
        // survey carries a tag.
        host.click(R.id.imagebutton_rating_emoji_3);
        ChipGroup negative = host.view(R.id.chipgroup_survey_negative_tag);
        assertEquals(View.VISIBLE, negative.getVisibility());
        host.tap(negative.getChildAt(0));
        host.click(R.id.button_survey_submit);
        assertEquals("a rating under five does not ask for a review", "MainActivity", host.screen());
        // Refreshing fetches the offers again, now that the survey is sent, before the unlocked
        // status is checked.
        pullToRefresh(R.id.swiperefresh_offer_list);
        assertEquals("Unlocked", items(host, R.id.recyclerview_offers, Offer.class).get(3).status);
    }

    /** The user pulls the list down: the layout calls its refresh listener. */
    private void pullToRefresh(int layoutId) throws Exception {
        // SwipeRefreshLayout has no public call that fires its listener, so the private mListener
        // field is read by reflection and invoked as a finished pull would invoke it. The field
        // name belongs to the androidx library, and the helper depends on it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(host.view(layoutId))).onRefresh();
        host.settle();
    }

    // ---------------------------------------------------------------- push

    @Test
    public void aRequestPushRefreshesTheInboxAndItsNotificationOpensTheRequest() throws Exception {
        home(this, ADA, "100100");
        tab(host, 3);
        // The staff comment is added after the inbox is already showing, so only the push's
        // refresh can bring it onto the screen.
        synchronized (state()) {
            state().addStaffComment("901", "Towels are at the pool bar.", "Reception");
        }
        // The callback points at the host's server, where the app reports that the push was
        // opened.
        String callback = AppHost.server().url() + "/push/opened";
        Notification notification = push("direction", "REQUEST", "request_id", "901", "title", "Reception",
                "body", "Towels are at the pool bar.", "url_callback", callback, "unique_id", "u-77");
        // the inbox was refreshed
        assertTrue(host.shows("Towels are at the pool bar."));
        // The notification's title comes from the push's title field.
        assertEquals("Reception", notification.extras.getString(Notification.EXTRA_TITLE));

        open(notification);
        assertEquals("RequestDetailActivity", host.screen());
        assertTrue(host.shows("Towels are at the pool bar."));
        JsonObject opened;
        synchronized (state()) {
            // The first recorded callback is the open report for push u-77.
            opened = state().pushCallbacks.get(0);
        }
        // Joins method, link, activity_name and unique_id so one assertion checks all four; the
        // link is recorded as the part after /push/, here "opened".
        assertEquals("PUT opened OPENED u-77", opened.get("method").getAsString() + " " + opened.get("link").getAsString() + " "
                + opened.get("activity_name").getAsString() + " " + opened.get("unique_id").getAsString());
    }

    @Test
    public void pushesByDirection() throws Exception {
        home(this, ADA, "100100");
        // a REQUEST push without a request id opens the inbox
        open(push("direction", "REQUEST", "title", "Your requests"));
        assertEquals(3, currentTab());

        // a BOOKING push refreshes the stays and shows nothing
        synchronized (state()) {
            // A copy of stay b-3 under id b-9 gives the server one more stay for the BOOKING push
            // to fetch.
            JsonObject stay = state().bookings.get("b-3").deepCopy();
            stay.addProperty("id", "b-9");
            state().bookings.put("b-9", stay);
        }
        assertNull(push("direction", "BOOKING", "title", "Stay verified"));
        // The stored stay list holds three entries after the refresh, the count the test expects
        // with b-9 included.
        assertEquals(3, LocalDataManager.getStayList().size());

        // a pop-up in the foreground opens at once; its buttons call their links
        String base = AppHost.server().url() + "/push/";
        // In the foreground the pop-up opens as a screen and posts no notification, hence null.
        assertNull(push("direction", "pop_up", "title", "Spa week", "description", "20% off",
                "positive_action_title", "YES", "positive_action_url", base + "yes",
                "negative_action_title", "NO", "negative_action_url", base + "no"));
        assertEquals("PopUpActivity", host.screen());
        assertTrue(host.shows("20% off"));
        // Each button calls its link in the order it is tapped, recorded as callbacks 0 and 1, and
        // the pop-up then gives way to the main screen.
        host.clickText("YES");
        host.clickText("NO");
        assertEquals("MainActivity", host.screen());
        synchronized (state()) {
            assertEquals("yes", state().pushCallbacks.get(0).get("link").getAsString());
            assertEquals("no", state().pushCallbacks.get(1).get("link").getAsString());
        }

        // in the background it comes as a notification that opens it over the tabs
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        // A cached importance makes the process count as in the background, so the next pop-up is
        // expected to arrive as a notification.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(asList(background));
        open(push("direction", "pop_up", "title", "Late check-out", "description", "Until 14:00"));
        assertEquals("PopUpActivity", host.screen());
        assertTrue(host.shows("Until 14:00"));

        // a message without a direction shows nothing, and the app still starts
        assertNull(push("title", "No direction"));
        host.close();
        host = AppHost.launch();
        host.click(R.id.button_hotel_selection_explore_hotel);
        assertEquals("MainActivity", host.screen());
    }

    @Test
    public void pushDirectionsOpenTheirScreens() throws Exception {
        home(this, ADA, "100100");
        // Each row holds the direction, its parameters (an id, a page URL, or empty) and the
        // screen it must open. SURVEY also reads the survey_type that every push here sends.
        String[][] routes = {
                {"hotel", "", "DetailActivity"},
                {"city_guide", "", "ServiceListActivity"},
                {"restaurants", "r-101-2", "DetailActivity"},
                {"rooms", "", "CardListActivity"},
                {"alacarte_reservation", "r-101-1", "DetailActivity"},
                {"in_room_dining", "", "RoomOrderActivity"},
                {"shop", "shop-101-1", "ShopActivity2"},
                {"offers", "o-101-1", "OfferDetailActivity"},
                {"facilities", "f-101-1", "DetailActivity"},
                {"activities", "act-101-1", "SkarletActivity"},
                {"custom_page", "cp-101-1", "NewDetailActivity"},
                {"services", "s-101-2", "ServiceDetailActivity"},
                {"web_view", AppHost.server().url() + "/pages/spa", "WebViewActivity"},
                {"SURVEY", "", "SurveyActivity"},
        };
        for (String[] route : routes) {
            // The title repeats the direction so that each notification can be told apart.
            open(push("direction", route[0], "parameters", route[1], "survey_type", "stay", "title", route[0]));
            // The direction is the failure message, naming the route that went wrong.
            assertEquals(route[0], route[2], host.screen());
            // back to the tabs that the notification opened, and from them to the first ones
            while (!host.screen().equals("MainActivity")) {
                back();
            }
            back();
        }
    }

    @Test
    public void theDeviceTokenGoesToTheServerOrToTheSignedInUser() throws Exception {
        // Signed out, the first token creates a user in the state, and the app keeps its id as
        // initialUserId.
        home(this, null, "100100");
        messagingService().onNewToken("token-1");
        host.settle();
        // Read before the second token arrives, so the check below looks up the user the first
        // token created.
        String userId = LocalDataManager.getUser().initialUserId;
        messagingService().onNewToken("token-2");
        host.settle();
        synchronized (state()) {
            // the first token was posted, the second patched onto the same user
            assertEquals("token-2", state().users.get(userId).get("firebase_token").getAsString());
            assertEquals(1, state().users.size());
        }
        host.close();

        home(this, ADA, "100100");
        // Signed in, the token is expected among the signed-in user's attributes, under
        // custom:firebase_token.
        messagingService().onNewToken("token-3");
        host.settle();
        // A one-element array lets the anonymous handler pass its result out; the settle after the
        // call lets the fetch finish before the check.
        String[] stored = new String[1];
        UserDataManager.getInstance().getCurrentUser().getDetailsInBackground(new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails details) {
                stored[0] = details.getAttributes().getAttributes().get("custom:firebase_token");
            }

            @Override
            public void onFailure(Exception exception) {
                // A failed fetch fails the test instead of leaving stored[0] null.
                throw new AssertionError(exception);
            }
        });
        host.settle();
        assertEquals("token-3", stored[0]);
    }
}
