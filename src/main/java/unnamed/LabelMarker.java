package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing.
 */
public final class LabelMarker {
    public static final LabelMarker INSTANCE = new LabelMarker();

    private LabelMarker() {
    }
}
