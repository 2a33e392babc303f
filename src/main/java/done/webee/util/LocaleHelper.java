package done.webee.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import done.webee.data.local.PaperKey;

import io.paperdb.Paper;

import java.util.Locale;

/**
 * Keeps the app language. The chosen language is stored locally, becomes the default Locale (which
 * DeviceUtils.getAppLanguage and the request headers read) and is applied to the given context's
 * resources.
 */
public class LocaleHelper {

    /**
     * The stored language, or the current default language when none was chosen yet.
     */
    public static String getLanguage(Context context) {
        return Paper.book().read(PaperKey.SELECTED_LANGUAGE.name(), Locale.getDefault().getLanguage());
    }

    /**
     * Stores the language and applies it. The given context's resources are updated in place, so
     * callers may ignore the result; the returned context carries the new configuration as well.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        Paper.book().write(PaperKey.SELECTED_LANGUAGE.name(), language);

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context.createConfigurationContext(configuration);
    }
}
