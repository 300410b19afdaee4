/*
 * Saves the resumed value, sets the int sign bit 0x80000000 in suspendFlags and re-enters
 * TransferScreen.process, passing itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public final TransferScreen stateMachine;
    public Object result;
    public int suspendFlags;

    public StateMachineContinuation(TransferScreen transferScreen, BaseContinuation completion) {
        super(completion);
        this.stateMachine = transferScreen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags = (suspendFlags | 0x80000000);
        return stateMachine.process(null, 0L, this);
    }
}
