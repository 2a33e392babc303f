/*
 * Reads the app's version and label from the package manager and picks the UI language. The
 * language is the device language when the selected hotel's settings list it, and "en" otherwise.
 * prepareLanguage applies that choice through LocaleHelper. A separate private check compares the
 * device language with the app's own list in Done.
 */
package done.webee.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import done.webee.app.WeBeeApp;
import done.webee.constant.Done;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.AppSettings;
import done.webee.data.model.Hotel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppUtils {

    public static String getAppVersionName(Context context) {
        // Stays "unknown" only if the package lookup throws.
        String versionName = "unknown";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getAppVersionCode(Context context) {
        // Returned as is only when the package lookup throws.
        int versionCode = 210;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static List<String> getSupportedLanguagesByApp() {
        return Arrays.asList(Done.supportedLanguages);
    }

    /**
     * Returns an empty list when no hotel is selected, or when the hotel has no settings or no
     * language list. Otherwise it returns the list object held by the hotel's settings.
     */
    public static List<String> getSupportedLanguagesByHotel() {
        List<String> supportedLanguageList = new ArrayList<>();
        Hotel hotel = LocalDataManager.getSelectedHotel();
        if (hotel != null) {
            AppSettings appSettings = hotel.appSettings;
            if (appSettings != null && appSettings.supportedLanguages != null) {
                supportedLanguageList = appSettings.supportedLanguages;
            }
        }
        return supportedLanguageList;
    }

    private static String getAppLanguageByHotel() {
        // Example: device language "de" with hotel languages ["en","de"] gives "de". With
        // ["en","fr"], or with no selected hotel, it gives "en".
        String language = "en";
        if (isDeviceLanguageSupportedByHotel()) {
            language = DeviceUtils.getDeviceLanguageCode();
        }
        return language;
    }

    // returns true if device language is supported by the app, if not returns false
    private static boolean isDeviceLanguageSupportedByApp() {
        boolean contains = false;
        String deviceLanguageCode = DeviceUtils.getDeviceLanguageCode();
        List<String> hotelSupportedLanguages = getSupportedLanguagesByApp();
        // The match is exact and case-sensitive, and the loop stops at the first hit.
        for (String language : hotelSupportedLanguages) {
            if (language.equals(deviceLanguageCode)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    // returns true if device language is supported by the selected hotel, if not returns false
    private static boolean isDeviceLanguageSupportedByHotel() {
        boolean contains = false;
        String deviceLanguageCode = DeviceUtils.getDeviceLanguageCode();
        List<String> supportedLanguagesByHotel = getSupportedLanguagesByHotel();
        // Same exact, case-sensitive test as the app-level check, but against the hotel's list,
        // which is empty when no hotel is selected.
        for (String language : supportedLanguagesByHotel) {
            if (language.equals(deviceLanguageCode)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public static void prepareLanguage(Context context) {
        // If called before a hotel is selected, this always applies "en", because the hotel list
        // is then empty.
        LocaleHelper.setLocale(context, getAppLanguageByHotel());
    }

    public static String getApplicationName() {
        ApplicationInfo applicationInfo = WeBeeApp.get().getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes is 0 when the label is a literal string rather than a resource. In that case
        // nonLocalizedLabel holds the text.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : WeBeeApp.get().getString(stringId);
    }


}
