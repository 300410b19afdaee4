// Stand-in for androidx.fragment FragmentActivity as the biometric prompt reaches it (renamed): its fragment host and ViewModel store.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    public final FragmentController fragments = new FragmentController(this);
    private ModelStore modelStore;

    public ModelStore getModelStore() {
        if (this.modelStore == null) {
            this.modelStore = new ModelStore();
        }
        return this.modelStore;
    }

    public ModelFactory getModelFactory() {
        return new ModelFactory();
    }
}
