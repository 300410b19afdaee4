/*
 * Tracks ownership of one one-time product and one subscription through a store client and
 * publishes the result to a BillingRepository. The constructor builds the client with this object
 * as its purchases listener, then starts the connection with a DispatchCallback bound to this
 * manager. Query results arrive through the two handle methods and pushed updates through
 * onPurchasesUpdated; all three count only purchases whose product list has the configured id,
 * whose state is 1 and whose signature verifies against publicKey, and pass them to
 * acknowledgePurchase. The volatile flags are shared across these callbacks and turned into
 * published state by updateEntitlementState.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PurchaseManager {
    public volatile int connectionState;
    public volatile boolean connected;
    public volatile String purchaseToken;
    public volatile boolean hasProductPurchase;
    public volatile boolean hasSubscription;
    public volatile boolean productQueried;
    public volatile boolean subscriptionQueried;
    public final ConcurrentHashMap.KeySetView pendingTokens;
    public final BillingRepository listener;
    public final String publicKey;
    public final String productId;
    public final String subscriptionId;
    public final StoreClient billingClient;

    /**
     * Every flag starts false, connectionState 0 and no token, so nothing counts as owned until a
     * query or update reports it.
     */
    public PurchaseManager(final App app, final BillingRepository billingListener, final String publicKey, final String productId, final String subscriptionId) {
        this.pendingTokens = ConcurrentHashMap.newKeySet();

        this.connectionState = 0;
        this.purchaseToken = null;
        this.hasProductPurchase = false;
        this.hasSubscription = false;
        this.productQueried = false;
        this.subscriptionQueried = false;
        this.connected = false;

        final DispatchCallback listener = new DispatchCallback(this, (byte)10);
        final Context appContext = app.getApplicationContext();

        this.listener = billingListener;
        this.publicKey = publicKey;
        this.productId = productId;
        this.subscriptionId = subscriptionId;

        final PendingParams pendingPurchasesParams = new PendingParams((byte)6);
        final StoreClientBuilder builder = new StoreClientBuilder(appContext);
        builder.pendingParams = pendingPurchasesParams;
        builder.purchasesListener = this;
        builder.enabled = true;

        // If Failures.fail returns, throw null raises a NullPointerException, so construction
        // stops at each of these checks.
        if(appContext == null) {
            Failures.fail("Please provide a valid Context.");
            throw null;
        }

        if(builder.purchasesListener == null) {
            Failures.fail("Please provide a valid listener for purchases updates.");
            throw null;
        }

        if(builder.pendingParams == null) {
            Failures.fail("Pending purchases for one-time products must be supported.");
            throw null;
        }

        builder.pendingParams.getClass();

        StoreClient client;

        if(builder.purchasesListener != null) {
            // useExtendedClient on the builder chooses ExtendedStoreClient or the plain
            // StoreClient; both receive the same pending params, context, listener and builder.
            if(builder.useExtendedClient()) {
                client = new ExtendedStoreClient(builder.pendingParams, appContext, builder.purchasesListener, builder);
            } else {
                client = new StoreClient(builder.pendingParams, appContext, builder.purchasesListener, builder);
            }
        } else {
            if(builder.useExtendedClient()) {
                client = new ExtendedStoreClient(builder.pendingParams, appContext, builder);
            } else {
                client = new StoreClient(builder.pendingParams, appContext, builder);
            }
        }

        this.billingClient = client;
        // Connecting is the final step, after every field including billingClient has been
        // assigned, since the callback is handed this manager.
        this.billingClient.startConnection(listener);
    }

    /**
     * Only a purchase whose JSON has acknowledged explicitly false is sent; a missing key counts
     * as true. A null client or a token already in pendingTokens stops here, so a token is not
     * sent again while it stays in the set.
     */
    public final void acknowledgePurchase(final StorePurchase purchase) {
        if(!purchase.json.optBoolean("acknowledged", true)) {
            final String token = purchase.getPurchaseToken();
            final StoreClient client = this.billingClient;
            final boolean isApplicable = client != null && this.pendingTokens.add(token);
            if(isApplicable) {
                if(token != null) {
                    final TokenParams acknowledgementParams = new TokenParams((byte)1);
                    acknowledgementParams.token = token;
                    final AcknowledgeCallback listener = new AcknowledgeCallback(this, token, (byte)0);
                    client.acknowledge(acknowledgementParams, listener);
                    return;
                }
                Failures.fail("Purchase token must be set");
            }
        }
    }

    /**
     * Reflects only the connected flag; it neither starts nor retries a connection.
     */
    public final ConnectionResult connect() {
        return this.connected ? ConnectionResult.CONNECTED : ConnectionResult.ERROR;
    }

    /**
     * When not connected the runnable is dropped, not queued, and a result with response code -1
     * and a not-connected message is logged.
     */
    public final void runWhenConnected(final Runnable runnable) {
        if(this.connected) runnable.run();
        else {
            final BillingResultBuilder builder = BillingResult.newBuilder();
            builder.responseCode = -1;
            builder.debugMessage = "Billing service is not connected";
            BillingRepository.logBillingError(builder.build());
        }
    }

    /**
     * On response code 0, owned ends true if any purchase of productId in state 1 verifies, and
     * the last such purchase supplies purchaseToken. Other codes are only logged and leave the
     * flags as they were, yet updateEntitlementState still runs.
     */
    public final boolean handleProductPurchases(final BillingResult result, final List purchases) {
        final int responseCode = result.responseCode;
        boolean owned = false;
        if(responseCode == 0) {
            if(purchases != null) {
                for(final StorePurchase purchase : (List<StorePurchase>)purchases) {
                    if(purchase.getProducts().contains(this.productId) && purchase.getPurchaseState() == 1) {
                        boolean verified = false;
                        try {
                            // An IOException from the verifier counts as a failed check, so that
                            // purchase is skipped.
                            verified = SignatureVerifier.verify(this.publicKey, purchase.originalJson, purchase.signature);
                        } catch(IOException ignored) {}
                        if(verified) {
                            this.purchaseToken = purchase.getPurchaseToken();
                            this.acknowledgePurchase(purchase);
                            owned = true;
                        }
                    }
                }
            }
            // Written even when nothing matched, so a fresh query can clear an earlier true flag;
            // productQueried records that the answer is now known.
            this.hasProductPurchase = owned;
            this.productQueried = true;
        } else {
            BillingRepository.logBillingError(result);
        }
        this.updateEntitlementState();
        return owned;
    }

    /**
     * Mirrors handleProductPurchases for subscriptionId, except that no purchase token is stored.
     */
    public final boolean handleSubscriptionPurchases(final BillingResult result, final List purchases) {
        final int responseCode = result.responseCode;
        boolean subbed = false;
        if(responseCode == 0) {
            if(purchases != null) {
                for(final StorePurchase purchase : (List<StorePurchase>)purchases) {
                    if(purchase.getProducts().contains(this.subscriptionId) && purchase.getPurchaseState() == 1) {
                        boolean verified = false;
                        try {
                            verified = SignatureVerifier.verify(this.publicKey, purchase.originalJson, purchase.signature);
                        } catch(IOException ignored) {}
                        if(verified) {
                            this.acknowledgePurchase(purchase);
                            subbed = true;
                        }
                    }
                }
            }
            this.hasSubscription = subbed;
            this.subscriptionQueried = true;
        } else {
            BillingRepository.logBillingError(result);
        }
        this.updateEntitlementState();
        return subbed;
    }

    // Publishes the subscription flag, then state 2 when anything is owned or 1 once both queries found nothing.
    public final void updateEntitlementState() {
        ((MutableStateFlow)this.listener.readyState).updateState(null, this.hasSubscription);
        // Example: the product query finished with nothing owned while the subscription is not yet
        // queried leaves the state unchanged; once the subscription query also finds nothing the
        // state becomes 1; any verified purchase gives 2 at once.
        if(this.hasProductPurchase || this.hasSubscription || (this.productQueried && this.subscriptionQueried)) {
            int nextState;
            if(!this.hasProductPurchase && !this.hasSubscription) {
                nextState = 1;
            } else {
                nextState = 2;
            }
            // Only a change is pushed to the repository's connectionState flow, so repeated
            // refreshes with the same outcome publish nothing new.
            if(nextState != this.connectionState) {
                this.connectionState = nextState;
                ((MutableStateFlow)this.listener.connectionState).updateState(null, this.connectionState);
            }
        }
    }

    /**
     * Response code 7 only emits a Unit event on the repository's event channel, other non-zero
     * codes are only logged, and neither path touches the flags or refreshes state.
     */
    public final void onPurchasesUpdated(final BillingResult result, final List purchases) {
        final int responseCode = result.responseCode;
        if(responseCode == 7) {
            final MutableSharedFlow shared = (MutableSharedFlow)this.listener.eventChannel;
            shared.emitEvent(Unit.INSTANCE);
        } else if(responseCode != 0) {
            BillingRepository.logBillingError(result);
        } else {
            // Unlike the query handlers, this path only ever sets flags to true, so an update that
            // omits a purchase leaves earlier entitlement in place.
            if(purchases != null && !purchases.isEmpty()) {
                for(final StorePurchase purchase : (List<StorePurchase>)purchases) {
                    for(final String purchaseId : (List<String>)purchase.getProducts()) {
                        if(purchaseId.equals(this.productId)) {
                            if(purchase.getPurchaseState() == 1) {
                                boolean verified = false;
                                try {
                                    verified = SignatureVerifier.verify(this.publicKey, purchase.originalJson, purchase.signature);
                                } catch(IOException ignored) {}
                                if(verified) {
                                    this.purchaseToken = purchase.getPurchaseToken();
                                    this.hasProductPurchase = true;
                                    this.acknowledgePurchase(purchase);
                                    // Purchases without an order id from before the cutoff time run an extra task once connected and reset the state.
                                    try {
                                        final JSONObject json = new JSONObject(purchase.originalJson);
                                        // Any exception here, such as invalid JSON, is swallowed,
                                        // and the purchase stays counted as owned either way.
                                        if(!json.has("orderId") && !purchase.originalJson.contains("GPA") &&
                                            json.has("purchaseTime") && json.getLong("purchaseTime") < 1675209625000L) {
                                            this.runWhenConnected(new PurchaseTask(this, (byte)0));
                                            // connectionState drops to 0 without publishing, so
                                            // the refresh at the end compares against 0 and, with
                                            // the product flag still set, publishes 2 again.
                                            this.connectionState = 0;
                                        }
                                    } catch(Exception ignored) {}
                                }
                            }
                        } else if(purchaseId.equals(this.subscriptionId) && purchase.getPurchaseState() == 1) {
                            boolean verified = false;
                            try {
                                verified = SignatureVerifier.verify(this.publicKey, purchase.originalJson, purchase.signature);
                            } catch(IOException ignored) {}
                            if(verified) {
                                this.hasSubscription = true;
                                this.acknowledgePurchase(purchase);
                            }
                        }
                    }
                }
            }
            this.updateEntitlementState();
        }
    }
}
