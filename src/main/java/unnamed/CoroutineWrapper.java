/*
 * Holds resume state for SuspendingOperation: invokeSuspend saves the result, flags the label,
 * calls owner.perform with itself as the last argument, and always returns the suspended marker.
 */
package unnamed;

public final class CoroutineWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public CoroutineWrapper(final SuspendingOperation owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // High bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        this.owner.perform(null, null, this);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }
}
