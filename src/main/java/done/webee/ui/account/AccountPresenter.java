/*
 * Loads the account screen's data and hands each result to the attached AccountView. Cognito user
 * details are read in the background, partly saved through LocalDataManager, then passed to four
 * view callbacks; notifications, loyalty, preferences and user patches go through
 * RemoteDataManager calls queued with Retrofit's enqueue, whose callbacks report back. The view
 * must be attached before any call, since every view callback reaches it through getMvpView.
 */
package done.webee.ui.account;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;

import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Loyalty;
import done.webee.data.model.Notification;
import done.webee.data.model.PreferencesAndLoyalty;
import done.webee.data.model.User;
import done.webee.mvp.BasePresenter;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountPresenter extends BasePresenter<AccountView> {
    @Override
    public void attachView(AccountView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * isRefreshed is only forwarded to checkUserForPatch on success.
     */
    void fetchUserDetails(boolean isRefreshed) {
        GetDetailsHandler getDetailsHandler = new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                // Reads four entries from the Cognito attribute map; a missing key yields null.
                String sub = cognitoUserDetails.getAttributes().getAttributes().get("sub");
                String eulaVersion = cognitoUserDetails.getAttributes().getAttributes().get("custom:eula-version");
                String language = cognitoUserDetails.getAttributes().getAttributes().get("custom:language");
                String isMarketingOptInString = cognitoUserDetails.getAttributes().getAttributes().get("custom:marketing-opt-in");

                // When the opt-in attribute is empty or absent, the stored user's isMarketingOptIn
                // is cleared to null and saved before the view sees the details.
                if (TextUtils.isEmpty(isMarketingOptInString)) {
                    User user = LocalDataManager.getUser();
                    user.isMarketingOptIn = null;
                    LocalDataManager.saveUser(user);
                }

                // The user id and full attribute map are stored before any view callback, which
                // then run in the order bindUserInfo, updateLanguage, controlUserEulaVersion,
                // checkUserForPatch.
                LocalDataManager.saveUserId(sub);
                LocalDataManager.saveUserAttributeMap(cognitoUserDetails.getAttributes().getAttributes());
                getMvpView().bindUserInfo();
                getMvpView().updateLanguage(language);
                getMvpView().controlUserEulaVersion(eulaVersion);
                getMvpView().checkUserForPatch(isMarketingOptInString, isRefreshed);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the view is told of the error and still asked to bind, using whatever
                // user data was stored earlier.
                e.printStackTrace();
                getMvpView().onFailGetUserInfo(e);
                getMvpView().bindUserInfo();
            }
        };

        UserDataManager.getInstance().getCurrentUser().getDetailsInBackground(getDetailsHandler);
    }

    void getNotificationList() {
        // Runs only for a signed-in user with a stored user id; otherwise no request is made and
        // the view gets no callback.
        if (ControlUtils.isUserLogin() && !TextUtils.isEmpty(LocalDataManager.getUserId())) {
            RemoteDataManager.getInstance().getNotifications(LocalDataManager.getUserId(), HotelHelper.getHotelId()).enqueue(new Callback<List<Notification>>() {
                @Override
                public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                    // A successful response with a null body reaches neither view callback.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getMvpView().onSuccessNotificationList(response.body());
                        }
                    } else {
                        getMvpView().onFailNotificationList();
                    }
                }

                @Override
                public void onFailure(Call<List<Notification>> call, Throwable t) {
                    t.printStackTrace();
                    getMvpView().onFailNotificationList();
                }
            });
        }
    }

    void getLoyaltyInfo() {
        // Built before the request; an unsuccessful HTTP response still reaches onSuccessLoyalty,
        // carrying these fixed values (50000 earned, 25000 needed, 8000 expiring, Gold).
        Loyalty dummyLoyalty = new Loyalty();
        dummyLoyalty.earnedPoint = 50000;
        dummyLoyalty.neededForUpgradePoint = 25000;
        dummyLoyalty.expiration_date = "31-03-2019";
        dummyLoyalty.expiration_point = 8000;
        dummyLoyalty.memberType = "Gold";

        if (ControlUtils.isUserLogin()) {
            RemoteDataManager.getInstance().getLoyaltyInfo(LocalDataManager.getUserId(), HotelHelper.getHotelId()).enqueue(new Callback<Loyalty>() {
                @Override
                public void onResponse(Call<Loyalty> call, Response<Loyalty> response) {
                    // A successful response with a null body is dropped without any callback.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getMvpView().onSuccessLoyalty(response.body());
                        }
                    } else {
                        getMvpView().onSuccessLoyalty(dummyLoyalty);
                    }
                }

                // A network failure only prints the trace; the view receives no loyalty callback.
                @Override
                public void onFailure(Call<Loyalty> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    void patchUser(User user) {
        // Without an initialUserId no request is sent and the call returns silently.
        if (!TextUtils.isEmpty(user.initialUserId)) {
            RemoteDataManager.getInstance().patchUser(user.initialUserId, user).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Only a successful response is saved, replacing the stored user with the
                    // server's copy; errors and failures leave it unchanged.
                    if (response.isSuccessful())
                        LocalDataManager.saveUser(response.body());
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    public void getPreferencesAndLoyalty(String userId) {
        // A successful response with a body reaches the view; errors and network failures go to
        // onFailGetUser.
        RemoteDataManager.getInstance().getPreferencesAndLoyalty(userId).enqueue(new Callback<PreferencesAndLoyalty>() {
            @Override
            public void onResponse(Call<PreferencesAndLoyalty> call, Response<PreferencesAndLoyalty> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getMvpView().onSuccessGetPreferencesAndLoyalty(response.body());
                    }
                } else {
                    getMvpView().onFailGetUser();
                }
            }

            @Override
            public void onFailure(Call<PreferencesAndLoyalty> call, Throwable t) {
                t.printStackTrace();
                getMvpView().onFailGetUser();
            }
        });
    }

}
