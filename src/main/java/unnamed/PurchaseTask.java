package unnamed;

/**
 * Kind 0: queries the owned one-time products and subscriptions; the answers go to PurchaseManager's
 * handlers, which publish the paid state.
 */
public final class PurchaseTask implements Runnable {
    public final PurchaseManager manager;
    public final byte kind;

    public PurchaseTask(PurchaseManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        StoreClient client = this.manager.billingClient;
        client.queryPurchases("inapp", this.manager::handleProductPurchases);
        client.queryPurchases("subs", this.manager::handleSubscriptionPurchases);
    }
}
