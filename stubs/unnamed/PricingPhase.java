// Stand-in for Play Billing's ProductDetails.PricingPhase: price, ISO 8601 billing period and cycle count.
package unnamed;

public final class PricingPhase {
    public final long priceMicros;
    public final String formattedPrice;
    public final String billingPeriod;
    public final int cycleCount;

    public PricingPhase(long priceMicros, String formattedPrice, String billingPeriod, int cycleCount) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.cycleCount = cycleCount;
    }
}
