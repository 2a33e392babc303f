/*
 * Gates makeCall behind the CALL_PHONE runtime permission for a BaseActivity.
 * makeCallWithPermissionCheck calls makeCall at once when permission is granted; otherwise it
 * shows the activity's rationale dialog or asks the system directly. The system's answer returns
 * through onRequestPermissionsResult, which the activity forwards here.
 */
package done.webee.base;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult.
   */
  private static final int REQUEST_MAKECALL = 1;

  private static final String[] PERMISSION_MAKECALL = new String[] {"android.permission.CALL_PHONE"};

  private BaseActivityPermissionsDispatcher() {
  }


  static void makeCallWithPermissionCheck(@NonNull BaseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MAKECALL)) {
        target.makeCall();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
        target.showRationaleForCall(new BaseActivityMakeCallPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_MAKECALL, REQUEST_MAKECALL);
      }
    }
  }


  static void onRequestPermissionsResult(@NonNull BaseActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MAKECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.makeCall();
        } else {
          // A denial with no rationale to show is treated as the user having chosen not to be
          // asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
            target.showNeverAskForCallPhone();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class BaseActivityMakeCallPermissionRequest implements PermissionRequest {
    /**
     * Weak so that a pending rationale request does not keep a destroyed activity alive; proceed
     * then does nothing.
     */
    private final WeakReference<BaseActivity> weakTarget;

    private BaseActivityMakeCallPermissionRequest(BaseActivity target) {
      this.weakTarget = new WeakReference<BaseActivity>(target);
    }

    @Override
    public void proceed() {
      BaseActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_MAKECALL, REQUEST_MAKECALL);
    }

    /**
     * Declining the rationale needs no further action.
     */
    @Override
    public void cancel() {
    }
  }
}
