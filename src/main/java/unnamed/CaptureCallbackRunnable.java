/*
 * Packages one camera capture event as a Runnable, so it can be posted to an executor and
 * delivered later. The session, request, timestamp and frame number are fixed at construction.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
    /**
     * Chosen by the creator, and read only when run executes.
     */
    public final byte kind;
    public final CaptureCallbackHolder callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureCallbackRunnable(CaptureCallbackHolder callbackHolder, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, byte kind) {
        this.kind = kind;
        this.callbackHolder = callbackHolder;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // kind 0 reports readout start, any other kind reports capture start
        switch (this.kind) {
            case 0:
                // The holder's callback is read when run executes, not when the runnable is built.
                this.callbackHolder.callback.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
            default:
                this.callbackHolder.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
        }
    }
}
