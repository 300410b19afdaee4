package unnamed;

/**
 * VALID: usable TOTP parameters; EMPTY: no value or no key; INVALID: malformed; UNSUPPORTED: an HOTP URI.
 */
public enum OtpValidity {
    VALID,
    EMPTY,
    INVALID,
    UNSUPPORTED
}
