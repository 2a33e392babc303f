package done.webee;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import done.webee.ui.cart.CartManager;

import hotelserver.HotelState;

import io.paperdb.Paper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Base of the job tests: a fresh server stand-in and a fresh "process" for each test, the device's push
 * token from the host, and every screen closed after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesToken.class)
public abstract class HostTest {
    protected AppHost host;

    /**
     * Classes of the app and its libraries whose static fields hold per-process state. Robolectric
     * keeps loaded classes from one test to the next, so the host clears them, as a new process would.
     */
    private static final String[] PROCESS_STATE = {
            "done.webee.util.LocationUtil", "done.webee.ui.user.sign_in.SignInPresenter",
            "done.webee.ui.onzone.onzone_helper.OnzoneHelper", "done.webee.ui.hotel_group_list.HotelGroupListActivity",
            "done.webee.ui.account.PolicyManager", "done.webee.ui.service_list.ServiceListFragment",
            "done.webee.ui.main.PushNavigator", "done.webee.ui.dashboard.DashboardFragment", "done.webee.app.UserFlow",
            "done.webee.data.AppDataManager", "done.webee.data.cognito.UserDataManager",
            "done.webee.data.cognito.SessionManager",
    };

    @Before
    public void freshServerAndProcess() throws Exception {
        AppHost.server().reset();
        for (String name : PROCESS_STATE) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
        // Paper keeps its books (and their folders) from the previous test's app
        Field books = Paper.class.getDeclaredField("mBookMap");
        books.setAccessible(true);
        ((Map<?, ?>) books.get(null)).clear();
        // the event bus keeps sticky events for the life of the process
        EventBus.getDefault().removeAllStickyEvents();
        Field cart = CartManager.class.getDeclaredField("cartItemList");
        cart.setAccessible(true);
        ((List<?>) cart.get(CartManager.getInstance())).clear();
    }

    @After
    public void closeScreens() {
        if (host != null) {
            host.close();
        }
    }

    /** The server's state; change it inside synchronized (state()). */
    protected static HotelState state() {
        return AppHost.server().state;
    }

    /** Takes the hotel's tour if the app shows it (first start of a hotel that has one). */
    protected void skipTour() {
        if (host.screen().equals("OnboardingActivity")) {
            host.clickText(host.top().getString(R.string.label_skip_uppercase));
        }
    }

    /** A user signed in on an earlier start: the sign-in stand-in keeps the session on the device. */
    static void signedIn(String userId) {
        new CognitoUserPool(RuntimeEnvironment.getApplication(), null, null, null, null, null).getUser(userId)
                .getSession(new AuthenticationHandler() {
                    @Override
                    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                    }

                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation continuation, String id) {
                        continuation.setAuthenticationDetails(new AuthenticationDetails(id, "Demo1234!", null));
                        continuation.continueTask();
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

    /** Starts the app with the redeem code given by the app settings, as a preset build would. */
    protected AppHost launchWithCode(String code) {
        synchronized (state()) {
            state().config.addProperty("code", code);
        }
        host = AppHost.launch();
        return host;
    }
}
