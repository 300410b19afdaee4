/*
 * Continuation state for a suspend call into the owner. On each resume it stores the result, sets
 * the sign bit of the label, and re-enters the owner's resumeWork with this state.
 */
package unnamed;

public final class SuspendLambdaState2 extends BaseContinuation {
    public Object result;
    public int suspendLabel;
    public final ContinuationOwner owner;

    public SuspendLambdaState2(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, so the owner can tell a re-entry apart from a
        // first call.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.resumeWork(this);
    }
}
