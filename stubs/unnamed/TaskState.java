// Stand-in for Play Core's Task implementation (renamed): completes once with a result or an exception and then calls its success or failure listeners on their executors.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskState {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public final void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public final void setException(Exception exc) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = exc;
        }
        listenerQueue.flush(this);
    }

    public final TaskState addSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.add(executor, listener);
        listenerQueue.flush(this);
        return this;
    }

    public final TaskState addFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.add(executor, listener);
        listenerQueue.flush(this);
        return this;
    }

    /** Listeners waiting for the task; each runs once, after completion. */
    public static final class ListenerQueue {
        private final ArrayList<Object[]> pending = new ArrayList<>();

        synchronized void add(Executor executor, Object listener) {
            pending.add(new Object[]{executor, listener});
        }

        public final void flush(TaskState task) {
            ArrayList<Object[]> ready;
            synchronized (task.lock) {
                if (!task.complete) {
                    return;
                }
            }
            synchronized (this) {
                ready = new ArrayList<>(pending);
                pending.clear();
            }
            for (Object[] entry : ready) {
                Object listener = entry[1];
                ((Executor) entry[0]).execute(() -> {
                    if (task.exception == null && listener instanceof SuccessListener) {
                        ((SuccessListener) listener).onSuccess(task.result);
                    } else if (task.exception != null && listener instanceof FailureListener) {
                        ((FailureListener) listener).onFailure(task.exception);
                    }
                });
            }
        }
    }
}
