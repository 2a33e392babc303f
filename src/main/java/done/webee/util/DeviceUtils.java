/*
 * Reads language codes from the default locale or the system configuration, and checks
 * connectivity through the application instance.
 */
package done.webee.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.os.ConfigurationCompat;

import done.webee.app.WeBeeApp;

import java.util.Locale;

public class DeviceUtils {

	public static String getAppLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * Gives the app language's name in English, e.g. "de" becomes "German".
	 */
	public static String getAppLanguage2English() {
		Locale locale = new Locale(getAppLanguage());
		return locale.getDisplayLanguage(new Locale("en"));
	}
	/**
	 * Takes the first locale of the system configuration, which can differ from Locale.getDefault
	 * used by getAppLanguage.
	 */
	public static String getDeviceLanguageCode()
	{
		return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
	}
	public static boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) WeBeeApp.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// False when there is no active network as well as when it is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

}
