// Stand-in for CameraX's LifecycleCameraProvider state (renamed): the shared setup future under a lock, and the camera it set up.
package unnamed;

import android.content.Context;

public final class ScanHolder {
    public final Object lock = new Object();
    public ResultHolder config;
    public Object future;
    /** The previous shutdown's future; none ran, so it is done. */
    public Object initFuture = ScanFlow.completed(null);
    public ScanFuture cameraX;
    public Context context;
}
