/*
 * Continuation frame for one suspend call. On resumption invokeSuspend saves the incoming value,
 * sets the sign bit of label and re-enters CoroutineBridge.continueWith with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public SuspendHost flow;
    public int label;

    public SuspendContinuation2(ContinuationHandle continuation2) {
        super(continuation2);
    }
    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in the sign bit marks a resumed call while keeping the lower bits of label, the
        // saved step, intact.
        this.label |= Integer.MIN_VALUE;
        return CoroutineBridge.continueWith(null, this);
    }
}
