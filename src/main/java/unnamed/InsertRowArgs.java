/*
 * Binds five statement parameters in field order: indices 0 to 2 take the three longs and 3 and 4
 * the name and note, so the label statement must list its placeholders in exactly that order.
 */
package unnamed;

/**
 * Binds a label row: crypto version, the two numbers, name and note.
 */
public final class InsertRowArgs implements Action2 {
    public final long valueOne;
    public final long valueTwo;
    public final long valueThree;
    public final String name;
    public final String note;

    public InsertRowArgs(long valueOne, long valueTwo, long valueThree, String name, String note) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.name = name;
        this.note = note;
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        statement.bindLong(0, valueOne);
        statement.bindLong(1, valueTwo);
        statement.bindLong(2, valueThree);
        statement.bindString(3, name);
        statement.bindString(4, note);
        return Unit.INSTANCE;
    }
}
