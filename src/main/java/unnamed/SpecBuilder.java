package unnamed;

/**
 * Kind 2 is a plain monitor object: VaultRepository locks on it while it swaps its cached KDF
 * parameters.
 */
public final class SpecBuilder {
    public final byte kind;

    public SpecBuilder(byte kind) {
        this.kind = kind;
    }
}
