package unnamed;

/**
 * Suspend bodies by kind. 19 (SessionViewModel.requestLoad): publishes whether a master password is
 * stored, so the login asks for one password or for a new one twice.
 */
public final class NavigationSuspendLambda extends CoroutineBlock {
    public final Object first;
    public final Object second;
    public final byte kind;

    public NavigationSuspendLambda(Object first, Object second, ContinuationHandle completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object scope) {
        return new NavigationSuspendLambda(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigationSuspendLambda) create((ContinuationHandle) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NullChecks.throwOnFailure(result);
        SessionViewModel vm = (SessionViewModel) this.first;
        vm.keyFlow.setValue(null, Boolean.valueOf(vm.settingsStore.hasVerifier()));
        return Unit.INSTANCE;
    }
}
