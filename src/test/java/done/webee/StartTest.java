package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.data.local.LocalDataManager;

import org.junit.Test;

/** The start, the redeem code and the choice of a hotel, each from the launcher. */
public class StartTest extends HostTest {

    /**
     * Resolves a string resource through the top activity, so the checks follow the app's own
     * texts rather than copies of them.
     */
    private String text(int id) {
        return host.top().getString(id);
    }

    @Test
    public void redeemCodeScreenAsksForACodeAndTheCodeBringsItsHotelToTheTabs() {
        host = AppHost.launch();
        assertEquals("RedeemCodeActivity", host.screen());

        // Pressing redeem with the field still empty keeps the screen and sets an error on the
        // field instead of going on.
        host.click(R.id.button_redeem_code);
        assertEquals("RedeemCodeActivity", host.screen());
        assertEquals("Hotel code is empty", ((MaterialEditText) host.view(R.id.edittext_redeem_code)).getError().toString());

        // Code 100100 leads straight to a single hotel's welcome screen, and the hotel it stores
        // is 101.
        host.type(R.id.edittext_redeem_code, "100100");
        host.click(R.id.button_redeem_code);
        assertEquals("HotelSelectionActivity", host.screen());
        assertEquals("101", LocalDataManager.getSelectedHotel().id);
        // the splash applied the hotel's colours
        assertEquals(Color.rgb(33, 37, 41), LocalDataManager.getGenericColorPrimary());

        host.click(R.id.button_hotel_selection_explore_hotel);
        assertEquals("OnboardingActivity", host.screen());
        host.clickText(text(R.string.label_skip_uppercase));
        assertEquals("MainActivity", host.screen());
        assertEquals(5, ((AHBottomNavigation) host.view(R.id.bottom_navigation_main)).getItemsCount());
    }

    @Test
    public void anUnknownCodeShowsTheServersErrorAndItsOkClosesTheApp() {
        host = AppHost.launch();
        host.type(R.id.edittext_redeem_code, "999999");
        host.click(R.id.button_redeem_code);

        assertEquals("SplashActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Not Found"));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("(app closed)", host.screen());
        // the failed start left no code behind: the next start asks again
        assertEquals("", LocalDataManager.getRedeemCode());
    }

    @Test
    public void theSplashRoutesByHotelCountAndGroupNavigation() {
        // Each row pairs a code with the screen the splash should open for it. The first value
        // also labels a failing check, so the message names the code.
        String[][] routes = {
                {"100100", "HotelSelectionActivity"},
                {"200200", "TwoHotelListActivity"},
                {"300300", "HotelListActivity"},
                {"400400", "HotelGroupListActivity"},
        };
        for (String[] route : routes) {
            launchWithCode(route[0]);
            assertEquals(route[0], route[1], host.screen());
            host.close();
        }
    }

    @Test
    public void aHotelPickedFromTheGroupLeadsThroughItsWelcomeToTheHome() {
        launchWithCode("400400");
        host.clickItem(R.id.recyclerview_hotel_list, 0); // "City": hotels 101 and 103
        assertEquals("TwoHotelListActivity", host.screen());

        host.click(R.id.imageview_two_hotel_list_second_hotel_photo);
        assertEquals("HotelSelectionActivity", host.screen());
        host.click(R.id.button_hotel_selection_explore_hotel);
        assertEquals("103", LocalDataManager.getSelectedHotel().id);
        assertEquals("a hotel without a tour goes straight home", "MainActivity", host.screen());
    }

    @Test
    public void theKillSwitchAndTheForcedUpdateStopTheStart() {
        // With the app disabled, the start stops at a dialog before any code is asked for, and the
        // dialog's button closes the app.
        synchronized (state()) {
            state().config.addProperty("is_app_disabled", true);
        }
        host = AppHost.launch();
        assertTrue(host.shows(text(R.string.message_contact_service_provider)));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("(app closed)", host.screen());
        host.close();

        synchronized (state()) {
            state().config.addProperty("is_app_disabled", false);
            // A minimum equal to the app's version lets the start through. The value 211, one
            // above it, stops the start with the update dialog.
            state().config.addProperty("force_update_min_version", 210);
        }
        launchWithCode("100100");
        assertEquals("210 is this version: no update", "HotelSelectionActivity", host.screen());
        host.close();

        synchronized (state()) {
            state().config.addProperty("force_update_min_version", 211);
        }
        launchWithCode("100100");
        assertTrue(host.shows(text(R.string.message_force_update_title)));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("(app closed)", host.screen());
        // Closing the update dialog also fires an outside ACTION_VIEW intent, which the host
        // records last in its list of external intents.
        Intent store = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }

    /** The pop-up's promotion switched on; the code's second hotel picked, so its selection screen shows it. */
    private void promotionOverTheSecondHotel() {
        synchronized (state()) {
            state().config.getAsJsonObject("promotion_pop_up").addProperty("is_active", true);
        }
        launchWithCode("200200");
        host.click(R.id.imageview_two_hotel_list_second_hotel_photo);
    }

    @Test
    public void thePromotionPopUpOpensItsHotel() {
        promotionOverTheSecondHotel();
        assertEquals("HotelSelectionActivity", host.screen());
        assertTrue(host.shows("Spa week"));

        // The promotion belongs to hotel 101, so taking it replaces the chosen second hotel,
        // passes through 101's tour and ends on the promoted item.
        host.click(R.id.button_promotion_action);
        skipTour();
        assertEquals("the promoted item of hotel 101: its spa", "DetailActivity", host.screen());
        assertTrue(host.shows("Hamam & Spa"));
        assertEquals("101", LocalDataManager.getSelectedHotel().id);
    }

    @Test
    public void aPromotionClosedBeforeItsHotelArrivesLeavesTheChoiceAsItWas() {
        promotionOverTheSecondHotel();
        String chosen = LocalDataManager.getSelectedHotel().id;

        // The action and the close are pressed back to back, and only then is the app settled. The
        // close therefore comes before the promoted hotel arrives, and the choice must stay as it
        // was.
        host.press(host.view(R.id.button_promotion_action));
        host.press(host.view(R.id.button_promotion_close));
        host.settle();
        assertEquals("HotelSelectionActivity", host.screen());
        assertEquals(chosen, LocalDataManager.getSelectedHotel().id);
    }

    @Test
    public void theLoginRequiredConfigSendsASignedOutUserToSignInFirst() {
        synchronized (state()) {
            // With sign-in required and no user signed in, the splash sends the start to sign-in
            // instead of the hotel.
            state().config.addProperty("is_login_required", true);
        }
        launchWithCode("100100");
        assertEquals("SignInActivity", host.screen());

        host.top().onBackPressed();
        host.settle();
        assertEquals("leaving sign-in closes the app", "(app closed)", host.screen());
        assertFalse(LocalDataManager.getHotelList() != null && !LocalDataManager.getHotelList().isEmpty());
    }
}
