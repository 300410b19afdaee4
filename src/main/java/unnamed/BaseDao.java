package unnamed;

/**
 * A DAO over the driver. Statements are followed by notifyChange with their own id; no query in
 * the app watches the tables, so the notice reaches nobody.
 */
public abstract class BaseDao {
    public final Database database;

    public BaseDao(Database database) {
        this.database = database;
    }

    public abstract Query buildQuery();

    public final Query selectAll() {
        return buildQuery();
    }

    public final void notifyChange(int id, Action2 tables) {
    }

    public final void notifyUpdate(int id, Action2 tables) {
        notifyChange(id, tables);
    }
}
