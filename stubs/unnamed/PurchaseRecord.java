// Stand-in for Play Billing's ProductDetails (renamed): product type and id, the one-time offer and the subscription offers.
package unnamed;

import java.util.List;

public final class PurchaseRecord {
    public final String productType;
    public final String productId;
    public final OneTimeOffer oneTimeOffer;
    public final List<ProductRecord> offers;

    public PurchaseRecord(String productType, String productId, OneTimeOffer oneTimeOffer, List<ProductRecord> offers) {
        this.productType = productType;
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
        this.offers = offers;
    }

    public OneTimeOffer oneTimeOffer() {
        return this.oneTimeOffer;
    }
}
