/*
 * Shows a prompt asking the user to enable location, then reads the device's last known location
 * and closes. Tapping the action button starts a permission check through
 * AlertLocationActivityPermissionsDispatcher, which calls back into getLocation,
 * showRationaleForLocation or showNeverAskForLocation depending on the grant state. When
 * permission is permanently denied, a dialog opens the app's system settings page, and on return
 * (request 1001) onActivityResult checks permission again. getLocation requires Google Play
 * services, stores any non-null last location in LocationUtil.currentLocation, then finishes and
 * posts an OnAlertEvent on the default EventBus.
 */
package done.webee.ui.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.event.OnAlertEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.LocationUtil;
import done.webee.util.StyleUtil;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

public class AlertLocationActivity extends JesusActivity {

    /**
     * Passed to the Play services error dialog; onActivityResult has no case for this code, so its
     * result falls to the default branch and is ignored.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    @BindView(R.id.button_action) Button action1Button;
    @BindView(R.id.imageview_alert) ImageView alertImageView;
    @BindView(R.id.textview_title) TextView titleTextView;
    @BindView(R.id.loading) AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading) FrameLayout containerLoading;

    /**
     * Each tap runs the full permission check again rather than calling getLocation directly, so a
     * tap never reads location without the permission path.
     */
    @OnClick({R.id.button_action})
    void onClick() {
        checkLocationPermission();
    }

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    //region life cycle

    @Override
    protected int getLayout() {
        return R.layout.activity_alert_location;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews dereferences the bound fields, so ButterKnife.bind must run before it or
        // those fields are still null.
        ButterKnife.bind(this);
        setupViews();
    }

    //endregion

    //region setup

    private void setupViews() {
        // Indicator, icon and title share the secondary colour; only the button uses the primary
        // button colour.
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

        alertImageView.setImageDrawable(StyleUtil.getDrawable(this, R.drawable.ic_announcement, LocalDataManager.getGenericColorSecondary()));
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // Visibility and label are forced here, overriding whatever the layout sets for this
        // button.
        action1Button.setVisibility(View.VISIBLE);
        action1Button.setText(getString(R.string.label_enable_uppercase));
        action1Button.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
    }

    //endregion

    //region loading

    public void showLoading(boolean isLoading) {

        // Toggles the animation and its container together; getLocation shows it before the
        // asynchronous call and hides it in the completion listener.
        if (isLoading) {
            loading.smoothToShow();
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    //endregion

    //region permission

    public void checkLocationPermission() {
        // Calls getLocation at once when coarse and fine location are both held; otherwise it
        // routes to the rationale or to the system prompt.
        AlertLocationActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults is forwarded; the dispatcher decides from those whether to call
        // getLocation or showNeverAskForLocation.
        AlertLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For 1001 (return from the settings page opened by showNeverAskForLocation) resultCode is
        // not examined; permission is re-checked, and if it still fails the activity stays open.
        switch (requestCode) {
            // With RESULT_OK, 101 fetches the location and stops there. Any other result falls
            // through to the permission check below.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    getLocation();
                    break;
                }
                // falls through to the permission check
            case 1001:
                if (LocationUtil.checkLocationPermission()) {
                    getLocation();
                }
                break;
            default:
                break;
        }
    }

    public void showRationaleForLocation(PermissionRequest request) {
        // No rationale UI is shown; the request goes straight to the system permission prompt.
        request.proceed();
    }

    public void showNeverAskForLocation() {
        // Reached after a denial when no rationale would be shown any more; the dialog either
        // opens this app's settings page or cancels and closes the alert.
        Delorean delorean = new Delorean();
        delorean.title = getString(R.string.label_location_permission_denied_title);
        delorean.description = getString(R.string.label_location_permission_denied_description);
        delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
        delorean.negativeActionTitle = getString(R.string.label_cancel);
        delorean.positiveActionTitle = getString(R.string.label_settings_uppercase);
        delorean.isCancelable = true;

        DeloreanDialogFragment fragment = DeloreanDialogFragment.newInstance(delorean);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the details screen at this app; starting it for result
                // 1001 lets onActivityResult re-check permission on return.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 1001);
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                // Cancelling closes the whole alert, so the user leaves without a location being
                // read.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Returns whether Google Play services is available, offering a resolution dialog
     * when the error can be resolved by the user.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            // A non-resolvable error returns false with no dialog, so getLocation does nothing and
            // the screen stays as it is.
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }


    @Override public void getLocation() {

        if(checkPlayServices()) {
            showLoading(true);
            fusedLocationProviderClient.getLastLocation()
                    .addOnCompleteListener(task -> {
                        // getLastLocation can complete with a null result;
                        // LocationUtil.currentLocation then keeps its earlier value, yet the
                        // activity still finishes and the event is still posted.
                        if (task.getResult() != null) {
                            LocationUtil.currentLocation =  task.getResult();
                        }

                        showLoading(false);
                        // Finishing and posting happen on every completion, whether or not a
                        // location was found.
                        finish();
                        EventBus.getDefault().post(new OnAlertEvent());
                    });
        }
    }

    //endregion

}
