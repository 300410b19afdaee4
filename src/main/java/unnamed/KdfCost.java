package unnamed;

/**
 * Reads the KDF part of a V4 header: byte 0 version 4, byte 1 KDF id 1, bytes 2-5 the big-endian
 * cost, bytes 6-21 the salt.
 */
public final class KdfCost {
    public final int cost;

    public KdfCost(int cost) {
        this.cost = cost;
    }

    public static int readCost(byte[] data) {
        return ((data[2] & 0xff) << 24) | ((data[3] & 0xff) << 16) | ((data[4] & 0xff) << 8) | (data[5] & 0xff);
    }

    /** Null unless the header is a V4 one with KDF 1 and a cost from 1 to 1000000. */
    public static KdfCost parseHeader(byte[] data) {
        if (data == null || data.length < 22 || data[0] != 4 || data[1] != 1) {
            return null;
        }
        int cost = readCost(data);
        if (cost < 1 || cost > 1000000) {
            return null;
        }
        return new KdfCost(cost);
    }

    /** The header's cost and salt, or null when the header isn't V4. */
    public static VaultSalt parseSalt(byte[] data) {
        KdfCost cost = parseHeader(data);
        if (cost == null) {
            return null;
        }
        return new VaultSalt(cost.cost, ArrayUtils2.slice(data, 6, 22));
    }

    public static char[] encodePassword(String password) {
        return password.toCharArray();
    }
}
