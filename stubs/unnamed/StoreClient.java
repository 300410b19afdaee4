// Stand-in for Play Billing's BillingClient (renamed): the device answers unpaid. startConnection succeeds (on the main looper, as the real
// client calls back), purchase queries return no purchases, product details come from the file named by "products_file" in the
// "billing_stand_in" preferences (none: no products), acknowledging succeeds; a purchase flow answers "user cancelled".
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /**
     * The store's products are the lines of the file the setting names, one per product, offer and pricing phase, tab separated:
     * id, type (inapp/subs), base plan id, offer id or none, offer token, formatted price, price micros, billing period, cycle count.
     * No file: the details query answers OK with none.
     */
    public void queryProductDetails(String productType, String productId, PurchasesQueryListener listener) {
        String path = this.context.getSharedPreferences("billing_stand_in", 0).getString("products_file", null);
        OneTimeOffer oneTime = null;
        Map<String, ProductRecord> offers = new LinkedHashMap<>();
        try {
            for (String line : path == null ? new ArrayList<String>() : Files.readAllLines(Paths.get(path))) {
                String[] f = line.split("\t");
                if (f.length < 9 || !f[0].equals(productId) || !f[1].equals(productType)) {
                    continue;
                }
                if (productType.equals("inapp")) {
                    oneTime = new OneTimeOffer(f[5], Long.parseLong(f[6]));
                } else {
                    offers.computeIfAbsent(f[4], token -> new ProductRecord(f[2], f[3].equals("none") ? null : f[3], token, new PricingPhases(new ArrayList<>())))
                            .pricingPhases.phases.add(new PricingPhase(Long.parseLong(f[6]), f[5], f[7], Integer.parseInt(f[8])));
                }
            }
        } catch (IOException e) {
            // An unreadable file offers nothing.
        }
        ArrayList products = new ArrayList();
        if (oneTime != null || !offers.isEmpty()) {
            products.add(new PurchaseRecord(productType, productId, oneTime, oneTime != null ? null : new ArrayList<>(offers.values())));
        }
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), products);
    }

    /**
     * BillingClient.launchBillingFlow for one product and offer: nothing can be bought here, so the purchases listener (PurchaseManager,
     * which names no listener interface) hears "user cancelled" with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, PurchaseRecord productDetails, String offerToken) {
        String debugMessage = "The user cancelled buying " + (offerToken != null ? offerToken : productDetails.productId);
        new Handler(Looper.getMainLooper()).post(() -> ((PurchaseManager) this.purchasesListener).onPurchasesUpdated(new BillingResult(1, debugMessage), null));
        return new BillingResult(0, "");
    }

    public void acknowledge(TokenParams params, AcknowledgeListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
    }
}
