package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing.
 */
public final class MarkerType {
    public static final MarkerType INSTANCE = new MarkerType();

    private MarkerType() {
    }
}
