// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: the price.
package unnamed;

public final class OneTimeOffer {
    public final String formattedPrice;
    public final long priceMicros;

    public OneTimeOffer(String formattedPrice, long priceMicros) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
    }
}
