package unnamed;

/**
 * Kind 3: accepts only the entry whose row id is entryId.
 */
public final class SqlBindArgs implements Action2 {
    public final long entryId;
    public final byte kind;

    public SqlBindArgs(long entryId, byte kind) {
        this.entryId = entryId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(((SecureRecord) value).rowId == entryId);
    }
}
