/*
 * Runs the launch screen. It requests app settings, and the returned config decides what happens
 * next: a disable dialog, a force-update dialog, the redeem-code screen, sign-in, or a hotel list
 * fetch. The hotel list is stored, and the first hotel's style drives the logo and background.
 * After a short delay, prepareNavigation picks the next screen from the group navigation entries
 * and the hotel count, then finishes this activity. Any failed settings or hotel request clears
 * local data and shows an error dialog that closes the screen. Alongside this, getLocation checks
 * the device location settings and stores a fix in LocationUtil, and handleDeepLink reports the
 * dynamic-link parameters once the user pool is set.
 */
package done.webee.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.Done;
import done.webee.constant.ScreenNames;
import done.webee.data.AppSettingsManager;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.DeepLinkRequest;
import done.webee.data.model.GroupNavigation;
import done.webee.data.model.Hotel;
import done.webee.data.model.Style;
import done.webee.event.OnAlertEvent;
import done.webee.ui.account.PolicyManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.util.AppUtils;
import done.webee.util.ControlUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.LocationUtil;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.RestErrorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds between a successful hotel list load and prepareNavigation, so the
     * splash stays visible at least this long after the data arrives.
     */
    private static final long SPLASH_DELAY = 800;

    @BindView(R.id.imageview_splash_group_logo)
    ImageView groupLogoImageView;

    @BindView(R.id.imageview_splash_background)
    ImageView backgroundImageView;

    /**
     * Created only when no cached location exists and live updates are requested; kept in a field
     * so onDestroy can unregister it.
     */
    private LocationCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stores colors from a fresh Style before super.onCreate, so defaults are in place until a
        // hotel's style replaces them in prepareNavigation or getHotelById.
        LocalDataManager.saveColors(new Style(), SplashActivity.this);
        ControlUtils.isUserLogin();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Starts the asynchronous location settings check alongside the settings request below;
        // its result only feeds LocationUtil and possibly a dialog, never the navigation chain.
        getLocation();
        ButterKnife.bind(this);

        // Start of the network chain: settings first, then the hotel list, which is reached only
        // from onSuccessAppSettings or after sign-in in onActivityResult.
        getAppSettings();

        setScreenName(ScreenNames.SPLASH_SCREEN.name());
    }

    private void getAppSettings() {
        fetchAppSettings();
    }

    private void getHotelList() {
        fetchHotelList();
    }

    /**
     * Fetch App Settings services call
     */
    private void fetchAppSettings() {
        // The request carries a fixed application id plus the current app language.
        AppSettingsManager.getInstance().getAppSettings("com.bricks.hotelapp", DeviceUtils.getAppLanguage())
                .enqueue(new Callback<Config>() {
                    @Override
                    public void onResponse(@NonNull Call<Config> call, @NonNull Response<Config> response) {
                        // Only a 2xx response reaches onSuccessAppSettings; any other status takes
                        // the shared failure path with the HTTP reason phrase, which, if empty,
                        // becomes a generic message there.
                        if (response.isSuccessful()) {
                            onSuccessAppSettings(response.body());
                        } else {
                            onFailHotelListOrSettings(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Config> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // I/O or conversion errors are turned into a user-facing message by
                        // RestErrorUtil before taking the same failure path as an HTTP error.
                        RestErrorUtil arvestError = new RestErrorUtil(SplashActivity.this);
                        onFailHotelListOrSettings(arvestError.getErrorMessageByErrorType(t));
                    }
                });
    }

    /**
     * Fetch Hotel List data service call
     */
    private void fetchHotelList() {
        // Records in a shared static the app language used for this hotel list request.
        Done.HOTEL_LIST_SERVICE_CALL_LANGUAGE = DeviceUtils.getAppLanguage();
        RemoteDataManager.getInstance().getHotels().enqueue(new Callback<List<Hotel>>() {
            @Override
            public void onResponse(@NonNull Call<List<Hotel>> call, @NonNull Response<List<Hotel>> response) {
                // A successful response can still carry a null body; onSuccessHotelList and
                // prepareNavigation both handle null, the latter by treating it as an empty list.
                if (response.isSuccessful()) {
                    onSuccessHotelList(response.body());
                } else {
                    onFailHotelListOrSettings(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Hotel>> call, @NonNull Throwable t) {
                t.printStackTrace();
                RestErrorUtil arvestError = new RestErrorUtil(SplashActivity.this);
                onFailHotelListOrSettings(arvestError.getErrorMessageByErrorType(t));
            }
        });
    }

    /**
     * Handle success response of fetchAppSettings method.
     * Store data to local and checks config disable status and minimum version set to offer
     */
    private void onSuccessAppSettings(Config config) {
        // Config must be saved first: prepareNavigation later reads groupNavigationList back from
        // LocalDataManager rather than from this parameter.
        LocalDataManager.saveConfig(config);
        PolicyManager.getInstance().savePolicyModels(config.registerCheckboxList);

        //set Pool then handle deep link if it exits
        UserDataManager.getInstance().setUserPool();
        // Runs on every successful settings load, whichever branch follows; the deep-link report
        // reads the user pool id from local storage at send time.
        handleDeepLink();

        // Branch order matters: a disabled app wins over a force update, and the redeem and login
        // flow runs only when neither applies. Example: isAppDisabled true with
        // forceUpdateMinVersion 300 shows only the disable dialog.
        if (config.isAppDisabled) {
            showAppDisableDialog(prepareDisableDialogData());
        } else if (isForceUpdateRequired(config)) {
            showForceUpdateDialog(prepareForceUpdateDialogData());
        } else if (isStayApp(config)) {
        } else {
            // The redeem-code screen opens only when neither the config nor local storage holds a
            // code; either one is enough to continue.
            if (TextUtils.isEmpty(config.redeemCode) && TextUtils.isEmpty(LocalDataManager.getRedeemCodeForWeBeeHotel())) {
                Navigator.navigateRedeemCodeActivity(SplashActivity.this);
                finish();
            } else {
                // One specific stored redeem code gets fixed secondary and button colors written
                // locally before navigation continues.
                if (LocalDataManager.getRedeemCode().equals("156156")) {
                    LocalDataManager.saveGenericColorSecondary(Color.parseColor("#000033"));
                    LocalDataManager.saveGenericButtonColorPrimary(Color.parseColor("#000033"));
                }
                // If login is required and the user is not logged in, the check repeats after 1500
                // ms, so a login state that becomes true in that window skips the sign-in screen.
                // The sign-in result returns through onActivityResult.
                if (config.isLoginRequired) {
                    if (!ControlUtils.isUserLogin()) {
                        new Handler().postDelayed(() -> {
                            if (!ControlUtils.isUserLogin()) {
                                Navigator.navigateSignInActivityForResult(this);
                            } else {
                                getHotelList();
                            }
                        }, 1500);
                    } else {
                        getHotelList();
                    }
                } else {
                    getHotelList();
                }
            }
        }
    }

    /**
     * Handle success response of fetchHotelList method.
     * Store response data to local
     * and wait a short delay to simulate splash screen
     */
    private void onSuccessHotelList(List<Hotel> hotels) {
        // The list is saved as returned, even when null or empty, before anything inspects it.
        LocalDataManager.saveHotelList(hotels);
        // Only the first hotel's style affects the splash visuals; a missing hotel, style or URL
        // leaves the image views unchanged.
        if (hotels != null && hotels.size() > 0) {
            if (hotels.get(0) != null) {
                if (hotels.get(0).style != null) {
                    if (!TextUtils.isEmpty(hotels.get(0).style.splashLogo)) {
                        bindHotelLogo(hotels.get(0).style.splashLogo);
                    } else {
                        // With no splash logo, one specific redeem code still gets the bundled
                        // logo, because bindHotelLogo ignores the URL for that code.
                        if (LocalDataManager.getRedeemCode().equals("159307")) {
                            bindHotelLogo(null);
                        }
                    }
                    if (!TextUtils.isEmpty(hotels.get(0).style.splashBackground)) {
                        bindBackground(hotels.get(0).style.splashBackground);
                    }
                }
            }
        }


        //Simulating splash screen here
        waitOneMinutes(SPLASH_DELAY, hotels);
    }

    /**
     * Inform user if retrofit call has error.
     * Clears local stored data and closes the screen on confirm
     */
    private void onFailHotelListOrSettings(String errorMessage) {
        // Local data is wiped first, so a later launch does not reuse a config or hotel list from
        // a half-finished load.
        LocalDataManager.destroy();
        // A null or empty message, such as a blank HTTP reason phrase, falls back to the generic
        // error string.
        Delorean delorean = !TextUtils.isEmpty(errorMessage) ? new DeloreanUtil(this).getErrorDeloreanByMessage(errorMessage) : new
                DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error);
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(deloreanDialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even when the network callback arrives
        // after the activity saved its state; the dialog may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // Only OK closes the screen; cancel does nothing, so the user stays on the splash.
        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                finish();
            }

            @Override
            public void onClickCancel(Dialog dialog) {

            }
        });
    }

    /**
     * Binds logo view to hotel data from services
     *
     * @param logoUrl has logo image url to be shown to user.
     */

    private void bindHotelLogo(String logoUrl) {
        // The redeem-code check comes before the URL check, so for that code the bundled drawable
        // is shown even when logoUrl is null or set.
        if (LocalDataManager.getRedeemCode().equals("159307")) {
            Drawable logo = getDrawable(R.drawable.ic_old_city);
            groupLogoImageView.setImageDrawable(logo);
            // setPadding takes raw pixels, not dp, so this inset looks different across screen
            // densities.
            groupLogoImageView.setPadding(96, 0, 96, 0);
        } else {
            if (TextUtils.isEmpty(logoUrl)) {
                return;
            }
            // Picasso loads asynchronously; resize plus centerInside scales the image to fit
            // within 1000x1000 px and keeps its aspect ratio, which limits the decoded bitmap
            // size.
            Picasso.get().load(logoUrl).resize(1000, 1000).centerInside().into(groupLogoImageView);
        }
    }

    /**
     * Binds background imageview with hotel data fetched from services
     *
     * @param backgroundUrl has background image url to be shown to user.
     */
    private void bindBackground(String backgroundUrl) {
        PicassoUtils.bindImage(this, backgroundUrl, backgroundImageView);
    }

    private void waitOneMinutes(long delay, List<Hotel> hotels) {
        // The same list that was just stored is handed to prepareNavigation once the delay
        // elapses.
        new Handler().postDelayed(() -> prepareNavigation(hotels), delay);
    }

    /**
     * Decides where to navigate.
     * If the redeem code matches a group navigation, navigate to Hotel Group screen;
     * with one hotel navigate to HotelSelect screen, with two hotels to Two Hotel List screen,
     * otherwise to Hotel List screen
     */
    private void prepareNavigation(List<Hotel> hotels) {
        // Config is read back from storage, so this depends on onSuccessAppSettings having saved
        // it. Any entry whose redeemCode equals the stored code sends the user to the group
        // screen, whatever the hotel count.
        List<GroupNavigation> navigations = LocalDataManager.getConfig().groupNavigationList;
        boolean navigationEnabled = false;
        if (navigations != null && navigations.size() > 0) {
            // The loop does not stop at the first match; a further match just sets the flag again.
            for (GroupNavigation groupNavigation : navigations) {
                if (groupNavigation.redeemCode.equals(LocalDataManager.getRedeemCode())) {
                    navigationEnabled = true;
                }
            }
        }
        if (navigationEnabled) {
            Navigator.navigateHotelGroupActivity(this);
        } else {
            // A null list is normalised so the size checks treat it as zero hotels, which leads to
            // the hotel list screen with an empty list.
            if (hotels == null) {
                hotels = new ArrayList<>();
            }
            // One hotel is saved as selected, its style becomes the app colors and its id opens
            // hotel selection directly. Two hotels open the two-hotel screen without selecting
            // either. Three or more preselect the first and open the full list.
            if (hotels.size() == 1) {
                LocalDataManager.saveSelectedHotel(hotels.get(0));
                LocalDataManager.saveColors(hotels.get(0).style, SplashActivity.this);
                AppUtils.prepareLanguage(this);
                Navigator.navigateHotelSelectionActivity(this, hotels.get(0).id, false);
            } else if (hotels.size() == 2) {
                Navigator.navigateTwoHotelListActivity(this, hotels);
            } else {
                if (!hotels.isEmpty()) {
                    LocalDataManager.saveSelectedHotel(hotels.get(0));
                    LocalDataManager.saveColors(hotels.get(0).style, SplashActivity.this);
                    AppUtils.prepareLanguage(this);
                }
                Navigator.navigateHotelListActivity(this, hotels);
            }
        }
        // Reached in every branch, so Back from the next screen does not return to the splash.
        finish();
    }

    /**
     * Checks config minimum version code.
     * If minimum version is greater than current version
     * returns true and shows dialog to user to update app.
     *
     * @return Boolean value of update required or not
     */
    private boolean isForceUpdateRequired(Config config) {
        // The config minimum is compared against the fixed number 210; for example, 211 forces an
        // update and 210 does not.
        return config.forceUpdateMinVersion > 210;
    }

    private boolean isStayApp(Config config) {
        return false;
    }

    /**
     * Text for the dialog shown when the config disables the app; its OK closes the activity in
     * showAppDisableDialog.
     */
    private Delorean prepareDisableDialogData() {
        return new Delorean(
                getString(R.string.label_warning_uppercase),
                getString(R.string.message_contact_service_provider),
                getString(R.string.label_ok),
                null,
                DeloreanDialogFragment.OrientationType.VERTICAL,
                false
        );
    }

    private Delorean prepareForceUpdateDialogData() {
        return new Delorean(
                getString(R.string.message_force_update_title),
                getString(R.string.message_force_update_description),
                getString(R.string.label_update_uppercase),
                null,
                DeloreanDialogFragment.OrientationType.VERTICAL,
                false
        );
    }

    /**
     * Unlike the error dialog, OK dismisses the dialog explicitly before finishing; cancel does
     * nothing.
     */
    private void showAppDisableDialog(Delorean delorean) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(deloreanDialogFragment, null);
        transaction.commitAllowingStateLoss();
        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onClickCancel(Dialog dialog) {

            }
        });
    }

    /**
     * OK opens the store listing through Navigator and closes the splash, so this launch goes no
     * further.
     */
    private void showForceUpdateDialog(Delorean delorean) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(deloreanDialogFragment, null);
        transaction.commitAllowingStateLoss();
        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                Navigator.navigateGooglePlay(SplashActivity.this);
                finish();
            }

            @Override
            public void onClickCancel(Dialog dialog) {

            }
        });
    }

    @Override
    public void getLocation() {
        // The settings check runs asynchronously; its completion listener decides whether a
        // location fix is requested.
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        // If the settings check fails, getResult throws ApiException, which is handled like
        // unusable location.
        result.addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResult(ApiException.class);
                // A null response or unusable location leads to the same not-usable dialog as the
                // exception path.
                if (response != null && response.getLocationSettingsStates().isLocationUsable()) {
                    LocationUtil.isGpsEnabled = response.getLocationSettingsStates().isLocationUsable();
                    // OnAlertEvent is posted whenever location is usable, before the permission
                    // check.
                    EventBus.getDefault().post(new OnAlertEvent());
                    // Without permission no fix is requested, but the flag and event above are
                    // already set.
                    if (LocationUtil.isGpsEnabled && LocationUtil.checkLocationPermission()) {
                        // Tries the cached last location first; binding the listener to this
                        // activity drops it when the activity stops.
                        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, currentLocation -> {
                            if (currentLocation != null) {
                                LocationUtil.currentLocation = currentLocation;
                            } else {
                                // No cached fix is available, so live updates are requested
                                // through a one-shot callback that unregisters itself after the
                                // first non-empty batch.
                                locationCallback = new LocationCallback() {
                                    @Override
                                    public void onLocationResult(LocationResult locationResult) {
                                        List<Location> locations = locationResult.getLocations();
                                        if (locations.size() > 0) {
                                            // The last element of a batch is the most recent fix.
                                            LocationUtil.currentLocation = locations.get(locations.size() - 1);
                                            fusedLocationProviderClient.removeLocationUpdates(this);
                                        }
                                    }
                                };
                                // Task listeners run on the main thread by default, so
                                // Looper.myLooper() here delivers updates on the main looper.
                                fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
                            }
                        });
                    }
                } else {
                    LocationUtil.isGpsEnabled = false;
                    showLocationNotUsableDialog();
                }
            } catch (ApiException e) {
                LocationUtil.isGpsEnabled = false;
                showLocationNotUsableDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the activity ends before the one-shot callback receives a
        // location.
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: result of the sign in screen
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // A successful sign-in resumes the flow at the hotel list; any other result, such
                // as Back from sign-in, closes the splash.
                getHotelList();
            } else {
                finish();
            }
        }
    }

    //region Deep Link Handler Methods

    private void getHotelById(String hotelId) {
        // The fetched hotel becomes the whole stored list and the selection, matching the
        // single-hotel branch of prepareNavigation. Failures and empty bodies produce no dialog
        // and no navigation.
        RemoteDataManager.getInstance().getHotel(hotelId).enqueue(new Callback<Hotel>() {
            @Override
            public void onResponse(@NonNull Call<Hotel> call, @NonNull Response<Hotel> response) {
                if (response.isSuccessful()) {
                    Hotel hotel = response.body();
                    if (hotel != null) {
                        List<Hotel> hotels = new ArrayList<>();
                        hotels.add(hotel);
                        LocalDataManager.saveHotelList(hotels);
                        LocalDataManager.saveSelectedHotel(hotels.get(0));
                        LocalDataManager.saveColors(hotels.get(0).style, SplashActivity.this);
                        AppUtils.prepareLanguage(SplashActivity.this);
                        Navigator.navigateHotelSelectionActivity(SplashActivity.this, hotel.id, false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Hotel> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void handleDeepLink() {
        // Resolves the dynamic link that launched this intent, if any; a launch without a link
        // yields null data, which is ignored.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(SplashActivity.this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                // Either parameter is null when absent from the link and is
                                // forwarded unchanged.
                                String hotelID = deepLink.getQueryParameter("hotel_id");
                                String staffID = deepLink.getQueryParameter("user_id");
                                sendDeepLinkData(staffID, hotelID);
                            }
                        }
                    }
                })
                .addOnFailureListener(this, e -> e.printStackTrace());
    }

    /**
     * The report's result is only logged and never affects navigation.
     */
    private void sendDeepLinkData(String staffId, String hotelId) {
        DeepLinkRequest deepLinkRequest = new DeepLinkRequest();
        deepLinkRequest.staffId = staffId;
        deepLinkRequest.hotelId = hotelId;
        deepLinkRequest.deviceType = "android";
        deepLinkRequest.userPoolId = LocalDataManager.getUserPoolId();

        RemoteDataManager.getInstance().sendDeepLinkData(deepLinkRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.i("sendDeepLinkData", "success");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }
    //endregion
}
