/*
 * Saved frame for the suspending PageSyncSteps.sync call: the fields keep locals across
 * suspensions, and invokeSuspend stores the resumed result and re-enters sync with this object.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public Object first;
    public Object second;
    public ItemSlot slot;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public FlowState flowState;
    public OwnerRef ownerRef;
    public StateFlowRef stateFlowRef;
    public boolean flag;
    public float fraction;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered call tell a resumed frame from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return PageSyncSteps.sync(null, null, null, null, null, null, null, this);
    }
}
