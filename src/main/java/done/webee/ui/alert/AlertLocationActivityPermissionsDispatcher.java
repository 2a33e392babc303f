/*
 * Routes the location permission flow for AlertLocationActivity. getLocationWithPermissionCheck
 * calls getLocation when both location permissions are held, hands a PermissionRequest to
 * showRationaleForLocation when a rationale should be shown, or asks the system directly with
 * request code 0. onRequestPermissionsResult maps the answer for code 0 to getLocation, or to
 * showNeverAskForLocation when the system would no longer show a rationale.
 */
package done.webee.ui.alert;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AlertLocationActivityPermissionsDispatcher {
  private static final int REQUEST_GETLOCATION = 0;

  /**
   * Both entries must be granted: hasSelfPermissions and verifyPermissions check the whole array,
   * so coarse alone is not enough.
   */
  private static final String[] PERMISSION_GETLOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private AlertLocationActivityPermissionsDispatcher() {
  }

  static void getLocationWithPermissionCheck(AlertLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
      target.getLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
        target.showRationaleForLocation(new AlertLocationActivityGetLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(AlertLocationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getLocation();
      } else {
        // A denial for which a rationale could still be shown is ignored, leaving the activity
        // open for another tap.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
          target.showNeverAskForLocation();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class AlertLocationActivityGetLocationPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed activity alive; proceed returns
     * without asking if the activity is gone.
     */
    private final WeakReference<AlertLocationActivity> weakTarget;

    private AlertLocationActivityGetLocationPermissionRequest(AlertLocationActivity target) {
      this.weakTarget = new WeakReference<AlertLocationActivity>(target);
    }

    @Override
    public void proceed() {
      AlertLocationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
    }

    @Override
    public void cancel() {
    }
  }
}
