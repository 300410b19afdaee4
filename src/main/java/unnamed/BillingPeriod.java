package unnamed;

/**
 * The units of an ISO 8601 period, in the order of Constants.periodRegex's groups.
 */
public enum BillingPeriod {
    YEAR,
    MONTH,
    WEEK,
    DAY
}
