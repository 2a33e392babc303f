/*
 * Drives the app through its test host, one account task per test: sign-in with a country pick,
 * sign-up with consents and a code, password reset and change, the profile, a new mobile number,
 * sign-out under a login-required config, About's switches and membership end, the demo form, the
 * language list, the stay password and a scanned guest code. Each test starts the app with
 * startAtHome, launchWithCode or AppHost.launch. It then taps, types and clicks through host, and
 * checks the screen name, the shown texts and the fake server's records from state(). Config edits
 * to state() are made under its lock before the launch call. After each test the JVM's default
 * locale is set back.
 */
package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.gson.JsonObject;

import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.fast_login.CameraActivity;
import done.webee.ui.stay_password.StayPasswordActivity;
import done.webee.ui.supported_language_list.SupportedLanguageListActivity;
import done.webee.ui.user.update_mobile.UpdateMobileActivity;
import done.webee.util.LocaleHelper;

import java.time.Duration;
import java.time.Instant;
import java.util.Locale;
import java.util.Map;

import me.dm7.barcodescanner.zbar.Result;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** One test a job: sign-in, sign-up, passwords, profile, consents, About, forms. */
public class AccountJobsTest extends AccountTest {
    /**
     * Read when JUnit builds the test instance, before the test body runs, so it holds the locale
     * the device started with even after the language-list test has switched the default to
     * German.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void deviceLanguageBack() {
        // Without this, tests that run later in the same JVM would inherit the German default left
        // by the language-list test.
        Locale.setDefault(deviceLocale);
    }

    /**
     * The row is a child index of the policy container, counted from 0 in layout order; an index
     * past the last child makes getChildAt return null and the findViewById call throw.
     */
    private void tapPolicy(int row) {
        ViewGroup rows = host.view(R.id.layout_policy_container);
        host.tap(rows.getChildAt(row).findViewById(R.id.checkbox_policy_model));
    }

