package done.webee.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import io.github.inflationx.viewpump.ViewPump;
import io.paperdb.Paper;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * The application. It starts the libraries that the screens use before any of them is created
 * and keeps the instance for code that needs a Context outside a screen.
 */
public class WeBeeApp extends Application {

    private static WeBeeApp instance;

    /**
     * Null until onCreate has run, so do not call it from static initialisers of classes loaded
     * earlier.
     */
    public static WeBeeApp get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Local storage, time zones and the view inflation wrapper of BaseActivity need these
        // before the first screen.
        Paper.init(this);
        JodaTimeAndroid.init(this);
        ViewPump.init(ViewPump.builder().build());
        FirebaseApp.initializeApp(this);
    }
}
