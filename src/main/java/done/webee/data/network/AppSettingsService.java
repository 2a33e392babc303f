/*
 * Retrofit interface fetching the Config app settings, with bundle id and language URL-encoded
 * into the path.
 */
package done.webee.data.network;

import done.webee.data.config.Config;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppSettingsService {
    @GET("config/app-settings/{bundle-id}/android/{language}")
    Call<Config> getAppSettings(@Path("bundle-id") String bundleId, @Path("language") String language);
}
