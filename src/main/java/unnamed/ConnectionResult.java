package unnamed;

/**
 * Whether BillingRepository.connect reached the billing service in time.
 */
public enum ConnectionResult {
    CONNECTED,
    ERROR
}
