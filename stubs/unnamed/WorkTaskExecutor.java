// Stand-in for WorkManager's TaskExecutor (renamed): one background thread runs operations and enqueued work in order.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class WorkTaskExecutor {
    public final ScheduledExecutorService serialExecutor = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
}
