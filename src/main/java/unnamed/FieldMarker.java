package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing.
 */
public final class FieldMarker {
    public static final FieldMarker INSTANCE = new FieldMarker();

    private FieldMarker() {
    }
}
