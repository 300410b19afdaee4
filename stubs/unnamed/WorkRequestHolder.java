// Stand-in for androidx.work.impl.WorkManagerImpl (renamed): unique work by name run on one background thread, cancelled by name; the database is a shell.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class WorkRequestHolder {
    private static WorkRequestHolder instance;

    public final Context context;
    public final WorkDatabase database = new WorkDatabase();
    public final List executionListeners = new ArrayList();
    public Object schedulerHolder;
    public List schedulers = new ArrayList();
    public WorkProcessor processor;
    public Object executor;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    /** The result of the last run (a new object each run): what a WorkInfo flow would report. */
    public final StateCell lastResult = new StateCell(null);
    private final Map<String, Future<?>> uniqueWork = new HashMap<>();

    public WorkRequestHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A period of 0 runs the work once now, replacing an earlier one; otherwise it repeats, and an existing one is kept. */
    public synchronized void enqueueUniqueWork(String name, long periodMillis, Callable<Object> work) {
        Future<?> old = uniqueWork.get(name);
        if (old != null && !old.isDone()) {
            if (periodMillis > 0) {
                return;
            }
            old.cancel(false);
        }
        Runnable run = () -> {
            Object result;
            try {
                result = work.call();
            } catch (Exception e) {
                result = new oa2();
            }
            lastResult.setValue(result);
        };
        uniqueWork.put(name, periodMillis > 0
                ? taskExecutor.serialExecutor.scheduleAtFixedRate(run, periodMillis, periodMillis, TimeUnit.MILLISECONDS)
                : taskExecutor.serialExecutor.submit(run));
    }

    public synchronized void cancelUniqueWork(String name) {
        Future<?> work = uniqueWork.remove(name);
        if (work != null) {
            work.cancel(false);
        }
    }

    public static synchronized WorkRequestHolder getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRequestHolder(context);
        }
        return instance;
    }
}
