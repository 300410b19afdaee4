// Stand-in for AndroidX core's ContextCompat.getDeviceId (renamed): the context's virtual device id.
package unnamed;

import android.content.Context;

public final class DeviceIds {
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
