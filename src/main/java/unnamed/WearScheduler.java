package unnamed;

import android.util.Log;

import com.er.mo.apps.mypasswords.shared.WearModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the watch jobs one after another on their own thread (they wait on the data layer), and
 * adds the rows of a watch entry.
 */
public final class WearScheduler {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "wear");
        thread.setDaemon(true);
        return thread;
    });

    private WearScheduler() {
    }

    public static void schedule(Runnable task, String name) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("zo4", "Watch job failed: " + name, e);
            }
        });
    }

    /** Empty values are left out. */
    public static void addField(WearModel model, int type, String name, String value) {
        if (value != null && !value.isEmpty()) {
            model.wearModelFields.add(new WearModel.Field(type, name, value));
        }
    }
}
