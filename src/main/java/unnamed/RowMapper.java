package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing.
 */
public final class RowMapper {
    public static final RowMapper Companion = new RowMapper();

    private RowMapper() {
    }
}
