package unnamed;

/**
 * Kind 10: the billing connection listener of PurchaseManager. Once connected it queries the owned
 * products and subscriptions; a lost connection is marked so runWhenConnected reports it.
 */
public final class DispatchCallback implements StoreConnectionListener {
    public final PurchaseManager manager;
    public final byte kind;

    public DispatchCallback(PurchaseManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.responseCode != 0) {
            BillingRepository.logBillingError(result);
            return;
        }
        this.manager.connected = true;
        new PurchaseTask(this.manager, (byte) 0).run();
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.manager.connected = false;
    }
}
