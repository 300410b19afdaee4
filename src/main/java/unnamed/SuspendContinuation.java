/*
 * Continuation for SuspendHost.suspend: on resumption invokeSuspend stores the result, sets the
 * top bit of label while keeping its lower bits, and calls host.suspend again passing itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public DeferredLoad delegate;

    public final SuspendHost host;

    public SuspendContinuation(SuspendHost host, ContinuationHandle completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object d) {
        this.result = d;
        this.label |= Integer.MIN_VALUE;
        return this.host.suspend(0L, null, this);
    }
}
