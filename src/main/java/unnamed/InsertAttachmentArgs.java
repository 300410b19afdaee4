/*
 * Binds three statement parameters: index 0 the owner id, 1 the time, 2 the text, so the SQL it is
 * used with must list its placeholders in that order.
 */
package unnamed;

/**
 * Binds a password-history row: owner entry, time, old password.
 */
public final class InsertAttachmentArgs implements Action2 {
    public final long ownerId;
    public final long time;
    public final String text;

    public InsertAttachmentArgs(long ownerId, long time, String text) {
        this.ownerId = ownerId;
        this.time = time;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        statement.bindLong(0, ownerId);
        statement.bindLong(1, time);
        statement.bindString(2, text);
        return Unit.INSTANCE;
    }
}
