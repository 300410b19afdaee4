package unnamed;

import java.util.HashSet;

/**
 * A set of values tied to the current session; App clears it whenever the session changes. Lock
 * the bucket itself around use.
 */
public final class CacheBucket {
    public final HashSet entries = new HashSet();
}
