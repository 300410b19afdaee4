// Stand-in for datatransport's Clock (renamed): a time source in milliseconds.
package unnamed;

public interface Clock {
    long getTime();

    /** Compose's frame clock reads nanoseconds. */
    default long nanos() {
        return getTime() * 1_000_000L;
    }
}
