/*
 * Statement binder for an update of one entry keyed by its row id.
 */
package unnamed;

/**
 * Binds an entry's flags, then its _id.
 */
public final class UpdateArgs implements Action2 {
    public final long flags;
    public final long rowId;

    public UpdateArgs(long flags, long rowId) {
        this.flags = flags;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        // Parameter indexes here start at 0, so the statement's first placeholder gets flags and
        // the second gets rowId.
        statement.bindLong(0, flags);
        statement.bindLong(1, rowId);
        return Unit.INSTANCE;
    }
}
