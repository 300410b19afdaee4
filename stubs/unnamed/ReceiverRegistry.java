// Stand-in for androidx.core.content.ContextCompat (renamed): receiver registration with export flags, permission check, main executor.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ReceiverRegistry {
    private ReceiverRegistry() {
    }

    /** flags: 2 RECEIVER_EXPORTED, 4 RECEIVER_NOT_EXPORTED (the API 33 values). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
