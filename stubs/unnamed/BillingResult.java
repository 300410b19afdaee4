// Stand-in for Play Billing's BillingResult: a response code (0 OK, -1 service disconnected, ...) and a debug message.
package unnamed;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public Object completedValue() {
        return this;
    }

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }
}
