package unnamed;

/**
 * Binds one id as the statement's only parameter. The kind names the statement it serves (4 to 8:
 * the deletes by owner or _id, 9: the row queries).
 */
public final class LongBindArgs implements Action2 {
    public final long value;
    public final byte kind;

    public LongBindArgs(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object statement) {
        ((BoundStatement) statement).bindLong(0, value);
        return Unit.INSTANCE;
    }
}
