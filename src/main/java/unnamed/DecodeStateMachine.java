/*
 * Resumable frame for CoroutineBridge.run: on resume it records the result, sets the label's sign
 * bit, and calls run again with itself.
 */
package unnamed;

public final class DecodeStateMachine extends BaseContinuation {
    public SuspendHost host;
    public SourceHolder source;
    public Object result;
    public int label;

    public DecodeStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineBridge.run(null, null, this);
    }
}
