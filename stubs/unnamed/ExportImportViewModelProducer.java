// Stand-in for the ComponentActivity producers of the export/import screen's viewModels() lazy (renamed): kind 1 the store, 0 the factory, 2 the extras.
package unnamed;

public class ExportImportViewModelProducer extends ViewModelSupplier {
    public ExportImportViewModelProducer(BaseActivity activity, byte kind) {
        super(activity, kind);
    }
}
