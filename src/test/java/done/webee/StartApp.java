package done.webee;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host starts the app from its launcher against the server stand-in,
 * enters the redeem code (-Dcode, default 100100) where the app asks for one, takes the hotel's welcome
 * and tour, and prints each screen that waits for the user, with its visible text and a PNG in
 * target/screens. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private AppHost host;

    @Test
    public void startsAtTheHotelHome() throws Exception {
        AppHost.server().reset();
        host = AppHost.launch();
        print();
        if (host.screen().equals("RedeemCodeActivity")) {
            host.type(R.id.edittext_redeem_code, System.getProperty("code", "100100"));
            host.click(R.id.button_redeem_code);
            print();
        }
        if (host.screen().equals("HotelSelectionActivity")) {
            host.click(R.id.button_hotel_selection_explore_hotel);
            print();
        }
        if (host.screen().equals("OnboardingActivity")) {
            host.clickText(host.top().getString(R.string.label_skip_uppercase));
            print();
        }
    }

    private void print() {
        System.out.println("== " + host.screen() + " (" + host.screenshot(host.screen()) + ")");
        for (String text : host.texts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    @After
    public void close() {
        if (host != null) {
            host.close();
        }
    }
}
