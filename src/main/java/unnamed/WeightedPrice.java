package unnamed;

/**
 * A length of time: count units (e.g. 14 DAY).
 */
public final class WeightedPrice {
    public final int count;
    public final BillingPeriod unit;

    public WeightedPrice(int count, BillingPeriod unit) {
        this.count = count;
        this.unit = unit;
    }
}
