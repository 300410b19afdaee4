/*
 * Continuation state for a suspending body. It holds the label, the last outcome and extra fields
 * for the body, and each resume re-enters the body with this object.
 */
package unnamed;

public final class ResumableState extends BaseContinuation {
    public int label;
    public NextState nextState;
    public final SuspendBody body;
    public Callback delegate;
    public Object result;
    public float progress;

    public ResumableState(SuspendBody suspendBody, BaseContinuation completion) {
        super(completion);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label before re-entering the body with this object.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, null, this);
    }
}
