package done.webee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.data.cognito.UserDataManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowLog;

/** Helpers of the account job tests (AccountJobsTest, AccountRulesTest). */
abstract class AccountTest extends HostTest {
    static final String ADA = "+905551110001";

    String str(int id, Object... args) {
        return host.top().getString(id, args);
    }

    String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    String error(int id) {
        CharSequence e = ((MaterialEditText) host.view(id)).getError();
        return e == null ? null : e.toString();
    }

    /** The home of the code's first hotel (loyalty off: its Account card is another job's). */
    void startAtHome(String code) {
        synchronized (state()) {
            state().config.addProperty("is_loyalty_enabled", false);
        }
        launchWithCode(code);
        host.click(R.id.button_hotel_selection_explore_hotel);
        skipTour();
    }

    void openAccount() {
        host.clickText(str(R.string.label_tab_item_account));
    }

    void enterSignIn(String mobile, String password) {
        host.type(R.id.edittext_sign_in_phone_code, "+90");
        host.type(R.id.edittext_sign_in_mobile, mobile);
        host.type(R.id.edittext_sign_in_password, password);
        host.click(R.id.button_sign_in);
    }

    void signInFromAccount(String mobile, String password) {
        openAccount();
        host.click(R.id.textview_account_not_login_header_login);
        enterSignIn(mobile, password);
        assertEquals("MainActivity", host.screen());
    }

    void signOutFromAccount() {
        host.clickText(str(R.string.label_sign_out_uppercase));
        host.click(R.id.button_confirmation_dialog_positive_action);
    }

    /** About's row with this title, scrolled into view. */
    View aboutRow(String title) {
        RecyclerView rows = host.view(R.id.recyclerview_settings);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            int position = i;
            rows.scrollToPosition(position);
            host.settleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.textview_settings_cell_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    Switch aboutSwitch(String title) {
        return aboutRow(title).findViewById(R.id.switch_settings_switch);
    }

    /** A code wrong for the one the user got. */
    static String wrong(String code) {
        return code.equals("999999") ? "999998" : "999999";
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
            return state().users.values().stream().filter(u -> has(u, "cognito_user_id", cognitoId)).findFirst().orElse(null);
        }
    }

    /** The server's consent record of the Cognito user. */
    static JsonObject consents(String cognitoId) {
        synchronized (state()) {
            return state().permissions.values().stream().filter(p -> has(p, "cognito_user_id", cognitoId)).findFirst()
                    .orElseThrow(() -> new AssertionError("no consents of " + cognitoId + ": " + state().permissions));
        }
    }

    private static boolean has(JsonObject o, String key, String value) {
        return o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString());
    }

    /** The signed-in user's attributes as the sign-in stand-in holds them. */
    static Map<String, String> cognitoAttributes() {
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
}
