/*
 * Builds the DoneService used for backend calls: an OkHttp client with 30-second timeouts and an
 * interceptor that stamps auth, API key, redeem code, language and bundle headers on every
 * request, wrapped by Retrofit with a Gson converter for the given base URL.
 */
package done.webee.data.network;

import com.google.gson.Gson;

import done.webee.app.UserFlow;
import done.webee.data.cognito.SessionManager;
import done.webee.data.local.LocalDataManager;
import done.webee.util.DeviceUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DoneServiceFactory {
    public static DoneService makeDoneService(String url) {
        // Each call builds a fresh client and Retrofit instance; nothing is cached here.
        return makeDoneService(url, makeOkHttpClient(makeLoggingInterceptor()));
    }

    private static DoneService makeDoneService(String url, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        return retrofit.create(DoneService.class);
    }

    private static OkHttpClient makeOkHttpClient(HttpLoggingInterceptor logging) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        // The token, API key, redeem code and language are read anew on each request, so changes
        // take effect without rebuilding the client.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("accept-encoding", "identity")
                    .addHeader("authorization", getToken(original))
                    .addHeader("x-api-key", LocalDataManager.getApiKey())
                    .addHeader("redeem", LocalDataManager.getRedeemCode())
                    .addHeader("language", DeviceUtils.getAppLanguage())
                    .addHeader("bundle-id", "com.example.app");
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        // Added after the header interceptor so it would see the final headers; with level NONE it
        // logs nothing.
        httpClient.addInterceptor(logging);
        return httpClient.build();
    }

    private static HttpLoggingInterceptor makeLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    // The user registration endpoint is authorized with the flow token instead of the session token
    private static String getToken(Request original) {
        // Any URL containing users/v2 anywhere matches, not only that exact path.
        if (original.url().toString().contains("users/v2")) {
            return UserFlow.token;
        }
        return SessionManager.getInstance().getToken();
    }
}
