/*
 * Drives the branches and error paths behind the account tasks: an unconfirmed sign-up, a
 * temporary password, an empty places list, consents missing on the server, an outdated EULA, the
 * marketing and push reminders after a shift in time, About's other rows, and scanned codes of a
 * known guest or not of a guest. Tests reuse the AccountTest helpers and edit state() under its
 * lock before starting the app. The reminder test shifts Joda-Time's clock with DateTimeUtils, and
 * clockBack sets it back to the system clock after each test, so later tests see real time.
 */
package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.fast_login.CameraActivity;
import done.webee.util.Navigator;

import java.time.Duration;

import me.dm7.barcodescanner.zbar.Result;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules, branches and error paths under the account jobs. */
public class AccountRulesTest extends AccountTest {

    @After
    public void clockBack() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Reads the id of the app's current account user: null once signed out, and the full phone
     * number when signed in, as the known-guest test checks.
     */
    private static String signedInUser() {
        return UserDataManager.getInstance().getCurrentUser().getUserId();
    }

    /** An unconfirmed user gets a new code and confirms it; a temporary password must be replaced. */
    @Test
    public void signInConfirmsAnUnconfirmedUserAndReplacesATemporaryPassword() {
        startAtHome("100100");
        CognitoUserAttributes attributes = new CognitoUserAttributes(); // signed up elsewhere, never confirmed
        attributes.addAttribute("name", "Mert");
        attributes.addAttribute("family_name", "Demir");
        // Signs up through the app's own user pool with no validation data; a failure is rethrown
        // as an AssertionError, success is ignored.
        UserDataManager.getInstance().getCognitoUserPool().signUpInBackground("+905557654321", "Mert2025x", attributes, null,
                new SignUpHandler() {
                    @Override
                    public void onSuccess(CognitoUser user, boolean confirmed, CognitoUserCodeDeliveryDetails details) {
                    }

                    @Override
                    public void onFailure(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        // idle() runs what is queued on the main looper, so the sign-up's callback has run before
        // the account screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn("5557654321", "Mert2025x");
        // The account exists but was never confirmed, so sign-in shows the not-confirmed dialog
        // instead of signing in.
        assertTrue(host.shows(str(R.string.error_cognito_user_not_confirmed_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action); // resends the code
        assertEquals("VerifyActivity", host.screen());
        host.type(R.id.edittext_verify_code, lastCode());
        host.click(R.id.button_verify_action);
        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Mert Demir"));

        host.click(R.id.button_delorean_dialog_negative_action); // he gave no consents: declining signs out
        host.click(R.id.textview_account_not_login_header_login);
        // This account holds a temporary password, so sign-in leads to the new-password screen,
        // not the main screen.
        enterSignIn("5551110003", "Temp1234!");
        assertEquals("NewPasswordActivity", host.screen());
        // backing out of the new password leaves the sign-in form open to try again
        host.top().onBackPressed();
        // settle lets the back navigation finish before the sign-in form is checked.
        host.settle();
        assertEquals("SignInActivity", host.screen());
        // No warning dialog and an enabled button mean the same form can be submitted again
        // without retyping.
        assertFalse(host.shows(str(R.string.label_warning_uppercase)));
        assertTrue(host.view(R.id.button_sign_in).isEnabled());
        host.click(R.id.button_sign_in);
        assertEquals("NewPasswordActivity", host.screen());
        // The new password replaces the temporary one and completes the sign-in.
        host.type(R.id.edittext_new_password, "Ece2025xy");
        host.click(R.id.button_new_password_action);
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Ece Demir"));
    }

    /**
     * An empty "my places" list offers a sign-out. Its screen is started with the intent that
     * the residences' Account row sends: that variant's home needs a chosen place first.
     */
    @Test
    public void theEmptyPlacesListSignsTheUserOut() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        synchronized (state()) {
            // Every booking of this user is removed after sign-in, so the places list opened next
            // is empty.
            state().bookings.values().removeIf(b -> ADA.equals(b.get("user_id").getAsString()));
        }
        Navigator.navigateHomeListActivity(host.top(), false);
        host.settle();
        assertTrue(host.shows(str(R.string.label_place_not_found)));
        host.clickText(str(R.string.label_sign_out_uppercase));

        // The sign-out row clears the session; going back then shows the signed-out Account.
        assertEquals(null, signedInUser());
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.texts().toString(), host.shows(str(R.string.label_sign_in_uppercase)));
    }

    /** Consents the server lacks are asked for after sign-in (posted, then patched); declining a new one signs out. */
    @Test
    public void missingRequiredConsentsAreAskedForAndDecliningSignsOut() {
        synchronized (state()) {
            // With no consent record on the server, the sign-in asks for each required consent in
            // turn.
            state().permissions.remove("p-1"); // Ada's record
        }
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.click(R.id.button_delorean_dialog_positive_action); // terms: a new record
        host.click(R.id.button_delorean_dialog_positive_action); // privacy policy: the record patched
        // No third dialog means both required consents were settled by the two answers.
        assertEquals(null, host.shownDialog());
        JsonObject consents = consents(ADA);
        assertTrue(consents.get("term_of_use").getAsBoolean());
        assertTrue(consents.get("privacy_policy").getAsBoolean());

        synchronized (state()) {
            // A new required consent is added to the config under the lock; the app is closed and
            // started again, so the next start asks for it.
            state().config.getAsJsonArray("register_checkbox_list").add(JsonParser.parseString(
                    "{\"type\": [\"information_text\"], \"text\": \"I have read the information notice\", \"is_required\": true}"));
        }
        host.close();
        startAtHome("100100");
        assertTrue(host.shows("I have read the information notice"));
        // Declining the newly required consent ends the session, so the current user id is null.
        host.click(R.id.button_delorean_dialog_negative_action);
        assertEquals(null, signedInUser());
    }

    /** A user whose accepted EULA is older than the required one confirms the latest. */
    @Test
    public void anOlderAcceptedEulaIsConfirmedAgain() {
        synchronized (state()) {
            // The user's accepted 1.0 is below the required 2.0, so the agreement dialog appears;
            // accepting it writes the latest version, 2.1, not the required one.
            state().config.addProperty("required_eula_version", 2.0);
            state().config.addProperty("latest_eula_version", 2.1);
        }
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!"); // accepted EULA 1.0
        assertTrue(host.shows(str(R.string.message_user_agreement_need_confirm)));
        host.click(R.id.button_delorean_dialog_positive_action);

        assertEquals(null, host.shownDialog());
        assertEquals("2.1", cognitoAttributes().get("custom:eula-version"));
        synchronized (state()) {
            // Accepting also records an IP attribute for the user on the fake server.
            assertTrue(state().ipAttributes.get(ADA).containsKey("custom:eula-ip"));
        }
    }

    /** After their days, the marketing reminder opts the user in and the push reminder opens the settings. */
    @Test
    public void theMarketingAndPushRemindersComeBackAfterTheirDays() {
        // With notifications turned off for the app, the push reminder has a reason to appear.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        startAtHome("100100");
        assertEquals("the days count from the first start", null, host.shownDialog());
        signInFromAccount("5551110001", "Demo1234!");
        // Closing the host makes the next startAtHome a fresh start under the shifted clock.
        host.close();

        // The Joda-Time clock is moved forward 31 days, 31 × 86400000 = 2678400000 ms, past the
        // reminders' waiting time.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofDays(31).toMillis());
        startAtHome("100100");
        // The marketing offer comes first; accepting it is followed by the push reminder.
        assertTrue(host.shows(str(R.string.message_receive_special_offer)));
        host.click(R.id.button_delorean_dialog_positive_action);
        assertTrue(host.shows(str(R.string.label_push_notification_reminder_description)));
        host.click(R.id.button_delorean_dialog_positive_action);

        // The push reminder starts no app screen but an external intent, the newest entry recorded
        // by the host, aimed at the app's notification settings.
        Intent settings = host.external.get(host.external.size() - 1);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("true", cognitoAttributes().get("custom:marketing-opt-in"));
        synchronized (state()) {
            // The server user is found by the id kept on the device and must carry the opt-in
            // flag.
            assertTrue(state().users.get(LocalDataManager.getUser().initialUserId).get("is_marketing_opt_in").getAsBoolean());
        }
    }

    /** About's other rows: the terms, the store, the tour again, and the contact form filled from Cognito. */
    @Test
    public void aboutsRowsOpenTheTermsTheStoreTheTourAndTheContactForm() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.clickText(str(R.string.label_about_uppercase));
        // The terms open in a web view; going back returns to About for the next row.
        host.tap(aboutRow(str(R.string.label_term_of_use_uppercase)));
        assertEquals("WebViewActivity", host.screen());
        host.top().onBackPressed();
        host.settle();
        host.tap(aboutRow(str(R.string.label_rate_us_uppercase)));
        // Rate us sends an ACTION_VIEW intent outside the app, so About stays on screen and no
        // back press is needed.
        assertEquals(Intent.ACTION_VIEW, host.external.get(host.external.size() - 1).getAction());
        host.tap(aboutRow(str(R.string.label_introduction_uppercase)));
        assertEquals("OnboardingActivity", host.screen());
        // Skipping the tour returns to About.
        skipTour();

        host.tap(aboutRow(str(R.string.label_support_and_feedback_uppercase)));
        // The demo-request form is reused under the contact-us header; only the message is typed,
        // and the other details come from the signed-in account.
        assertEquals(str(R.string.label_contact_us_uppercase), text(R.id.textview_page_header_title));
        host.type(R.id.edittext_request_free_demo_message, "The kettle is broken");
        host.click(R.id.button_request_free_demo_action);
        assertEquals("InfoActivity", host.screen());
        JsonObject mail;
        synchronized (state()) {
            mail = state().outbox.get(state().outbox.size() - 1);
        }
        JsonObject details = mail.getAsJsonObject("details");
        assertEquals("Ada Yilmaz", details.get("Name").getAsString());
        assertEquals(ADA, details.get("Phone Number").getAsString());
        assertEquals("ada@example.com", details.get("E-mail").getAsString());
        assertEquals("Grand Bosphorus Hotel", details.get("Hotel Name").getAsString());
        // Two recipients are expected; on failure the assertion message prints the recipients
        // array.
        assertTrue(mail.get("recipients").toString(), mail.getAsJsonArray("recipients").size() == 2);
    }

    /** The scanned code of a known guest signs them in, after the sheet that names the number. */
    @Test
    public void aScannedCodeOfAKnownGuestSignsThemIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode("100100");
        host.click(R.id.button_fast_login);
        Result scanned = new Result();
        // The scan names an existing user and carries only a booking id, so it leads to fast
        // login, not registration.
        scanned.setContents("{\"phone_number\": \"+905551110002\", \"isUserExist\": true, \"booking\": {\"id\": \"b-4\"}}");
        ((CameraActivity) host.top()).handleResult(scanned);
        host.settle();
        assertEquals("FastLoginActivity", host.screen());
        assertTrue(host.shows("+905551110002"));
        // The bottom sheet showing the number must be confirmed before the password can be
        // entered.
        host.click(R.id.button_fast_login_bottom_sheet_action);
        host.type(R.id.edittext_fast_login_password, "Demo0000!");
        host.click(R.id.button_fast_login_action);
        // A wrong password is refused with the not-authorized dialog; after dismissing it the
        // correct password is typed.
        assertTrue(host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.type(R.id.edittext_fast_login_password, "Demo1234!");
        host.click(R.id.button_fast_login_action);
        skipTour();

        assertEquals("MainActivity", host.screen());
        // The signed-in id is the number from the scanned code.
        assertEquals("+905551110002", signedInUser());
    }

    /** A scan that is no guest code is refused, and the scanner goes on. */
    @Test
    public void aScanThatIsNoGuestCodeIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launchWithCode("100100");
        host.click(R.id.button_fast_login);
        Result scanned = new Result();
        // A plain link is no guest code, so the camera screen shows the invalid-code dialog.
        scanned.setContents("https://example.com/menu");
        ((CameraActivity) host.top()).handleResult(scanned);
        host.settle();
        assertTrue(host.shows(str(R.string.label_camera_page_invalid_qr_code)));
        host.click(R.id.button_delorean_dialog_positive_action);
        // Dismissing the dialog leaves the camera screen open with no dialog, ready for another
        // scan.
        assertEquals("CameraActivity", host.screen());
        assertFalse(host.shows(str(R.string.label_camera_page_invalid_qr_code)));
    }
}
