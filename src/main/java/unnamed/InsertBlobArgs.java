/*
 * Binds parameter 0 to the owner id and parameter 1 to the byte array, the order the image
 * statement's placeholders must follow.
 */
package unnamed;

/**
 * Binds an image row: owner entry and image bytes.
 */
public final class InsertBlobArgs implements Action2 {
    public final byte kind;
    public final long ownerId;
    public final byte[] data;

    public InsertBlobArgs(byte kind, long ownerId, byte[] data) {
        this.kind = kind;
        this.ownerId = ownerId;
        this.data = data;
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        statement.bindLong(0, ownerId);
        statement.bindBytes(1, data);
        return Unit.INSTANCE;
    }
}
