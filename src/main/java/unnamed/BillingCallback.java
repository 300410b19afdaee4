package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Kind 2: restores purchases. Asks the store for the owned one-time products and subscriptions
 * (PurchaseManager verifies them and publishes the paid state) and answers SUCCESS when something
 * is owned, NOT_FOUND when nothing is, ERROR when the store is not connected or a query fails. The
 * answer comes on the main thread.
 */
public final class BillingCallback {
    public final BillingRepository repository;
    public final Object completion;
    public final byte kind;

    public BillingCallback(BillingRepository repository, Object completion, byte kind) {
        this.repository = repository;
        this.completion = completion;
        this.kind = kind;
    }

    public final void restore(Action2 onResult) {
        PurchaseManager manager = (PurchaseManager) this.repository.billingClient;
        Handler main = new Handler(Looper.getMainLooper());
        if (!manager.connected) {
            BillingRepository.logBillingError(new BillingResult(-1, "Billing service is not connected"));
            main.post(() -> onResult.invoke(RestoreResult.ERROR));
            return;
        }
        boolean[] failed = new boolean[1];
        int[] answers = new int[1];
        Runnable answered = () -> {
            if (++answers[0] < 2) {
                return;
            }
            RestoreResult result = failed[0] ? RestoreResult.ERROR
                    : manager.hasProductPurchase || manager.hasSubscription ? RestoreResult.SUCCESS : RestoreResult.NOT_FOUND;
            main.post(() -> onResult.invoke(result));
        };
        manager.billingClient.queryPurchases("inapp", (result, purchases) -> {
            failed[0] |= result.responseCode != 0;
            manager.handleProductPurchases(result, purchases);
            answered.run();
        });
        manager.billingClient.queryPurchases("subs", (result, purchases) -> {
            failed[0] |= result.responseCode != 0;
            manager.handleSubscriptionPurchases(result, purchases);
            answered.run();
        });
    }
}
