package unnamed;

/**
 * Product queries of the upgrade screen. 3: the one-time product's details; 4: the subscription's.
 * The details the store reports go to BillingRepository.updatePurchases, which the screen shows.
 */
public final class PurchaseAction implements Runnable {
    public final PurchaseManager manager;
    public final byte kind;

    public PurchaseAction(PurchaseManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean inApp = this.kind == 3;
        this.manager.billingClient.queryProductDetails(inApp ? "inapp" : "subs", inApp ? this.manager.productId : this.manager.subscriptionId,
                (result, details) -> {
                    if (result.responseCode != 0) {
                        BillingRepository.logBillingError(result);
                        return;
                    }
                    this.manager.listener.updatePurchases(details);
                });
    }
}
