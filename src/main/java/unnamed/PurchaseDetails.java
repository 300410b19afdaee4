package unnamed;

import java.util.List;

/**
 * One product as offered: its store record, the offer token (null for one-time), the price and, for a
 * trial offer, the trial length.
 */
public final class PurchaseDetails {
    public final PurchaseRecord product;
    public final String offerToken;
    public final String formattedPrice;
    public final long priceMicros;
    public final List<WeightedPrice> trial;

    public PurchaseDetails(PurchaseRecord product, String offerToken, String formattedPrice, long priceMicros, List<WeightedPrice> trial) {
        this.product = product;
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.trial = trial;
    }
}
