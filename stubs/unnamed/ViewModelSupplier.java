// Stand-in for the ComponentActivity producers of a viewModels() lazy (renamed): kind 1 the store, 0 the factory, 2 the extras of the screen.
package unnamed;

public class ViewModelSupplier implements Callback {
    public final BaseActivity activity;
    public final byte kind;

    public ViewModelSupplier(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.e();
            case 1:
                return activity.i();
            default:
                return activity.f();
        }
    }
}
