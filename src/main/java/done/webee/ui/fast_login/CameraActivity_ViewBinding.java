/*
 * Binds the scanner view from the activity layout into CameraActivity's qrCodeReaderView and
 * clears it again on unbind; a layout without that id makes the constructor throw.
 */
package done.webee.ui.fast_login;

import android.view.View;

import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class CameraActivity_ViewBinding extends JesusActivity_ViewBinding {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qr_code_view, "field 'qrCodeReaderView'", ZBarScannerView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeReaderView = null;

    super.unbind();
  }
}
