/*
 * Lazily creates one shared object holding a settings service built from a base address, then
 * hands out Retrofit calls that fetch a Config for a given hotel id and app id.
 */
package done.webee.data;

import done.webee.data.config.Config;
import done.webee.data.network.AppSettingsService;
import done.webee.data.network.AppSettingsServiceFactory;

import retrofit2.Call;

public class AppSettingsManager {

    private final AppSettingsService appSettingsService;

    private static AppSettingsManager appSettingsManager;

    private AppSettingsManager() {
        // The system property points a run on this machine at the local server stand-in.
        String baseUrl = System.getProperty("webee.settings.url", "https://config.example");
        appSettingsService = AppSettingsServiceFactory.makeAppSettingsService(baseUrl);
    }

    /**
     * The first call creates the instance and later calls return the same object, so the base
     * address property is read only once per process.
     */
    public static AppSettingsManager getInstance() {
        if (appSettingsManager == null) {
            appSettingsManager = new AppSettingsManager();
        }
        return appSettingsManager;
    }

    public Call<Config> getAppSettings(String hotelId, String appId) {
        return appSettingsService.getAppSettings(hotelId, appId);
    }

}
