package unnamed;

/**
 * One price phase of an offer: price, ISO 8601 billing period (e.g. P1M) and number of cycles.
 */
public final class PriceInfo {
    public final long priceMicros;
    public final String formattedPrice;
    public final String billingPeriod;
    public final int cycleCount;

    public PriceInfo(long priceMicros, String formattedPrice, String billingPeriod, int cycleCount) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.cycleCount = cycleCount;
    }
}
