// Stand-in for Guava's FluentFuture (renamed): a settable future; built over another one it takes that one's outcome.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * This stub has no cancellation, unlike Guava's futures, which can be cancelled and report that to
 * listeners.
 */
public class ScanFlow implements ScanSource {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public ScanFlow() {
    }

    public ScanFlow(ScanSource source) {
        source.addListener(() -> completeFrom(source), ScanBlend.direct());
    }

    public static ScanFlow completed(Object value) {
        ScanFlow future = new ScanFlow();
        future.set(value);
        return future;
    }

    static Object valueOf(ScanSource source) throws ExecutionException, InterruptedException {
        return source.get();
    }

    final void completeFrom(ScanSource source) {
        try {
            set(source.get());
        } catch (ExecutionException e) {
            fail(e.getCause());
        } catch (Throwable e) {
            fail(e);
        }
    }

    public final void set(Object result) {
        finish(result, null);
    }

    /**
     * A null cause completes the future normally with a null value here; Guava rejects a null
     * exception.
     */
    public final void fail(Throwable cause) {
        finish(null, cause);
    }

    private void finish(Object result, Throwable cause) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            error = cause;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public final synchronized Object get() throws ExecutionException, InterruptedException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
