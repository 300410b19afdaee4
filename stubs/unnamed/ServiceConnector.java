// Stand-in for Play Core's service connection manager (renamed): runs requests on a handler; never built here because no Play Store service is bound.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler getHandler() {
        return handler;
    }
}