    @Test
    public void signInPicksTheCountryChecksTheNumberRefusesAWrongPasswordAndRegistersTheUser() {
        startAtHome("100100");
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        // Tapping the phone-code field opens the country picker; "Turk" filters the list and item
        // 0, its first match, writes +90 back into the field.
        host.click(R.id.edittext_sign_in_phone_code);
        assertEquals("CountryCodeActivity", host.screen());
        host.type(R.id.edittext_search_country, "Turk");
        host.clickItem(R.id.recyclerview_country_code, 0);
        assertEquals("+90", text(R.id.edittext_sign_in_phone_code));

        // Three digits are too short for a number, so the click sets the invalid-number error on
        // the mobile field and the screen does not change.
        host.type(R.id.edittext_sign_in_mobile, "555");
        host.type(R.id.edittext_sign_in_password, "Demo1234!");
        host.click(R.id.button_sign_in);
        assertEquals(str(R.string.message_invalid_phone_number), error(R.id.edittext_sign_in_mobile));
        // A wrong password brings the not-authorized dialog; its positive button only dismisses
        // it, leaving the form ready for the next attempt.
        enterSignIn("5551110001", "Wrong1234!");
        assertTrue(host.texts().toString(), host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        enterSignIn("5551110001", "Demo1234!");

        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Ada Yilmaz"));
        // The server record is looked up by the full phone number, so a sign-in that never reached
        // users/v2 leaves it null.
        JsonObject user = serverUser(ADA);
        assertNotNull("users/v2 took UserFlow's token: " + state().users, user);
        // the app keeps the server's id for its later users/{id} calls
        assertEquals(user.get("id").getAsString(), LocalDataManager.getUser().initialUserId);
    }

    /** Sign-up with its consents, the code (wrong, resent, right); the new user signs in again. */
    @Test
    public void signUpPostsTheConsentsVerifiesTheCodeAndTheNewUserSignsInAgain() {
        // The full number, +90 followed by the ten digits typed below, is the key under which the
        // consents and the server user are looked up.
        String selin = "+905551234567";
        startAtHome("100100");
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        host.click(R.id.textview_sign_in_go_sign_up);
        host.type(R.id.edittext_sign_up_first_name, "Selin");
        host.type(R.id.edittext_sign_up_last_name, "Aksoy");
        host.type(R.id.edittext_sign_up_phone_code, "+90");
        host.type(R.id.edittext_sign_up_mobile, "5551234567");
        host.type(R.id.edittext_sign_up_password, "Selin2024");
        // The asterisk marks a required consent row.
        assertTrue(host.shows("*I accept the Terms of Use"));
        tapPolicy(0);
        tapPolicy(2); // marketing; the required privacy policy is left out
        // With a required row unticked, sign-up stops at the mark-required-fields dialog;
        // dismissing it keeps the typed form, so only row 1 has to be ticked before the second
        // attempt.
        host.click(R.id.button_sign_up);
        assertTrue(host.texts().toString(), host.shows(str(R.string.message_mark_required_fields)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        tapPolicy(1);
        host.click(R.id.button_sign_up);

        assertEquals("VerifyActivity", host.screen());
        // wrong(...) turns the last code sent into one the check refuses, which gives the
        // code-mismatch dialog.
        host.type(R.id.edittext_verify_code, wrong(lastCode()));
        host.click(R.id.button_verify_action);
        assertTrue(host.shows(str(R.string.error_cognito_code_mismatch_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        // idleFor moves the main looper's clock forward three minutes, so the countdown finishes
        // and the resend link becomes clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // the resend link shows after the timer
        host.click(R.id.textview_verify_resend_code);
        // lastCode() is read only after the resend click, so it returns whichever code that click
        // sent.
        host.type(R.id.edittext_verify_code, lastCode());
        host.click(R.id.button_verify_action);

        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Selin Aksoy"));
        JsonObject consents = consents(selin);
        // Each of the four flags must be true; the consent name is the assertion message, so a
        // failure reports which flag was false.
        for (String consent : new String[] {"term_of_use", "privacy_policy", "data_processing", "marketing_opt_in"}) {
            assertTrue(consent, consents.get(consent).getAsBoolean());
        }
        // The id stored on the device must be the server record's id, so later consent patches go
        // to that same record.
        assertEquals(consents.get("id").getAsString(), LocalDataManager.getUserRegisterPermission().id);
        assertNotNull(serverUser(selin));

        signOutFromAccount();
        host.click(R.id.textview_account_not_login_header_login);
        // An unused password is refused first, which shows the account accepts only the password
        // chosen at sign-up.
        enterSignIn("5551234567", "Selin2023");
        assertTrue(host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        enterSignIn("5551234567", "Selin2024");
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Selin Aksoy"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndTheNewOneSignsIn() {
        startAtHome("100100");
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        host.click(R.id.textview_sign_in_go_forgot_password);
        host.type(R.id.edittext_forgot_password_phone_code, "+90");
        host.type(R.id.edittext_forgot_password_mobile, "5551110002");
        host.click(R.id.button_forgot_password);
        assertEquals("NewPasswordVerificationActivity", host.screen());
        // The reset screen takes the code sent to the number and the new password in a single
        // form.
        host.type(R.id.edittext_new_password_verification_code, lastCode());
        host.type(R.id.edittext_new_password_verification_password, "Deniz2025");
        host.click(R.id.button_new_password_verification_action);

        assertEquals("InfoActivity", host.screen());
        assertTrue(host.shows(str(R.string.message_password_update_success)));
        // The info screen's button leads back to the sign-in form, where the new password is
        // tried.
        host.click(R.id.button_info_action);
        enterSignIn("5551110002", "Deniz2025");
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Deniz Kaya"));
    }

    /** The profile from Cognito, a new name saved there and on the server; the password changed. */
    @Test
    public void theProfileSavesANewNameAndThePasswordIsChanged() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.clickText(str(R.string.label_my_profile_uppercase));
        // The form is filled from the signed-in account: its first name and the full phone number.
        assertEquals("Ada", text(R.id.edittext_account_edit_first_name));
        assertEquals(ADA, text(R.id.edittext_account_edit_phone_number));
        host.type(R.id.edittext_account_edit_first_name, "Adalet");
        host.click(R.id.button_account_edit_save);
        // settleUntil keeps settling until the predicate holds, so the test waits for the save to
        // finish and return to MainActivity.
        assertTrue(host.settleUntil(() -> host.screen().equals("MainActivity")));
        assertTrue(host.texts().toString(), host.shows("Adalet Yilmaz"));
        assertEquals("Adalet", serverUser(ADA).get("first_name").getAsString());
        // the account, told of the change, patched in the device's push token
        assertEquals("\"" + PlayServicesToken.TOKEN + "\"", String.valueOf(serverUser(ADA).get("firebase_token")));

        host.clickText(str(R.string.label_my_profile_uppercase));
        host.click(R.id.textview_account_edit_change_password);
        // A wrong current password is refused; afterwards only that field is retyped, and the two
        // new-password fields keep their text.
        host.type(R.id.edittext_change_password_current_password, "Demo9999!");
        host.type(R.id.edittext_change_password_new_password, "Adalet2025");
        host.type(R.id.edittext_change_password_retype_new_password, "Adalet2025");
        host.click(R.id.button_change_password_action);
        assertTrue(host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.type(R.id.edittext_change_password_current_password, "Demo1234!");
        host.click(R.id.button_change_password_action);
        assertTrue(host.settleUntil(() -> host.screen().equals("MainActivity")));

        // Signing in with the new password after a sign-out shows the change reached the account
        // itself.
        signOutFromAccount();
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn("5551110001", "Adalet2025");
        assertEquals("MainActivity", host.screen());
    }

    /** Update mobile, from its intent (nothing opens it), confirmed with the new number's code. */
    @Test
    public void updateMobileVerifiesTheNewNumberWithItsCode() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        // The top activity is the Intent's context; settle lets the new screen come up before
        // typing.
        host.start(new Intent(host.top(), UpdateMobileActivity.class));
        host.settle();
        // The number is typed in full international form, and it is compared in that same form
        // with the account's phone_number attribute.
        host.type(R.id.edittext_update_mobile_number, "+905559998877");
        host.click(R.id.button_update_mobile_action);

        assertEquals("VerifyActivity", host.screen());
        String code = lastCode();
        host.type(R.id.edittext_verify_code, wrong(code));
        host.click(R.id.button_verify_action);
        assertTrue(host.shows(str(R.string.error_cognito_code_mismatch_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.type(R.id.edittext_verify_code, code);
        host.click(R.id.button_verify_action);
        // After the right code, no dialog is left and the screen stays on UpdateMobileActivity, so
        // the result is checked on the account attributes, where phone_number_verified is the
        // string "true".
        assertEquals(null, host.shownDialog());
        assertEquals("UpdateMobileActivity", host.screen());
        Map<String, String> attributes = cognitoAttributes();
        assertEquals("+905559998877", attributes.get("phone_number"));
        assertEquals("true", attributes.get("phone_number_verified"));
    }

    /** With the login-required config, signing out starts the app again at the sign-in. */
    @Test
    public void signOutWithLoginRequiredGoesBackToTheSignIn() {
        // Both flags go in under the state lock before the launch, which is why the first screen
        // asserted is the sign-in.
        synchronized (state()) {
            state().config.addProperty("is_login_required", true);
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode("100100");
        assertEquals("SignInActivity", host.screen());
        enterSignIn("5551110001", "Demo1234!");
        // After sign-in the hotel selection and the tour are passed to reach the main screen that
        // holds Account.
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        openAccount();
        signOutFromAccount();

        assertEquals("SignInActivity", host.screen());
        // A null user id shows that the local session itself was cleared, not only the screen
        // changed.
        assertEquals(null, UserDataManager.getInstance().getCurrentUser().getUserId());
    }

    /** About's consent switches patch the record that the sign-in fetched; marketing is mirrored. */
    @Test
    public void aboutsConsentSwitchesPatchTheServersRecord() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.clickText(str(R.string.label_about_uppercase));
        Switch marketing = aboutSwitch("Send me offers and news");
        Switch push = aboutSwitch(str(R.string.label_notifications_uppercase));
        // The starting states come from the sign-in's record: marketing off, push on; each tap
        // below flips one.
        assertFalse(marketing.isChecked());
        assertTrue(push.isChecked());

        host.tap(marketing);
        host.tap(push);
        // Both patches land on the same server record, read back by the number.
        JsonObject consents = consents(ADA);
        assertTrue(consents.get("marketing_opt_in").getAsBoolean());
        assertFalse(consents.get("push_notification").getAsBoolean());
        // The marketing change is also copied to the account attribute, stored as the string
        // "true", and to the server user's flag.
        assertEquals("true", cognitoAttributes().get("custom:marketing-opt-in"));
        assertTrue(serverUser(ADA).get("is_marketing_opt_in").getAsBoolean());
    }

    /** About ends the membership on the server; its hotel logo leads back to the redeem code. */
    @Test
    public void aboutEndsTheMembershipAndItsLogoChangesTheHotelCode() {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        // AppHost.launch opens the redeem screen without entering a code, so the code can be typed
        // by hand below.
        host = AppHost.launch();
        host.type(R.id.edittext_redeem_code, "100100"); // typed by the user: the logo may change it
        host.click(R.id.button_redeem_code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        signInFromAccount("5551110001", "Demo1234!");
        host.clickText(str(R.string.label_about_uppercase));
        host.tap(aboutRow(str(R.string.label_end_my_membership_uppercase)));
        // The first positive click confirms ending the membership; the second dismisses the
        // success message.
        host.click(R.id.button_confirmation_dialog_positive_action);
        assertTrue(host.shows(str(R.string.message_cancel_membership_success)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        // Read under the state lock; no booking whose user_id is the number and no consent record
        // whose cognito_user_id is the number may remain.
        synchronized (state()) {
            assertTrue(state().bookings.values().stream().noneMatch(b -> ADA.equals(b.get("user_id").getAsString())));
            assertTrue(state().permissions.values().stream().noneMatch(p -> ADA.equals(p.get("cognito_user_id").getAsString())));
        }

        // The hotel logo asks for confirmation first; accepting it returns to the redeem-code
        // screen.
        host.click(R.id.imageview_hotel_logo);
        host.click(R.id.button_delorean_dialog_positive_action);
        assertEquals("RedeemCodeActivity", host.screen());
    }

    /** The demo-request form of the redeem-code screen, checked, then mailed by the server. */
    @Test
    public void theDemoRequestFormIsCheckedAndMailed() {
        host = AppHost.launch();
        host.click(R.id.button_redeem_code_request_free_demo);
        host.type(R.id.edittext_request_free_demo_first_name, "Ayse");
        host.type(R.id.edittext_request_free_demo_last_name, "Polat");
        host.type(R.id.edittext_request_free_demo_property_company, "Polat Otel");
        host.type(R.id.edittext_request_free_demo_email, "ayse@example.com");
        host.type(R.id.edittext_request_free_demo_phone_number, "+905320000000");
        host.type(R.id.edittext_request_free_demo_country, "Turkey");
        // Every field but the message is filled, so the only error expected is the empty-message
        // one on that field.
        host.click(R.id.button_request_free_demo_action);
        assertEquals(str(R.string.message_empty_message), error(R.id.edittext_request_free_demo_message));
        host.type(R.id.edittext_request_free_demo_message, "Please show us the app");
        host.click(R.id.button_request_free_demo_action);

        assertEquals("InfoActivity", host.screen());
        assertTrue(host.shows(str(R.string.message_thank_you_for_contacting_us)));
        JsonObject mail;
        synchronized (state()) {
            // The newest outbox entry is the mail this form just sent; it is read under the state
            // lock.
            mail = state().outbox.get(state().outbox.size() - 1);
        }
        assertEquals(str(R.string.label_request_free_demo), mail.get("subject").getAsString());
        assertEquals(str(R.string.label_contact_us_subtitle), mail.get("description").getAsString());
        // Details are keyed by readable labels such as "Company Name" and "Message".
        JsonObject details = mail.getAsJsonObject("details");
        assertEquals("Polat Otel", details.get("Company Name").getAsString());
        assertEquals("Please show us the app", details.get("Message").getAsString());
    }

    /** The language list, from its intent, sets the app's language and starts the app again. */
    @Test
    public void theLanguageListSetsTheAppsLanguage() {
        launchWithCode("200200"); // two hotels: the splash itself applies no hotel language (see report)
        host.click(R.id.imageview_two_hotel_list_first_hotel_photo);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        // Started by intent from the top activity; the list shows the supported languages.
        host.start(new Intent(host.top(), SupportedLanguageListActivity.class));
        host.settle();
        assertTrue(host.shows("English") && host.shows("Turkish") && host.shows("German"));
        // Item 2 is the one that leads to German, as both locale checks below confirm; the
        // dialog's positive button confirms the switch and restarts.
        host.clickItem(R.id.recyclerview_supported_language_list, 2);
        host.click(R.id.button_delorean_dialog_positive_action);

        // The restart lands on the two-hotel list, where this hotel code begins; both the JVM
        // default and LocaleHelper's stored language are "de".
        assertEquals("TwoHotelListActivity", host.screen());
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", LocaleHelper.getLanguage(host.top()));
    }

    /** The stay-password screen, from its intent, lets only the configured password through. */
    @Test
    public void theStayPasswordScreenLetsOnlyTheConfiguredPasswordThrough() {
        launchWithCode("100100");
        host.start(new Intent(host.top(), StayPasswordActivity.class));
        host.settle();
        host.type(R.id.edittext_stay_password, "1234");
        host.click(R.id.button_stay_password);
        // The error text is a literal in the code, not a string resource.
        assertEquals("Wrong password", error(R.id.edittext_stay_password));
        host.type(R.id.edittext_stay_password, "2468");
        host.click(R.id.button_stay_password);

        assertEquals("HotelSelectionActivity", host.screen());
        // The accepted password is stored on the device as the number 2468.
        assertEquals(2468L, LocalDataManager.getPasswordForStayApp());
    }

    /** The scanned code of a new guest registers them and makes their stay. */
    @Test
    public void aScannedCodeOfANewGuestRegistersThemAndMakesTheirStay() {
        String mert = "+905557654321";
        // now is in epoch seconds; the scan below sets check-in one day (86400 s) earlier and
        // checkout three days later, e.g. now 1000000 gives 913600 and 1259200, so the stay is
        // under way.
        long now = Instant.now().getEpochSecond();
        // Granting the camera permission lets the fast-login button open the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode("100100");
        host.click(R.id.button_fast_login);
        Result scanned = new Result();
        scanned.setContents("{\"phone_number\": \"" + mert + "\", \"isUserExist\": false, \"booking\": {\"name\": \"Mert\","
                + " \"surname\": \"Demir\", \"room_number\": [\"412\"], \"reservation_number\": \"R-5001\", \"status\": \"hotel_guest\","
                + " \"checkin\": \"" + (now - 86400) + "\", \"checkout\": \"" + (now + 3 * 86400) + "\"}}");
        ((CameraActivity) host.top()).handleResult(scanned); // the scanner's result, delivered by the host
        // settle lets the navigation started by the scanned result finish before the screen is
        // checked.
        host.settle();
        assertEquals("FastRegisterActivity", host.screen());
        host.type(R.id.edittext_fast_regiter_password, "Mert2025x");
        // The agreement box is still unticked, so the first attempt is stopped by the
        // confirm-agreement dialog.
        host.click(R.id.button_fast_register_action);
        assertTrue(host.shows(str(R.string.message_user_agreement_need_confirm)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.click(R.id.checkbox_fast_register_user_agreement);
        host.click(R.id.button_fast_register_action);
        // The registration sends a code to the scanned number; entering it finishes sign-up and
        // sign-in.
        host.type(R.id.edittext_verify_code, lastCode());
        host.click(R.id.button_verify_action);
        skipTour();

        assertEquals("MainActivity", host.screen());
        JsonObject stay;
        synchronized (state()) {
            // The booking is found by the scanned number under the state lock; orElse(null) leaves
            // a missing booking to the assertNotNull, whose message prints every booking.
            stay = state().bookings.values().stream().filter(b -> mert.equals(b.get("user_id").getAsString())).findFirst().orElse(null);
        }
        assertNotNull(state().bookings.toString(), stay);
        assertEquals("R-5001", stay.get("reservation_number").getAsString());
        assertEquals("101", stay.get("hotel_id").getAsString());
        // Ticking the agreement recorded EULA version "1.0" as an account attribute.
        assertEquals("1.0", cognitoAttributes().get("custom:eula-version"));
    }
}
