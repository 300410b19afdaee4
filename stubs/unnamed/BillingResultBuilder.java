// Stand-in for Play Billing's BillingResult.Builder.
package unnamed;

public final class BillingResultBuilder {
    /**
     * Play Billing's builder sets these through setResponseCode and setDebugMessage; here they are
     * public fields.
     */
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        return new BillingResult(this.responseCode, this.debugMessage);
    }
}
