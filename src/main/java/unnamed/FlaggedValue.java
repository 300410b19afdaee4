package unnamed;

/**
 * A value and whether it was read from storage (true) or freshly made (false).
 */
public final class FlaggedValue {
    public final boolean persisted;
    public final Object value;

    public FlaggedValue(boolean persisted, Object value) {
        this.persisted = persisted;
        this.value = value;
    }
}
