package unnamed;

/**
 * Started with the upgrade screen: consumes its restore requests. A request that comes while a
 * restore runs is dropped; each finished restore hands its RestoreResult to the screen.
 */
public final class RestoreFlow extends CoroutineBlock {
    public final UpgradeLoader loader;

    public RestoreFlow(UpgradeLoader loader, ContinuationHandle completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object scope) {
        return new RestoreFlow(this.loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoreFlow) create((ContinuationHandle) completion, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final Object resume(Object result) {
        UpgradeLoader loader = this.loader;
        loader.events.consumeEach(request -> {
            if (Boolean.TRUE.equals(loader.busyState.getValue())) {
                return Unit.INSTANCE;
            }
            loader.busyState.setValue(Boolean.TRUE);
            loader.restoreCall.restore(outcome -> {
                loader.busyState.setValue(Boolean.FALSE);
                loader.onRestoreResult.invoke(outcome);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
