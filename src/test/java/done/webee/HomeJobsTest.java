package done.webee;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.ui.dashboard.DashboardCell;
import done.webee.ui.dashboard.HeaderCell;
import done.webee.ui.dashboard.OnzoneHeaderCell;
import done.webee.ui.main.MainActivity;
import done.webee.ui.slider.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J04-J08, J36, J38: the hotel's home, its information, venues, pages and services, from the start. */
public class HomeJobsTest extends HostTest {

    /** The hotel's home after the welcome and the tour, as a first start with code 100100 shows it. */
    private void home() {
        home("100100");
    }

    private void home(String code) {
        launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        assertEquals("MainActivity", host.screen());
    }

    /** The guest signed in on an earlier run: the sign-in stand-in keeps the session on the device. */
    private static void signedIn(String userId) {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false); // no loyalty card on the account tab
        }
        new CognitoUserPool(RuntimeEnvironment.getApplication(), null, null, null, null, null)
                .getUser(userId).getSession(new AuthenticationHandler() {
                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation continuation, String id) {
                        continuation.setAuthenticationDetails(new AuthenticationDetails(id, "Demo1234!", null));
                        continuation.continueTask();
                    }

                    @Override
                    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                    }

                    @Override
                    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                    }

                    @Override
                    public void authenticationChallenge(ChallengeContinuation continuation) {
                    }

                    @Override
                    public void onFailure(Exception e) {
                        throw new AssertionError(e);
                    }
                });
    }

    private void back() {
        host.top().onBackPressed();
        host.settle();
    }

    /** The view of one item of a list, scrolled into view. */
    private View itemView(int listId, int position) {
        RecyclerView list = host.view(listId);
        list.scrollToPosition(position);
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
        RecyclerView list = host.view(R.id.recyclerview_dashboard);
        list.scrollToPosition(position);
        host.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started();
    }

    private String started() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? "nothing" : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private int tab() {
        return ((MainActivity) host.top()).bottomNavigation.getCurrentItem();
    }

    @Test
    public void theHomeShowsTheHotelsModulesAndEachOpensItsScreen() {
        home();
        SimpleRecyclerView cells = host.view(R.id.recyclerview_dashboard);
        assertTrue(cells.getCell(0) instanceof HeaderCell);
        assertEquals(25, cells.getItemCount());
        assertTrue(item(R.id.recyclerview_dashboard, 0).contains("Call us"));
        assertEquals("Restaurants", ((DashboardCell) cells.getCell(3)).getItem().title);
        ViewPager slider = host.view(R.id.viewpager_dashboard_slider);
        assertEquals(2, slider.getAdapter().getCount());

        String[] routes = {null, "DetailActivity", null, "CardListActivity", "CardListActivity",
                "RoomOrderActivity", "CardListActivity", "DetailActivity", "CardListActivity", "CardListActivity",
                "ShopActivity2", null, "SkarletActivity", "SkarletActivity", "NewDetailActivity",
                "NewDetailActivity", "ServiceListActivity", "WebViewActivity", null, "ServiceDetailActivity",
                "ServiceDetailActivity", "AlertSignInActivity", "AlertSignInActivity", "InfoActivity"};
        for (int position = 1; position < routes.length; position++) {
            if (routes[position] != null) {
                assertEquals(cells.getCell(position).getItem().toString(), routes[position], routeOf(position));
            }
        }
        // a slide's page opens a module through the app's JavaScript bridge
        WebView slide = slider.getChildAt(0).findViewById(R.id.webview_dashboard_slider);
        assertTrue(Shadows.shadowOf(slide).getLastLoadedUrl().startsWith(state().baseUrl + "/pages/news-101-1"));
        ((SlideAdapter.WebAppInterface) Shadows.shadowOf(slide).getJavascriptInterface("WeBee")).navigate("rooms", "");
        assertEquals("CardListActivity", started());

        host.clickItem(R.id.recyclerview_dashboard, 18);
        assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
        assertTrue(host.external.get(0).getDataString().endsWith("/pages/hotel-101"));

        host.clickItem(R.id.recyclerview_dashboard, 11);
        assertEquals("offers go to their tab", 2, tab());
        ((MainActivity) host.top()).navigateBottomNavigation(0);
        host.clickItem(R.id.recyclerview_dashboard, 2);
        assertEquals("services go to their tab", 1, tab());
    }

    @Test
    public void theResidencesCodeHeadsTheHomeWithTheGuestsPlace() {
        signedIn("+905551110002");
        home("156156");
        SimpleRecyclerView cells = host.view(R.id.recyclerview_dashboard);
        assertTrue(cells.getCell(0) instanceof OnzoneHeaderCell);
        assertEquals(7, cells.getItemCount());
        assertTrue(item(R.id.recyclerview_dashboard, 0).contains("Call us"));
        host.close();

        // the next start knows the place that the server answered for the guest's stay
        home("156156");
        assertEquals("Parkside Residences | A-12", item(R.id.recyclerview_dashboard, 0).get(0));
    }

    @Test
    public void theHotelPageShowsItsContactAmenitiesRoomsMapAndLinks() {
        home();
        host.clickItem(R.id.recyclerview_dashboard, 1);
        int page = R.id.recyclerview_detail;
        assertEquals(asList("Grand Bosphorus Hotel", "Book a room"), item(page, 1));
        assertEquals(asList("5-Star \u2605\u2605\u2605\u2605\u2605", "TRY7,500.00 per night"), item(page, 2));
        List<String> contact = item(page, 3);
        assertTrue(contact.toString(), contact.containsAll(asList("+902120000101", "stay@101.example")));
        assertTrue(contact.toString(), contact.contains("\u00c7\u0131ra\u011fan Cd. 32, Be\u015fikta\u015f 34349 Istanbul,\nBe\u015fikta\u015f"));

        host.tap(itemView(page, 3).findViewById(R.id.textview_contact_email));
        Intent email = host.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("stay@101.example", email.getData().getSchemeSpecificPart());

        host.tap(itemView(page, 4).findViewById(R.id.textview_amenities_total_count));
        assertEquals("AmenityListActivity", host.screen());
        assertEquals(asList("Wi-Fi", "Parking", "Pool", "Fitness", "Spa"), texts(R.id.recyclerview_amenity_list));
        back();

        assertEquals(asList("ROOMS", "Deluxe King", "TRY7,500.00", "38 m\u00b2 - 1", "Bosphorus Suite", "TRY16,500.00", "72 m\u00b2 - 2"),
                item(page, 5));
        RecyclerView rooms = itemView(page, 5).findViewById(R.id.recyclerview_sub_item_list);
        RecyclerView carousel = (RecyclerView) rooms.getChildAt(0);
        host.tap(carousel.getChildAt(1).findViewById(R.id.imageview_sub_item_photo));
        assertEquals(asList("Suite", "Bosphorus Suite", "Book this room"), item(page, 1));
        assertEquals(asList("TRY16,500.00 per night", "72 m\u00b2 - 2"), item(page, 2));
        back();

        WebView content = itemView(page, 6).findViewById(R.id.textview_detail_content);
        assertTrue(Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("A five-star palace hotel"));
        ImageView map = itemView(page, 7).findViewById(R.id.imageview_contact_map);
        assertTrue("the map image came from the server", host.settleUntil(() -> map.getDrawable() != null));

        RecyclerView social = itemView(page, 8).findViewById(R.id.recyclerview_social_media);
        host.tap(social.getChildAt(1).findViewById(R.id.imageview_social_media));
        assertEquals(state().baseUrl + "/pages/facebook-101", host.external.get(1).getDataString());
    }

    private List<String> texts(int listId) {
        RecyclerView list = host.view(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(item(listId, i));
        }
        return out;
    }
}
