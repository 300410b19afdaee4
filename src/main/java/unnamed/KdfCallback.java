package unnamed;

/**
 * Derives the V4 key pair for a key holder's cache (kind 0 while decrypting, 1 while encrypting).
 */
public final class KdfCallback implements Callback {
    public final V4Codec codec;
    public final int cost;
    public final byte[] salt;
    public final byte kind;

    public KdfCallback(V4Codec codec, int cost, byte[] salt, byte kind) {
        this.codec = codec;
        this.cost = cost;
        this.salt = salt;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return codec.deriveKeys(cost, salt);
    }
}
