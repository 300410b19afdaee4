package unnamed;

/**
 * Suspend bodies by kind. 19 (SessionViewModel.requestLoad): publishes whether a master password is
 * stored, so the login asks for one password or for a new one twice. 20 (the upgrade screen): re-queries
 * the owned purchases whenever the store says an item is already owned.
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
        if (this.kind == 20) {
            // The upgrade screen: the store's "already owned" answer (an event) asks it again for
            // the owned purchases, so the paid state follows.
            PurchaseManager manager = (PurchaseManager) ((BillingRepository) this.first).billingClient;
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow) ((BillingRepository) this.first).eventFlow,
                    (kotlin.jvm.functions.Function2) (event, continuation) -> {
                        manager.runWhenConnected(new PurchaseTask(manager, (byte) 0));
                        return kotlin.Unit.INSTANCE;
                    }), ActivityScopes.scopeFor((android.app.Activity) this.second));
            return Unit.INSTANCE;
        }
        SessionViewModel vm = (SessionViewModel) this.first;
        vm.keyFlow.setValue(null, Boolean.valueOf(vm.settingsStore.hasVerifier()));
        return Unit.INSTANCE;
    }
}
