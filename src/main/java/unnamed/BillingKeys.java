package unnamed;

/**
 * The billing constants: the Play licence key that signs purchases, the one-time product id and the
 * subscription id. This build holds placeholder bytes only, so no purchase verifies.
 */
public final class BillingKeys {
    public static final byte[] acknowledgeKey = {0x30, 0x30, 0x30, 0x30};
    public static final byte[] inAppProductId = {0x30, 0x31};
    public static final byte[] data = {0x30, 0x32};

    private BillingKeys() {
    }
}
