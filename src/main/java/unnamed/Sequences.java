package unnamed;

/**
 * Iterators over the app's lazy sequences.
 */
public final class Sequences {
    private Sequences() {
    }

    public static LoadRunner iterate(PageSyncCoroutine source) {
        return new LoadRunner(source);
    }
}
