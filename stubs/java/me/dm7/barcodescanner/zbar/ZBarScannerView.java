package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * Stand-in for the ZBar scanner view of me.dm7.barcodescanner:zbar, whose decoder is a native library
 * that runs only on a device. The camera preview comes from the real core library; no frame is
 * decoded here: the host delivers a decoded payload to the ResultHandler, as the scanner would.
 */
public class ZBarScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // no native decoder: frames are not decoded
    }
}
