package unnamed;

/**
 * SecureRecord's companion; it carries nothing.
 */
public final class SecureRecordCompanion {
}
