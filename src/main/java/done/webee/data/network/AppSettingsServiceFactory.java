/*
 * Builds a Retrofit AppSettingsService with 30-second timeouts. Its requests carry only the
 * encoding, language and bundle-id headers, and a logging interceptor is set to log nothing.
 */
package done.webee.data.network;

import com.google.gson.Gson;

import done.webee.util.DeviceUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the settings service the same way DoneServiceFactory builds DoneService. The settings
 * call runs before any config, session or redeem code is known, so it sends none of those
 * headers.
 */
public class AppSettingsServiceFactory {
    /**
     * Each call makes a new OkHttpClient and Retrofit, so nothing is cached between calls.
     * Retrofit rejects a base url whose path does not end in "/".
     */
    public static AppSettingsService makeAppSettingsService(String url) {
        return makeAppSettingsService(url, makeOkHttpClient(makeLoggingInterceptor()));
    }

    private static AppSettingsService makeAppSettingsService(String url, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        return retrofit.create(AppSettingsService.class);
    }

    private static OkHttpClient makeOkHttpClient(HttpLoggingInterceptor logging) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect, write and read each time out after 30 seconds, so a stalled settings call fails
        // within that limit for each phase.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        // The headers are added to every request. The language is read each time, so a change of
        // app language applies to the next call, and "identity" asks the server for an
        // uncompressed body.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .addHeader("accept-encoding", "identity")
                    .addHeader("language", DeviceUtils.getAppLanguage())
                    .addHeader("bundle-id", "com.example.app")
                    .build();
            return chain.proceed(request);
        });
        // It is added after the header interceptor, so it would see the added headers; at level
        // NONE it logs nothing.
        httpClient.addInterceptor(logging);
        return httpClient.build();
    }

    private static HttpLoggingInterceptor makeLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }
}
