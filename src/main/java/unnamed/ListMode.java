package unnamed;

/**
 * How the entry list draws its rows: plain rows, rows with their one-time codes (the OTP filter),
 * or rows with their expiry badges (the expiring filter).
 */
public enum ListMode {
    NORMAL,
    OTP,
    EXPIRY
}
