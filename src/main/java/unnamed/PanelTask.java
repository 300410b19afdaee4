package unnamed;

/**
 * Kind 0: closes the navigation drawer (back pressed while it is open).
 */
public final class PanelTask implements Function2 {
    public final ViewModelRef drawer;
    public final byte kind;

    public PanelTask(ViewModelRef drawer, Object completion, byte kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        drawer.state.currentValue.setValue(PanelValue.Closed);
        return Unit.INSTANCE;
    }
}
