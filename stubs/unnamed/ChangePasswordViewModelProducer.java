// Stand-in for the ComponentActivity producers of the change-password screen's viewModels() lazy (renamed): kind 1 the store, 0 the factory, 2 the extras.
package unnamed;

public class ChangePasswordViewModelProducer extends ViewModelSupplier {
    public ChangePasswordViewModelProducer(BaseActivity activity, byte kind) {
        super(activity, kind);
    }
}
