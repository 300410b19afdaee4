package unnamed;

import java.util.List;

/**
 * A subscription offer: its id (null for the base offer), token and price phases.
 */
public final class OfferGroup {
    public final String offerId;
    public final String offerToken;
    public final List<PriceInfo> prices;

    public OfferGroup(String offerId, String offerToken, List<PriceInfo> prices) {
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.prices = prices;
    }
}
