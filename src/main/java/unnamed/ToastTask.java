package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnables posted to the main thread, by kind. 2: shows a short toast with a string resource.
 */
public final class ToastTask implements Runnable {
    public final Context context;
    public final int resId;
    public final byte kind;

    public ToastTask(Context context, int resId, byte kind) {
        this.context = context;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
