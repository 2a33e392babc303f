/*
 * Receives new Firebase messaging tokens and sends each one to a backend, choosing the route by
 * login state. When ControlUtils reports a logged-in user, the token and a device type are written
 * as custom attributes on the current Cognito user. Otherwise the locally stored User decides
 * between creating a record that carries only the token (no initialUserId yet) and patching the
 * existing record. Both REST calls run asynchronously, and only a successful response replaces the
 * stored User; failures leave local state as it was.
 */
package done.webee.firebase;

import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.google.firebase.messaging.FirebaseMessagingService;

import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.User;
import done.webee.util.ControlUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(final String refreshedToken) {
        super.onNewToken(refreshedToken);
        // Get updated InstanceID token.
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // send to server
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Persist token to third-party servers.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
        // Read before the branch, though only the non-login branches use it; those branches
        // dereference it, so LocalDataManager.getUser must return a non-null User whenever the
        // user is not logged in.
        User localUser = LocalDataManager.getUser();
        if (ControlUtils.isUserLogin()) {
            CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
            // Cognito requires the custom: prefix on user-defined attribute names.
            cognitoUserAttributes.addAttribute("custom:firebase_token", token);
            cognitoUserAttributes.addAttribute("custom:device_type", "android");
            // Runs in the background; the handler only logs the outcome and changes no local
            // state.
            UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(cognitoUserAttributes, new UpdateAttributesHandler() {
                @Override
                public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                    Log.i("fcm token", "sent");
                }

                @Override
                public void onFailure(Exception exception) {
                    Log.i("fcm token", "do not sent");
                }
            });
        } else if (TextUtils.isEmpty(localUser.initialUserId)) {
            postToken(token);
        } else {
            // The token is set on the stored User object itself, which is then patched under its
            // initialUserId.
            localUser.firebaseToken = token;
            patchUser(localUser);
        }
    }

    private void patchUser(final User user) {
        Call<User> userCall = RemoteDataManager.getInstance().patchUser(user.initialUserId, user);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Only a successful response overwrites the stored user; error responses and
                // failures keep the old one.
                if (response.isSuccessful()) {
                    LocalDataManager.saveUser(response.body());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    private void postToken(String token) {
        // A fresh User carries only the token; the server's reply becomes the stored user.
        User user = new User();
        user.firebaseToken = token;
        Call<User> userCall = RemoteDataManager.getInstance().postUserFirebaseToken(user);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    LocalDataManager.saveUser(response.body());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }


        });
    }

}
