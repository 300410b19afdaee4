package unnamed;

/**
 * What the store offers: the one-time purchase and the monthly and yearly subscriptions (null until known).
 */
public final class PurchaseState {
    public final PurchaseDetails inApp;
    public final PurchaseDetails monthly;
    public final PurchaseDetails yearly;

    public PurchaseState(PurchaseDetails inApp, PurchaseDetails monthly, PurchaseDetails yearly) {
        this.inApp = inApp;
        this.monthly = monthly;
        this.yearly = yearly;
    }
}
