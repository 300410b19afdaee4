package unnamed;

/**
 * The single-row query read right after an insert: the row id the insert made, through the mapper.
 */
public final class SingleQuery extends RawQuery {
    public SingleQuery(int id, Database database, String fileName, Action2 mapper) {
        super(id, database, fileName, mapper);
    }
}
