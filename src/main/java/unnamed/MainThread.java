/*
 * Caches the main thread's id when the class loads, and returns a context's main-thread executor.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long mainThreadId;

    static {
        // Stays -1 if reading the main looper's thread throws.
        long id = -1;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
        }
        mainThreadId = id;
    }

    public static java.util.concurrent.Executor executor(android.content.Context context) {
        return context.getMainExecutor();
    }
}
