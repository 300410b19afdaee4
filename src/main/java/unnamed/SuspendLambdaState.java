/*
 * Continuation frame for a suspending call: on resume it stores the result, sets the sign bit of
 * label, and calls SuspendCalls.execute again with itself.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationFrame {
    public CapturedValue captured;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return SuspendCalls.execute(0L, null, this);
    }
    
    public SuspendLambdaState(ResumeTarget completion) {
        super(completion);
    }
}
