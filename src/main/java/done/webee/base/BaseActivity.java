/*
 * Gives the app's activities shared behaviour: status bar colouring, analytics setup, short alerts
 * and dialogs, a one-shot device location lookup and a confirmed phone call flow. onCreate
 * prepares the analytics instance and the location request, settings request and callback.
 * isLocationUsable and getLocation rely on these, so they must only be called after onCreate. A
 * found location is stored in the static LocationUtil.currentLocation and announced by posting
 * OnAlertEvent on the default EventBus. The same event is also posted for a passed settings check,
 * an accepted settings resolution and a retry tap. The call flow keeps the confirmed number in a
 * field, then hands the CALL_PHONE check to BaseActivityPermissionsDispatcher, which calls back
 * into makeCall or the rationale and denial dialogs.
 */
package done.webee.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tapadoo.alerter.Alerter;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.event.OnAlertEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.util.AppUtils;
import done.webee.util.LocationUtil;
import done.webee.util.listener.OnPhoneCallListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * Implements OnPhoneCallListener, whose onClickPhoneCall starts the call confirmation flow further
 * down.
 */
public class BaseActivity extends AppCompatActivity implements OnPhoneCallListener {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs first so that mFirebaseAnalytics, which setScreenName reads, exists before any
        // subclass code can use it.
        initFirebaseAnalytics();

