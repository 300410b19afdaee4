// Stand-in for CameraX's CameraX instance (renamed): initializing the camera device succeeds at once.
package unnamed;

import android.content.Context;

public final class ScanFuture {
    public final Context context;
    public final Object configProvider;

    public ScanFuture(Context context, Object configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    public ScanSource initialize() {
        return ScanFlow.completed(null);
    }
}
