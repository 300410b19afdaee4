package unnamed;

/**
 * What verifyDatabase found in a file: its highest crypto version and whether any value is
 * stored.
 */
public final class DatabaseInfo {
    public long maxVersion;
    public boolean hasOrphans;
}
