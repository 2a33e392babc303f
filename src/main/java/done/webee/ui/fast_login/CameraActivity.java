package done.webee.ui.fast_login;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.QrCodeData;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import permissions.dispatcher.PermissionRequest;

/**
 * Scans a QR code whose content is JSON for QrCodeData and hands it to the fast login or fast
 * register screen. The camera starts only after the camera permission is granted, so the
 * permission callbacks below drive the scanner.
 */
public class CameraActivity extends JesusActivity
        implements ZBarScannerView.ResultHandler {

    @Override
    protected int getLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean isToolbarEnable() {
        return false;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @BindView(R.id.qr_code_view)
    ZBarScannerView qrCodeReaderView;

    private boolean cameraStarted;

    private boolean cameraPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result handler is set before any path can start the camera, so the first decoded
        // code already reaches handleResult.
        qrCodeReaderView.setResultHandler(this);

        /**
         * show camera after checking the camera permission
         */
        CameraActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    /**
     * show when user grants camera permission
     */
    public void showCamera() {
        // This runs when the permission is already held or has just been granted, and again
        // through the invalid-QR dialog's OK. onResume restarts a preview stopped by onPause.
        qrCodeReaderView.startCamera();
        cameraStarted = true;
    }

    /**
     * show rationale dialog when needed
     *
     * @param request permission request
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        //show rationale dialog
        showRationaleDialog(request);
    }

    /**
     * exit from camera activity when user denies camera permission
     */
    public void onCameraDenied() {
        // There is nothing to scan without the camera, so a plain denial closes the screen.
        finish();
    }

    /**
     * show never ask again dialog when user denies the camera permission permanently
     */
    public void onCameraNeverAskAgain() {

        // The system prompt will not appear again after "never ask again". The only way forward is
        // the app's settings page, or leaving the screen.
        Delorean delorean = new Delorean();
        delorean.title = getString(R.string.label_camera_permission_denied);
        delorean.description = getString(R.string.message_camera_denied);
        delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
        delorean.negativeActionTitle = getString(R.string.label_cancel);
        delorean.positiveActionTitle = getString(R.string.label_settings_uppercase);
        delorean.isCancelable = true;

        DeloreanDialogFragment dialog = DeloreanDialogFragment.newInstance(delorean);
        dialog.show(getSupportFragmentManager(), "");

        dialog.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                //open app settings for set permission
                Intent intent = new Intent();
                // This opens this app's own details page in system settings, addressed by a
                // "package:" URI built from getPackageName().
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 1001);
                dialog.dismiss();
                // The screen closes right after launching settings. The user reopens the scanner
                // once the permission is granted there.
                finish();
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher reacts only to its own request code and ignores any others.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * Handle camera permission request here
         */
        CameraActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This dialog shows when the camera permission rationale should be explained.
     * It informs the user about why it is needed
     *
     * @param request   the request user for camera permission
     */
    private void showRationaleDialog(PermissionRequest request) {

        Delorean delorean = new Delorean();
        delorean.title = getString(R.string.label_camera_permission_title);
        delorean.description = getString(R.string.label_camera_permission_description);
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.negativeActionTitle = getString(R.string.label_deny_uppercase);
        delorean.positiveActionTitle = getString(R.string.label_allow_uppercase);
        delorean.isCancelable = true;

        DeloreanDialogFragment dialog = DeloreanDialogFragment.newInstance(delorean);
        // commitAllowingStateLoss keeps the commit from throwing if the activity's state was
        // already saved when the rationale is requested.
        getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();

        dialog.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
            @Override
            public void onClickOk(Dialog dialog) {
                // OK continues to the system permission prompt. Deny goes through cancel() to
                // onCameraDenied, which closes the screen.
                dialog.dismiss();
                /**
                 * Continue user request for camera permission
                 */
                request.proceed();
            }

            @Override
            public void onClickCancel(Dialog dialog) {
                dialog.dismiss();
                request.cancel();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released while paused. onResume starts it again if it was running.
        cameraPaused = cameraStarted;
        qrCodeReaderView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraPaused) {
            cameraPaused = false;
            qrCodeReaderView.startCamera();
        }
    }

    @Override
    public void handleResult(Result result) {

        String data = result.getContents();

        try {

            // Malformed JSON throws here. Content that parses to null makes the next line throw a
            // NullPointerException. Both cases land in the catch block and show the invalid-QR
            // dialog.
            QrCodeData qrCodeData = new Gson().fromJson(data, QrCodeData.class);

            if (qrCodeData.isUserExist) {
                /**
                 * Start fast login route
                 */
                Navigator.navigateFastLoginActivity(this, qrCodeData);
            } else {
                /**
                 * Start fast register route
                 */
                Navigator.navigateFastRegisterActivity(this, qrCodeData);
            }

            // Closing the scanner means going back from the login or register screen does not
            // return here.
            finish();

        } catch (Exception e) {
            /**
             * user scanned an invalid qr code.
             */
            e.printStackTrace();
            // Scanning stops while the error dialog is up, so no further results arrive until OK
            // restarts the camera.
            qrCodeReaderView.stopCamera();
            cameraStarted = false;

            Delorean delorean = new Delorean();
            delorean.title = getString(R.string.app_name);
            delorean.description = getString(R.string.label_camera_page_invalid_qr_code);
            delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
            delorean.positiveActionTitle = getString(R.string.label_ok);
            delorean.isCancelable = false;

            DeloreanDialogFragment dialog = DeloreanDialogFragment.newInstance(delorean);
            // Back would close it without OK, and OK is what starts the camera again.
            dialog.setCancelable(false);

            // No negative button title is set, and only OK restarts the camera.
            dialog.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                @Override
                public void onClickOk(Dialog dialog) {
                    dialog.dismiss();
                    qrCodeReaderView.startCamera();
                    cameraStarted = true;
                }

                @Override
                public void onClickCancel(Dialog dialog) {

                }
            });

            dialog.show(getSupportFragmentManager(),"");
        }
    }

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }
}
