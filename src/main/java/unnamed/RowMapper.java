package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing. Built with a
 * kind it is a one-argument step of the list screen: kind 28 restores the saved list selection as
 * it was saved; kind 29 is the search focus box's semantics block, which sets nothing here.
 */
public final class RowMapper implements Action2 {
    public static final RowMapper Companion = new RowMapper((byte) 0);
    public final byte kind;

    public RowMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return this.kind == 28 ? value : UnitValue.INSTANCE;
    }
}
