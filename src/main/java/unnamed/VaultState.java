package unnamed;

/**
 * Process-wide vault flags: dirty after any write to the vault, warmedUp once a session key has
 * been derived.
 */
public final class VaultState {
    public static volatile boolean dirty;
    public static volatile boolean warmedUp;

    private VaultState() {
    }
}
