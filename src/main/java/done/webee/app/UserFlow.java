package done.webee.app;

import android.app.Activity;
import android.text.TextUtils;

import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.TokenRequest;
import done.webee.data.model.TokenResponse;
import done.webee.data.model.User;
import done.webee.util.ControlUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the signed-in user with the backend: it asks authorization/token for a flow token,
 * then posts the local user to users/v2 with that token and stores the user the server returns.
 * Nothing happens while no user is signed in.
 */
public class UserFlow {

    /**
     * The flow token of the last successful authorization/token call. DoneServiceFactory sends it
     * as the authorization header of users/v2. Null until then.
     */
    public static String token;

    /**
     * The callers finish right after start(), so the flow keeps no reference to the activity;
     * both calls run on after it is gone.
     */
    public UserFlow(Activity activity) {
    }

    public void start() {
        if (!ControlUtils.isUserLogin()) {
            return;
        }
        String userId = UserDataManager.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.cognitoUserId = userId;
        RemoteDataManager.getInstance().getToken(tokenRequest).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Without a token users/v2 would be sent unauthorised, so the flow stops here.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().token)) {
                    token = response.body().token;
                    postUser(userId);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the stored user (device type, Firebase token, names when known) with the Cognito id
     * set, and saves the answer, which carries the server's id for later PATCH users/{id} calls.
     */
    private void postUser(String userId) {
        User user = LocalDataManager.getUser();
        user.cognitoUserId = userId;

        RemoteDataManager.getInstance().postUser(user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LocalDataManager.saveUser(response.body());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
