package unnamed;

/**
 * Kind 0: the answer to acknowledging a purchase. On failure the token is released so a later query
 * acknowledges it again.
 */
public final class AcknowledgeCallback implements AcknowledgeListener {
    public final PurchaseManager manager;
    public final String token;
    public final byte kind;

    public AcknowledgeCallback(PurchaseManager manager, String token, byte kind) {
        this.manager = manager;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.responseCode != 0) {
            this.manager.pendingTokens.remove(this.token);
            BillingRepository.logBillingError(result);
        }
    }
}
