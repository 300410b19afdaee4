/*
 * Continuation frame that on resume stores the outcome, sets the top bit of state, restarts
 * through CoroutineIntrinsics.restart with itself, and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int state;

    public SuspendingContinuation(Continuation next) {
        super(next);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        CoroutineIntrinsics.restart(null, null, null, null, null, null, null, null, null, this);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }
}
