package unnamed;

/** An entry read back from the cache folder: its two numbers, its bytes (null without a file) and its flag. */
public final class CachedEntry {
    public final long first;
    public final long second;
    public final byte[] bytes;
    public final boolean flag;

    public CachedEntry(long first, long second, byte[] bytes, boolean flag) {
        this.first = first;
        this.second = second;
        this.bytes = bytes;
        this.flag = flag;
    }
}
