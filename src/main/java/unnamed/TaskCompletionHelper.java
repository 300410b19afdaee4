/*
 * Completes a shared task state with either a result or an exception. The cancel-token constructor
 * also registers a listener, run immediately, so that cancelling the token triggers an action
 * bound to this helper.
 */
package unnamed;

public final class TaskCompletionHelper {
    public final TaskState source = new TaskState();

    public TaskCompletionHelper(CancelToken cancelToken) {
        CancelAction cancelAction = new CancelAction(this);
        ListenerAdapter listener = new ListenerAdapter(cancelAction, (byte) 4);
        cancelToken.task.addListener(DirectExecutors.IMMEDIATE, listener);
    }

    public TaskCompletionHelper() {}

    public final void setException(Exception exc) {
        this.source.setException(exc);
    }

    public final void setResult(Object obj) {
        this.source.setResult(obj);
    }

    /**
     * Unlike setException, this returns false and changes nothing when the task is already
     * complete. Listeners are flushed outside the lock, and only by the call that completed the
     * task.
     */
    public final boolean trySetException(Exception exc) {
        boolean z;
        TaskState state = this.source;
        state.getClass();
        Checks.notNull("Exception must not be null", exc);
        synchronized (state.lock) {
            if (state.complete) {
                z = false;
            } else {
                state.complete = true;
                state.exception = exc;
                z = true;
            }
        }
        if (z) {
            state.listenerQueue.flush(state);
        }
        return z;
    }
}
