/*
 * Statement binder that stores one entry's encoded label list, keyed by its row id.
 */
package unnamed;

/**
 * Binds an entry's encoded label list, then its _id.
 */
public final class UpdateRecordArgs implements Action2 {
    public final String encodedList;
    public final long rowId;

    public UpdateRecordArgs(String encodedList, long rowId) {
        this.encodedList = encodedList;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        // Placeholder order matters: index 0 takes the encoded list as a string and index 1 the
        // row id as a long.
        statement.bindString(0, encodedList);
        statement.bindLong(1, rowId);
        return Unit.INSTANCE;
    }
}
