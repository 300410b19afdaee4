/*
 * Resumes Dispatcher.runSuspend with its owner, after first storing the resumed value in result.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
    public final Dispatcher owner;
    public Object result;
    public int label;

    public ResumableContinuation(Dispatcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit of label. The lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        Object outcome = Dispatcher.runSuspend(this.owner, this);
        // The suspension marker passes through unchanged, and any other outcome is wrapped in a
        // ResultHolder.
        value = outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED ? outcome : new ResultHolder(outcome);
        return value;
    }
}
