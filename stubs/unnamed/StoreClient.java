// Stand-in for Play Billing's BillingClient (renamed): the device answers unpaid. startConnection succeeds (on the main looper, as the real
// client calls back), purchase queries return no purchases, acknowledging succeeds; no purchase flow exists.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class StoreClient {
    public final PendingParams pendingParams;
    public final Context context;
    public final Object purchasesListener;

    public StoreClient(PendingParams pendingParams, Context context, Object purchasesListener, StoreClientBuilder builder) {
        this.pendingParams = pendingParams;
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public StoreClient(PendingParams pendingParams, Context context, StoreClientBuilder builder) {
        this(pendingParams, context, null, builder);
    }

    public void startConnection(StoreConnectionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    public void queryPurchases(String productType, PurchasesQueryListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList());
    }

    /** No product can be had from a store here: the details query answers OK with none. */
    public void queryProductDetails(String productType, String productId, PurchasesQueryListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList());
    }

    public void acknowledge(TokenParams params, AcknowledgeListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
    }
}
