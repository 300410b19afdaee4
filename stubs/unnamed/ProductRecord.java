// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (renamed): base plan, offer id and token, pricing phases.
package unnamed;

public final class ProductRecord {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public ProductRecord(String basePlanId, String offerId, String offerToken, PricingPhases pricingPhases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
