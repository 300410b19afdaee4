package unnamed;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;

/**
 * EC public keys as raw points.
 */
public final class EcKeys {
    /** The uncompressed P-256 point: 0x04, then x and y, 32 bytes each. */
    public static byte[] encodePublicKey(ECPublicKey key) {
        byte[] point = new byte[65];
        point[0] = 4;
        put(key.getW().getAffineX(), point, 1);
        put(key.getW().getAffineY(), point, 33);
        return point;
    }

    private static void put(BigInteger value, byte[] out, int offset) {
        byte[] bytes = value.toByteArray();
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, offset + 32 - length, length);
    }
}
