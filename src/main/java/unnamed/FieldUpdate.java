package unnamed;

/**
 * A test on the items of a list. Kind 0 matches the one label it holds (the same object).
 */
public final class FieldUpdate implements Action2 {
    public final Object item;
    public final byte kind;

    public FieldUpdate(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        return candidate == item;
    }
}
