package unnamed;

import kotlin.text.Regex;

/**
 * An ISO 8601 billing period such as P1Y, P3M, P1W or P7D: one group per BillingPeriod unit.
 */
public final class Constants {
    public static final Regex periodRegex = new Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private Constants() {
    }
}
