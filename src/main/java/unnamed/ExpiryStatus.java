package unnamed;

/** How close an entry's expiry day is; expiryBadge relies on this order. */
public enum ExpiryStatus {
    EXPIRED,
    TODAY,
    SOON,
    LATER
}
