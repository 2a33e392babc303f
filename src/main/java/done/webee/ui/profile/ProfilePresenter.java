/*
 * Drives the profile screen through its attached view: it loads the current Cognito user's
 * attributes into the form, writes edited attributes back to Cognito, and patches the user on the
 * app's own backend. fetchUserDetails and updateUserAttributes each lock the screen before the
 * background call, by showing loading, blocking touch and disabling views, and undo that in the
 * handler. Both use the same UserDataManager user. Every step goes through getMvpView, so a view
 * must be attached before either method is called.
 */
package done.webee.ui.profile;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.google.firebase.iid.FirebaseInstanceId;

import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.User;
import done.webee.mvp.BasePresenter;
import done.webee.util.DeviceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Source of the current Cognito user; set once in the constructor and shared by both Cognito
     * calls.
     */
    private final UserDataManager userDataManager;

    ProfilePresenter(final UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    @Override
    public void attachView(final ProfileView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    void fetchUserDetails() {
        getMvpView().showLoading(true);
        getMvpView().disableTouch(true);
        getMvpView().enableViews(false);

        // Both callbacks call getMvpView at the moment they run, not when the handler is built, so
        // they act on whichever view is attached then.
        GetDetailsHandler detailsHandler = new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().disableTouch(false);
                // Reads the four profile fields from the attribute map by their Cognito keys; a
                // key the user lacks yields null, which is passed to bindUserInfo as is.
                String firstName = cognitoUserDetails.getAttributes().getAttributes().get("name");
                String lastName = cognitoUserDetails.getAttributes().getAttributes().get("family_name");
                String phoneNumber = cognitoUserDetails.getAttributes().getAttributes().get("phone_number");
                String emailAddress = cognitoUserDetails.getAttributes().getAttributes().get("email");
                // bindUserInfo takes the email before the phone number, the reverse of the order
                // they are read above.
                getMvpView().bindUserInfo(firstName, lastName, emailAddress, phoneNumber);
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                getMvpView().onFailGetUserInfo(exception);
                getMvpView().showLoading(false);
                getMvpView().disableTouch(false);
                getMvpView().enableViews(true);
            }
        };
        userDataManager.getCurrentUser().getDetailsInBackground(detailsHandler);
    }

    void updateUserAttributes(String firstName, String lastName, String email) {
        getMvpView().showLoading(true);
        getMvpView().disableTouch(true);
        getMvpView().enableViews(false);
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("name", firstName);
        userAttributes.addAttribute("family_name", lastName);
        // Every profile save also refreshes the stored Firebase token and app language along with
        // the edited name fields.
        userAttributes.addAttribute("custom:firebase_token", FirebaseInstanceId.getInstance().getToken());
        userAttributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());

        // An empty or null email is left out of the request, so only the name, token and language
        // attributes are sent.
        if (!TextUtils.isEmpty(email)) {
            userAttributes.addAttribute("email", email);
        }
        UpdateAttributesHandler attributesHandler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                getMvpView().showLoading(false);
                getMvpView().enableViews(true);
                getMvpView().onSuccessUserAttributeUpdate();
            }

            @Override
            public void onFailure(Exception exception) {
                getMvpView().showLoading(false);
                getMvpView().disableTouch(false);
                getMvpView().enableViews(true);
                exception.printStackTrace();
                getMvpView().onFailUserAttributeUpdate(exception);
            }
        };
        userDataManager.getCurrentUser().updateAttributesInBackground(userAttributes, attributesHandler);
    }

    void patchUser(User user) {
        // Without an initialUserId there is no backend record to address, so the patch is skipped
        // silently.
        if (!TextUtils.isEmpty(user.initialUserId)) {
            RemoteDataManager.getInstance().patchUser(user.initialUserId, user).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.isSuccessful()) {
                        // Only a successful response replaces the locally stored user, using the
                        // server's returned body; error responses and failures leave local data
                        // untouched.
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
}
