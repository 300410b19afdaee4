package unnamed;

/**
 * Closes the list screen's drawer (viewModel is its DrawerState) once the drawer's selection
 * (kind 1) or the labels (2), settings (3) or upgrade (4) row has done its job.
 */
public final class ViewModelTask extends CoroutineBlock implements Lambda2 {
    public final ViewModelRef viewModel;
    public final byte kind;

    public ViewModelTask(ViewModelRef viewModel, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelTask) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        return new ViewModelTask(viewModel, continuation, kind);
    }

    @Override
    public final Object resume(Object result) {
        if (viewModel != null && viewModel.state != null && viewModel.state.currentValue != null) {
            viewModel.state.currentValue.setValue(PanelValue.Closed);
        }
        return UnitValue.INSTANCE;
    }
}
