// Stand-in for the ComponentActivity producers of the database settings screen's viewModels() lazy (renamed): kind 1 the store, 0 the factory, 2 the extras.
package unnamed;

public class DatabaseViewModelProducer extends ViewModelSupplier {
    public DatabaseViewModelProducer(BaseActivity activity, byte kind) {
        super(activity, kind);
    }
}
