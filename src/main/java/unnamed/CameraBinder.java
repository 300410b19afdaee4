package unnamed;

import android.util.Log;

import com.er.mo.apps.mypasswords.ScannerActivity;

/**
 * Kind 1: runs on the main thread once the camera provider is ready; binds the preview and a frame
 * analysis whose analyzer decodes QR codes on the screen's camera executor.
 */
public final class CameraBinder implements Runnable {
    public final ScanSource providerFuture;
    public final ScannerActivity activity;
    public final byte kind;

    public CameraBinder(ScanSource providerFuture, ScannerActivity activity, byte kind) {
        this.providerFuture = providerFuture;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScanRecord provider;
        try {
            provider = (ScanRecord) providerFuture.get();
        } catch (Exception e) {
            Log.e("ScannerActivity", "Camera provider unavailable", e);
            return;
        }
        // A screen that is already closing binds nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FrameAnalysis analysis = new FrameAnalysis();
        analysis.setAnalyzer(activity.cameraExecutor, new QrFrameAnalyzer(activity));
        provider.unbindAll();
        provider.bindToLifecycle(activity, activity.cameraPreview, analysis);
    }
}
