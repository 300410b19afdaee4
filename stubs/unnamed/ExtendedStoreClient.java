// Stand-in for Play Billing's alternative BillingClient implementation (renamed): the same plain client.
package unnamed;

import android.content.Context;

public final class ExtendedStoreClient extends StoreClient {
    public ExtendedStoreClient(PendingParams pendingParams, Context context, Object purchasesListener, StoreClientBuilder builder) {
        super(pendingParams, context, purchasesListener, builder);
    }

    public ExtendedStoreClient(PendingParams pendingParams, Context context, StoreClientBuilder builder) {
        super(pendingParams, context, builder);
    }
}