        // Fills fusedLocationProviderClient, settingsClient, mLocationRequest, builder and
        // locationCallback, which getLocation and isLocationUsable dereference later.
        initFusedLocationProvider();

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flag changes must come before it.
        Window window = getWindow();
        //clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //set your color
        window.setStatusBarColor(LocalDataManager.getTabBarColorPrimary());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, fragment transactions and alerts are allowed again, so
        // showAlerter stops skipping.
        savedInstanceStateDone = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both onSaveInstanceState overloads set the flag, so whichever one the system calls,
        // alerts are suppressed from then until the next onResume.
        this.savedInstanceStateDone = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        this.savedInstanceStateDone = true;
    }


    /**
     * Shows a short top alert, with a 500 ms duration and the secondary colour from
     * LocalDataManager. A null listener is allowed and means nothing happens when the alert hides.
     */
    public void showAlerter(String title, String description, OnAlerterListener listener) {
        // While state is saved the alert is silently dropped rather than queued, and the listener
        // is never called in that case.
        if(!isSavedInstanceStateDone()) {
            Alerter.create(this)
                    .setTitle(title)
                    .setText(description)
                    .setDuration(500)
                    .setBackgroundColorInt(LocalDataManager.getGenericColorSecondary())
                    .setOnHideListener(() -> {
                        if (listener != null) {
                            listener.onHide();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's layout inflation through ViewPump and
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Shows a two-button ConfirmationDialogFragment on the given manager and relays its taps. The
     * fragment itself is passed back so the caller decides whether to dismiss it; with a null
     * listener, taps are ignored.
     */
    public void showInfoDialog(FragmentManager fragmentManager, String title, String description, String okLabel, String cancelLabel,OnInfoDialogListener onInfoDialogListener) {
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(title,description, okLabel,cancelLabel);
        confirmationDialogFragment.show(fragmentManager, "");
        confirmationDialogFragment.setOnClickListener(new ConfirmationDialogFragment.OnClickListener() {
            @Override
            public void onClickOk() {
                if(onInfoDialogListener!=null) {
                    onInfoDialogListener.onClickOk(confirmationDialogFragment);
                }
            }

            @Override
            public void onClickCancel() {
                if(onInfoDialogListener!=null) {
                    onInfoDialogListener.onClickCancel(confirmationDialogFragment);
                }
            }
        });
    }

    /* =============================================================================================
     *  Private Methods
     * ============================================================================================*/

    private void initFirebaseAnalytics() {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Links this activity's analytics events to whatever id UserDataManager returns at
        // creation time.
        mFirebaseAnalytics.setUserId(UserDataManager.getUserId());
    }

    private void initFusedLocationProvider() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        settingsClient = LocationServices.getSettingsClient(this);
        // createLocationRequest needs fusedLocationProviderClient assigned first, because the
        // callback it builds calls removeLocationUpdates on it.
        createLocationRequest();
    }

    public void setScreenName(String screenName) {
        // Depends on mFirebaseAnalytics from onCreate; calling it earlier fails on a null field.
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null);
    }

    public void hideKeyboard() {
        // The window token comes from the focused view, so with nothing focused the keyboard is
        // left alone; any exception is only logged.
        try {
            if (this.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Log.d("BASE", e.getMessage());
        }
    }

    /* =============================================================================================
     *  Location Methods
     * ============================================================================================*/

    public LocationRequest mLocationRequest;
    /**
     * Wraps mLocationRequest so isLocationUsable checks device settings against the same request
     * getLocation registers.
     */
    public LocationSettingsRequest.Builder builder;
    public SettingsClient settingsClient;
    public FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * A single instance shared by getLocation's update request, its 7 s timer and the callback's
     * own removal calls, so every removal targets the same registration.
     */
    LocationCallback locationCallback;


    /**
     * True from onSaveInstanceState until the next onResume.
     */
    private boolean savedInstanceStateDone;

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Asks for updates about every 1000 ms at balanced power accuracy; in practice updates
        // stop after the first usable fix, as the callback below shows.
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(2000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        builder = new LocationSettingsRequest.Builder();
        // Only the settings request is built here; it is sent each time isLocationUsable runs.
        builder.addLocationRequest(mLocationRequest);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // When the provider reports no location can be had, the user is told and updates
                // stop at once instead of waiting for the 7 s timer.
                if(!locationAvailability.isLocationAvailable()) {
                    BaseActivity.this.showLocationNotUsableDialog();
                    fusedLocationProviderClient.removeLocationUpdates(this);
                }

            }
            @Override
            public void onLocationResult(LocationResult locationResult) {
                List<Location> locationList = locationResult.getLocations();

                // getLastLocation is tried first and the list is only a fallback, e.g. with three
                // fixes index 2 is used. Either way exactly one fix is stored, updates stop and
                // OnAlertEvent announces it.
                if (locationResult.getLastLocation() != null) {
                    LocationUtil.currentLocation = locationResult.getLastLocation();
                    fusedLocationProviderClient.removeLocationUpdates(this);
                    EventBus.getDefault().post(new OnAlertEvent());
                } else if (locationList.size() > 0) {
                    //The last location in the list is the newest
                    LocationUtil.currentLocation = locationList.get(locationList.size() - 1);
                    fusedLocationProviderClient.removeLocationUpdates(this);
                    EventBus.getDefault().post(new OnAlertEvent());
                } else {
                    // Updates stay registered here. The 7 s timer in getLocation removes them.
                    showLocationNotUsableDialog();
                }
            }
        };
    }

    public void showLocationNotInRangeDialog(){
        // Builds a Delorean model with the app name as title, the not-in-range message and a
        // single OK button, cancelable by the user.
        Delorean locationNotInRangeDialogObject = new Delorean();
        locationNotInRangeDialogObject.title = AppUtils.getApplicationName();
        locationNotInRangeDialogObject.description = getString(R.string.message_location_not_in_range);
        locationNotInRangeDialogObject.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        locationNotInRangeDialogObject.positiveActionTitle = getString(R.string.label_ok);
        locationNotInRangeDialogObject.isCancelable = true;


        DeloreanDialogFragment deloreanDialogFragment
                = DeloreanDialogFragment.newInstance(locationNotInRangeDialogObject);
        // commitAllowingStateLoss lets the dialog be added after onSaveInstanceState without an
        // IllegalStateException, at the cost that it can be lost if the activity is recreated.
        // Every dialog added through a transaction in this class is added this way.
        getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();
    }

    /**
     * Same single-button layout as above; isLocationUsable shows it when the settings check
     * returns SETTINGS_CHANGE_UNAVAILABLE.
     */
    public void showLocationNotFoundDialog(){
        Delorean locationNotFoundDialogObject = new Delorean();
        locationNotFoundDialogObject.title = AppUtils.getApplicationName();
        locationNotFoundDialogObject.description = getString(R.string.message_error_loading_location);
        locationNotFoundDialogObject.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        locationNotFoundDialogObject.positiveActionTitle = getString(R.string.label_ok);
        locationNotFoundDialogObject.isCancelable = true;


        DeloreanDialogFragment deloreanDialogFragment
                = DeloreanDialogFragment.newInstance(locationNotFoundDialogObject);
        getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();
    }

    /**
     * Non-null while the not-usable dialog is on screen. The callback, the 7 s timer and the
     * settings check can each fail in turn, and this guard lets only one copy open.
     */
    private Delorean notUsableLocationDialog;

    public void showLocationNotUsableDialog() {
        // A second call while the dialog is showing does nothing.
        if(notUsableLocationDialog==null) {
            Delorean locationNotUsableDialogObject = new Delorean();
            locationNotUsableDialogObject.title = AppUtils.getApplicationName();
            locationNotUsableDialogObject.description = getString(R.string.message_location_not_usable);
            locationNotUsableDialogObject.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
            locationNotUsableDialogObject.positiveActionTitle = getString(R.string.label_retry_uppercase);
            locationNotUsableDialogObject.negativeActionTitle = getString(R.string.label_ok);


            DeloreanDialogFragment deloreanDialogFragment
                    = DeloreanDialogFragment.newInstance(locationNotUsableDialogObject);
            deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                @Override
                public void onClickOk(Dialog dialog) {
                    dialog.dismiss();
                    // Retry posts the same OnAlertEvent used for success, so subscribers can run
                    // the location or settings step again.
                    EventBus.getDefault().post(new OnAlertEvent());
                    notUsableLocationDialog=null;
                }

                @Override
                public void onClickCancel(Dialog dialog) {
                    dialog.dismiss();
                    notUsableLocationDialog=null;
                }
            });
            // Closed only by its buttons, which clear the guard.
            deloreanDialogFragment.setCancelable(false);
            getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();
            // The guard is set only after the transaction is queued; it is cleared only by the two
            // button handlers above.
            notUsableLocationDialog = locationNotUsableDialogObject;
        }
    }

    /**
     * Written only inside the completion listener below and read right after.
     */
    private LocationSettingsResponse response;

    /**
     * Asynchronously checks whether device location settings satisfy builder's request. The
     * outcome updates LocationUtil.isGpsEnabled and triggers OnAlertEvent, a system resolution
     * prompt or a dialog.
     */
    public void isLocationUsable() {

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());

        task.addOnCompleteListener(task1 -> {
            try {
                // getResult(ApiException.class) rethrows an ApiException failure, so the catch
                // below can branch on its status code.
                response = task1.getResult(ApiException.class);
                if (response != null && response.getLocationSettingsStates().isLocationUsable()) {
                    // Display UI to normal operation
                    LocationUtil.isGpsEnabled = response.getLocationSettingsStates().isLocationUsable();
                    EventBus.getDefault().post(new OnAlertEvent());

                } else {
                    // A response without usable location counts as disabled GPS and offers the
                    // retry dialog.
                    LocationUtil.isGpsEnabled = false;
                    showLocationNotUsableDialog();
                }
            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // If the exception cannot be resolved or its intent fails to start, the
                        // failure is swallowed and no UI is shown.
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // The user's answer to the system prompt comes back in
                            // onActivityResult with this same request code, 101.
                            resolvable.startResolutionForResult(BaseActivity.this, 101);
                        } catch (IntentSender.SendIntentException ignored) {
                        } catch (ClassCastException ignored) {
                        }
                        break;
                    // Status codes other than these two end the check with no dialog.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        showLocationNotFoundDialog();
                        break;
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        // Without location permission the method does nothing: no fix, no event, no dialog.
        if (LocationUtil.checkLocationPermission()) {
            // Registering with the activity scopes the listener to its lifecycle, so it is dropped
            // when the activity stops.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, location -> {

                // No cached fix, so live updates are requested and a 7 s deadline is set for them.
                if (location == null) {
                    settingsClient = LocationServices.getSettingsClient(this);
                    fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
                    // A no-argument Handler uses the current thread's looper, here the main thread
                    // on which the success listener runs.
                    new Handler().postDelayed(() -> {

                        // currentLocation is static and never reset here, so a fix stored by an
                        // earlier lookup also prevents the dialog.
                        if(LocationUtil.currentLocation==null) {
                            showLocationNotUsableDialog();
                        }
                        // Updates are stopped 7000 ms after the request whether or not a fix
                        // arrived, ending the wait the callback's empty-result branch leaves open.
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback);

                    }, 7 * 1000);
                } else {
                    // A cached fix is used directly and no updates are registered.
                    LocationUtil.currentLocation = location;
                    EventBus.getDefault().post(new OnAlertEvent());
                }

            });
        }
    }

    /* =============================================================================================
     *  Interfaces
     * ============================================================================================*/

    public interface OnInfoDialogListener {
        /**
         * Both callbacks receive the shown fragment, so the listener decides whether to dismiss
         * it.
         */
        public void onClickOk(ConfirmationDialogFragment confirmationDialogFragment);
        public void onClickCancel(ConfirmationDialogFragment confirmationDialogFragment);
    }

    public interface OnAlerterListener {
        /**
         * Called by showAlerter's alert when it hides.
         */
        public void onHide();
    }

    //region Phone Call

    private String phoneNumber;

    @Override
    public void onClickPhoneCall(String phoneNumber) {

        // The number is only passed on here; it is stored in the phoneNumber field once the user
        // confirms.
        showCallPermissionDialog(phoneNumber);
    }

    public void makeCall() {
        // Without a confirmed number nothing is started.
        if (phoneNumber != null) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly with a tel: URI and requires the CALL_PHONE
            // permission, which the dispatcher checks before calling this.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }

    }

    /**
     * Called by BaseActivityPermissionsDispatcher when the system wants a rationale shown before
     * asking.
     */
    public void showRationaleForCall(PermissionRequest request) {

        showRationaleDialogForCall(request);

    }

    public void showNeverAskForCallPhone() {

        // Shown after a denial when the system will no longer show its own prompt; it has only a
        // cancel button.
        Delorean callPermissionDeniedObject = new Delorean();
        callPermissionDeniedObject.title = getString(R.string.label_phone_call_permission_denied_title);
        callPermissionDeniedObject.description = getString(R.string.label_phone_call_permission_denied_description);
        callPermissionDeniedObject.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        callPermissionDeniedObject.negativeActionTitle = getString(R.string.label_cancel);
        callPermissionDeniedObject.isCancelable = true;

        DeloreanDialogFragment deloreanDialogFragment
                = DeloreanDialogFragment.newInstance(callPermissionDeniedObject);
        getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();

    }

    /**
     * ALLOW forwards to request.proceed, which asks the system for CALL_PHONE; DENY forwards to
     * request.cancel.
     */
    private void showRationaleDialogForCall(PermissionRequest request) {
        Delorean callPermissionRationaleObject = new Delorean();
        callPermissionRationaleObject.title = getString(R.string.label_phone_call_permission_title);
        callPermissionRationaleObject.description = getString(R.string.label_phone_call_permission_description);
        callPermissionRationaleObject.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        callPermissionRationaleObject.negativeActionTitle = getString(R.string.label_deny_uppercase);
        callPermissionRationaleObject.positiveActionTitle = getString(R.string.label_allow_uppercase);
        callPermissionRationaleObject.isCancelable = true;

        DeloreanDialogFragment callPermissionRationaleDialog = DeloreanDialogFragment.newInstance(callPermissionRationaleObject);
        getSupportFragmentManager().beginTransaction().add(callPermissionRationaleDialog, "").commitAllowingStateLoss();
        callPermissionRationaleDialog.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                dialog.dismiss();
                request.proceed();
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
                request.cancel();
            }
        });

    }

    /**
     * Asks the user to confirm the call before any permission check or dialing happens.
     */
    public void showCallPermissionDialog(String phoneNumber) {

        Delorean callConfirmationObject = new Delorean();
        callConfirmationObject.title = getString(R.string.app_name);
        callConfirmationObject.description = getString(R.string.message_phone_call_confirmation_description);
        callConfirmationObject.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
        callConfirmationObject.positiveActionTitle = getString(R.string.label_call_uppercase);
        callConfirmationObject.negativeActionTitle = getString(R.string.label_cancel);
        callConfirmationObject.isCancelable = true;

        DeloreanDialogFragment callConfirmationDialogFragment
                = DeloreanDialogFragment.newInstance(callConfirmationObject);
        getSupportFragmentManager().beginTransaction().add(callConfirmationDialogFragment, "").commitAllowingStateLoss();
        callConfirmationDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                dialog.dismiss();
                // An empty or null number closes the dialog without calling.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Stored in the field because makeCall may run later, from the permission
                    // result callback, without access to this argument.
                    BaseActivity.this.phoneNumber = phoneNumber;
                    BaseActivityPermissionsDispatcher.makeCallWithPermissionCheck(BaseActivity.this);
                }
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can finish a pending call; request codes it does
        // not know are ignored there.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    //endregion


    public void showInfoDialog(String title, String description) {

        // A single-OK, cancelable dialog with caller-supplied title and text, unlike the
        // two-button ConfirmationDialogFragment overload above.
        Delorean informationDialogObject = new Delorean();
        informationDialogObject.title = title;
        informationDialogObject.description = description;
        informationDialogObject.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        informationDialogObject.positiveActionTitle = getString(R.string.label_ok);
        informationDialogObject.isCancelable = true;

        DeloreanDialogFragment dialog
                = DeloreanDialogFragment.newInstance(informationDialogObject);
        getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        // 101 is the request code used for the location settings resolution; only an accepted
        // resolution posts OnAlertEvent, and other results are ignored here.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new OnAlertEvent());
        }
    }


    /**
     * Assigned in onCreate; null before that.
     */
    public FirebaseAnalytics mFirebaseAnalytics;


    public boolean isSavedInstanceStateDone() {
        // True between onSaveInstanceState and the next onResume.
        return savedInstanceStateDone;
    }
}
