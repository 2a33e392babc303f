package done.webee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.user.update_mobile.UpdateMobileActivity;
import done.webee.util.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J17-J24, J35, J37: sign-in, sign-up, passwords, profile, consents, About and forms. */
@Config(shadows = PlayServicesToken.class)
public class AccountJobsTest extends HostTest {
    static final String ADA = "+905551110001";
    static final String SELIN = "+905551234567";

    @Before
    public void noCountryFromAnEarlierTest() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private String str(int id, Object... args) {
        return host.top().getString(id, args);
    }

    /** The home of hotel 101 (loyalty off: its Account card is another job's). */
    private void startAtHome(String code) {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
    }

    private void openAccount() {
        host.clickText(str(R.string.label_tab_item_account));
    }

    private void enterSignIn(String mobile, String password) {
        host.type(R.id.edittext_sign_in_phone_code, "+90");
        host.type(R.id.edittext_sign_in_mobile, mobile);
        host.type(R.id.edittext_sign_in_password, password);
        host.click(R.id.button_sign_in);
    }

    /** The last code the sign-in stand-in "sent" (it logs codes in place of an SMS). */
    static String lastCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CognitoStandIn");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.length() - 6);
    }

    /** The server's user record that users/v2 made for the Cognito user (UserFlow's token accepted). */
    static JsonObject serverUser(String cognitoId) {
        synchronized (state()) {
            return state().users.values().stream()
                    .filter(u -> u.has("cognito_user_id") && cognitoId.equals(u.get("cognito_user_id").getAsString()))
                    .findFirst().orElse(null);
        }
    }

    private String error(int id) {
        CharSequence e = ((MaterialEditText) host.view(id)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void signInPicksTheCountryChecksTheNumberRefusesAWrongPasswordAndRegistersTheUser() {
        startAtHome("100100");
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        assertEquals("SignInActivity", host.screen());

        host.click(R.id.edittext_sign_in_phone_code);
        assertEquals("CountryCodeActivity", host.screen());
        host.type(R.id.edittext_search_country, "Turk");
        host.clickItem(R.id.recyclerview_country_code, 0);
        assertEquals("SignInActivity", host.screen());
        assertEquals("+90", ((TextView) host.view(R.id.edittext_sign_in_phone_code)).getText().toString());

        host.type(R.id.edittext_sign_in_mobile, "555");
        host.type(R.id.edittext_sign_in_password, "Demo1234!");
        host.click(R.id.button_sign_in);
        assertEquals(str(R.string.message_invalid_phone_number), error(R.id.edittext_sign_in_mobile));

        enterSignIn("5551110001", "Wrong1234!");
        assertTrue(host.texts().toString(), host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);

        enterSignIn("5551110001", "Demo1234!");
        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Ada Yilmaz"));
        assertTrue(host.shows(str(R.string.label_sign_out_uppercase)));
        JsonObject user = serverUser(ADA);
        assertNotNull("users/v2 took the flow token: " + state().users, user);
        // the app keeps the server's id for its later users/{id} calls
        assertEquals(user.get("id").getAsString(), LocalDataManager.getUser().initialUserId);
    }

    private void tapPolicy(int row) {
        ViewGroup rows = host.view(R.id.layout_policy_container);
        host.tap(rows.getChildAt(row).findViewById(R.id.checkbox_policy_model));
    }

    /** J19 (and issue 6): sign-up with its consents, the code (wrong, resent, right), then sign-in. */
    @Test
    public void signUpPostsTheConsentsVerifiesTheCodeAndTheNewUserSignsInAgain() {
        startAtHome("100100");
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        host.click(R.id.textview_sign_in_go_sign_up);
        assertEquals("SignUpActivity", host.screen());
        host.type(R.id.edittext_sign_up_first_name, "Selin");
        host.type(R.id.edittext_sign_up_last_name, "Aksoy");
        host.type(R.id.edittext_sign_up_phone_code, "+90");
        host.type(R.id.edittext_sign_up_mobile, "5551234567");
        host.type(R.id.edittext_sign_up_password, "Selin2024");
        assertTrue(host.shows("*I accept the Terms of Use"));
        tapPolicy(0);
        tapPolicy(2); // marketing; the required privacy policy is left out
        host.click(R.id.button_sign_up);
        assertTrue(host.texts().toString(), host.shows(str(R.string.message_mark_required_fields)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        tapPolicy(1);
        host.click(R.id.button_sign_up);

        assertEquals("VerifyActivity", host.screen());
        String first = lastCode();
        host.type(R.id.edittext_verify_code, first.equals("999999") ? "999998" : "999999");
        host.click(R.id.button_verify_action);
        assertTrue(host.shows(str(R.string.error_cognito_code_mismatch_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // the resend link shows after the timer
        host.click(R.id.textview_verify_resend_code);
        host.type(R.id.edittext_verify_code, lastCode());
        host.click(R.id.button_verify_action);

        assertEquals("MainActivity", host.screen());
        assertTrue(host.texts().toString(), host.shows("Selin Aksoy"));
        JsonObject consents;
        synchronized (state()) {
            consents = state().permissions.values().stream()
                    .filter(p -> p.has("cognito_user_id") && p.get("cognito_user_id").getAsString().equals(SELIN))
                    .findFirst().orElseThrow(() -> new AssertionError(state().permissions));
        }
        for (String consent : new String[] {"term_of_use", "privacy_policy", "data_processing", "marketing_opt_in"}) {
            assertTrue(consent, consents.get(consent).getAsBoolean());
        }
        assertEquals(consents.get("id").getAsString(), LocalDataManager.getUserRegisterPermission().id);
        assertNotNull(serverUser(SELIN));

        // signed out, the new user is refused with a wrong password and let in with the right one
        host.clickText(str(R.string.label_sign_out_uppercase));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn("5551234567", "Selin2023");
        assertTrue(host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        enterSignIn("5551234567", "Selin2024");
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Selin Aksoy"));
    }

    private void signInFromAccount(String mobile, String password) {
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn(mobile, password);
        assertEquals("MainActivity", host.screen());
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** The user's attributes as the sign-in stand-in holds them. */
    private static Map<String, String> cognitoAttributes() {
        Map<String, String> out = new HashMap<>();
        UserDataManager.getInstance().getCurrentUser().getDetailsInBackground(new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails details) {
                out.putAll(details.getAttributes().getAttributes());
            }

            @Override
            public void onFailure(Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    /** J20: phone, then the code with a new password, then sign-in with it. */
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
        host.type(R.id.edittext_new_password_verification_code, lastCode());
        host.type(R.id.edittext_new_password_verification_password, "Deniz2025");
        host.click(R.id.button_new_password_verification_action);

        assertEquals("InfoActivity", host.screen());
        assertTrue(host.shows(str(R.string.message_password_update_success)));
        host.click(R.id.button_info_action);
        assertEquals("SignInActivity", host.screen());
        enterSignIn("5551110002", "Deniz2025");
        assertEquals("MainActivity", host.screen());
        assertTrue(host.shows("Deniz Kaya"));
    }

    /** J21: the profile from Cognito, a new name saved there and on the server; the password changed. */
    @Test
    public void theProfileSavesANewNameAndThePasswordIsChanged() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.clickText(str(R.string.label_my_profile_uppercase));
        assertEquals("ProfileActivity", host.screen());
        assertEquals("Ada", text(R.id.edittext_account_edit_first_name));
        assertEquals(ADA, text(R.id.edittext_account_edit_phone_number));
        host.type(R.id.edittext_account_edit_first_name, "Adalet");
        host.click(R.id.button_account_edit_save);
        assertTrue(host.settleUntil(() -> host.screen().equals("MainActivity")));
        assertTrue(host.texts().toString(), host.shows("Adalet Yilmaz"));
        assertEquals("Adalet", serverUser(ADA).get("first_name").getAsString());

        host.clickText(str(R.string.label_my_profile_uppercase));
        host.click(R.id.textview_account_edit_change_password);
        assertEquals("ChangePasswordActivity", host.screen());
        host.type(R.id.edittext_change_password_current_password, "Demo9999!");
        host.type(R.id.edittext_change_password_new_password, "Adalet2025");
        host.type(R.id.edittext_change_password_retype_new_password, "Adalet2025");
        host.click(R.id.button_change_password_action);
        assertTrue(host.shows(str(R.string.error_cognito_user_not_authorized_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.type(R.id.edittext_change_password_current_password, "Demo1234!");
        host.click(R.id.button_change_password_action);
        assertTrue(host.settleUntil(() -> host.screen().equals("MainActivity")));

        host.clickText(str(R.string.label_sign_out_uppercase));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn("5551110001", "Adalet2025");
        assertEquals("MainActivity", host.screen());
    }

    /** J21: update mobile, started from its intent (nothing opens it), with the code of the new number. */
    @Test
    public void updateMobileVerifiesTheNewNumberWithItsCode() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        host.start(new Intent(host.top(), UpdateMobileActivity.class));
        host.settle();
        host.type(R.id.edittext_update_mobile_number, "+905559998877");
        host.click(R.id.button_update_mobile_action);

        assertEquals("VerifyActivity", host.screen());
        String code = lastCode();
        host.type(R.id.edittext_verify_code, code.equals("999999") ? "999998" : "999999");
        host.click(R.id.button_verify_action);
        assertTrue(host.shows(str(R.string.error_cognito_code_mismatch_exception)));
        host.click(R.id.button_confirmation_dialog_positive_action);
        host.type(R.id.edittext_verify_code, code);
        host.click(R.id.button_verify_action);
        assertEquals(null, host.shownDialog());
        Map<String, String> attributes = cognitoAttributes();
        assertEquals("+905559998877", attributes.get("phone_number"));
        assertEquals("true", attributes.get("phone_number_verified"));
    }

    /** J22: with the login-required config, signing out restarts the app at the sign-in. */
    @Test
    public void signOutWithLoginRequiredGoesBackToTheSignIn() {
        synchronized (state()) {
            state().config.addProperty("is_login_required", true);
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode("100100");
        assertEquals("SignInActivity", host.screen());
        enterSignIn("5551110001", "Demo1234!");
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
        openAccount();
        host.clickText(str(R.string.label_sign_out_uppercase));
        host.click(R.id.button_confirmation_dialog_positive_action);

        assertEquals("SignInActivity", host.screen());
        assertEquals(null, UserDataManager.getInstance().getCurrentUser().getUserId());
    }

    /**
     * J22: an empty "my places" list offers a sign-out. Its screen is started from the intent that
     * the residences' Account row sends: that variant's home needs a chosen place first (J26).
     */
    @Test
    public void theEmptyPlacesListSignsTheUserOut() {
        startAtHome("100100");
        signInFromAccount("5551110001", "Demo1234!");
        synchronized (state()) {
            state().bookings.values().removeIf(b -> ADA.equals(b.get("user_id").getAsString()));
        }
        Navigator.navigateHomeListActivity(host.top(), false);
        host.settle();
        assertEquals("HomeListActivity", host.screen());
        assertTrue(host.shows(str(R.string.label_place_not_found)));
        host.clickText(str(R.string.label_sign_out_uppercase));

        assertEquals(null, UserDataManager.getInstance().getCurrentUser().getUserId());
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.texts().toString(), host.shows(str(R.string.label_sign_in_uppercase)));
    }
}
