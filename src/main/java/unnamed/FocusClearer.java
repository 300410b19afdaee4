package unnamed;

/** Value-change handler of a read-only field (kinds 10 and 11): edits are ignored. */
public final class FocusClearer implements Action2 {
    public final byte kind;

    public FocusClearer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
