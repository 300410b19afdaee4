package unnamed;

/** Kind 0: the licences row opens the list of libraries (the expanded flag of the about screen). */
public final class ShowLicensesAction implements ItemAction {
    public final MutableStateHolder expanded;
    public final byte kind;

    public ShowLicensesAction(MutableStateHolder expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        this.expanded.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
