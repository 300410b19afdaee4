package unnamed;

/**
 * One-argument helpers of the storage code. Kinds 20 and 23 step from an exception to its cause;
 * kind 19 quotes an SQL identifier; kind 13 accepts every modifier element, since the stand-in
 * UI has no composed elements to materialize.
 */
public final class StringMapper implements Action2 {
    public final byte kind;

    public StringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 19:
                return DatabaseOperations.quoteSqlIdentifier((String) value);
            case 20:
            case 23:
                return ((Throwable) value).getCause();
            default:
                return Boolean.TRUE;
        }
    }
}
