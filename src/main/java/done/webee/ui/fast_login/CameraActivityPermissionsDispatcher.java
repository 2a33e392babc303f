/*
 * Routes the camera permission for CameraActivity. showCameraWithPermissionCheck has three
 * outcomes: it starts the camera at once if the permission is held, hands a deferred request to
 * the rationale dialog, or asks the system. onRequestPermissionsResult then maps the system's
 * answer onto the activity's callbacks. Both paths share request code 2 and the single CAMERA
 * permission array, so the activity must forward its onRequestPermissionsResult here for the flow
 * to finish.
 */
package done.webee.ui.fast_login;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraActivityPermissionsDispatcher {
  /**
   * Matched in onRequestPermissionsResult; results carrying any other code fall to default and are
   * ignored.
   */
  private static final int REQUEST_SHOWCAMERA = 2;

  private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

  private CameraActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(CameraActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // The rationale is shown only when the system reports an earlier denial; the request object
      // lets the dialog resume the system prompt or cancel later.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new CameraActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(CameraActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // After a denial, a false rationale flag is read as never ask again, which leads to the
          // settings dialog; otherwise the activity just closes.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.onCameraNeverAskAgain();
          } else {
            target.onCameraDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class CameraActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a finished activity alive; proceed
     * and cancel do nothing once it has been collected.
     */
    private final WeakReference<CameraActivity> weakTarget;

    private CameraActivityShowCameraPermissionRequest(CameraActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      CameraActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      CameraActivity target = weakTarget.get();
      if (target == null) return;
      target.onCameraDenied();
    }
  }
}
