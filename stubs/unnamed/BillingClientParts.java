// Stand-in for Play Billing's builder, parameter, purchase and listener types (renamed) that PurchaseManager names.
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

interface StoreConnectionListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}

interface PurchasesQueryListener {
    void onQueryPurchasesResponse(BillingResult result, List purchases);
}

interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}

/** PendingPurchasesParams. */
final class PendingParams {
    final byte kind;

    PendingParams(byte kind) {
        this.kind = kind;
    }
}

/** BillingClient.Builder. */
final class StoreClientBuilder {
    final Context context;
    PendingParams pendingParams;
    Object purchasesListener;
    boolean enabled;

    StoreClientBuilder(Context context) {
        this.context = context;
    }

    boolean useExtendedClient() {
        return false;
    }
}

/** AcknowledgePurchaseParams. */
final class TokenParams {
    final byte kind;
    String token;

    TokenParams(byte kind) {
        this.kind = kind;
    }
}

/** Purchase: the signed JSON and its signature. */
final class StorePurchase {
    final String originalJson;
    final String signature;
    final JSONObject json;

    StorePurchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    String getPurchaseToken() {
        return this.json.optString("token", this.json.optString("purchaseToken"));
    }

    List getProducts() {
        ArrayList products = new ArrayList();
        JSONArray ids = this.json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.json.has("productId")) {
            products.add(this.json.optString("productId"));
        }
        return products;
    }

    /** 1 purchased, 2 pending (the JSON stores 4 for pending), 0 unspecified. */
    int getPurchaseState() {
        // Any stored value other than 0 or 4 gives 0 here, and so does a missing key, which reads
        // as 1; Play Billing's Purchase gives 2 for 4 and 1 for every other value.
        switch (this.json.optInt("purchaseState", 1)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }
}
