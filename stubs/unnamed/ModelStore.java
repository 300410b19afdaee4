// Stand-in for androidx.lifecycle.ViewModelStore (renamed): an activity's ViewModels by key.
package unnamed;

import java.util.HashMap;

public class ModelStore {
    public final HashMap values = new HashMap();

    public Object get(String key) {
        return this.values.get(key);
    }

    public void put(String key, Object model) {
        this.values.put(key, model);
    }

    /** Ends every model the screen kept (ViewModelStore.clear). */
    public void clear() {
        for (Object model : this.values.values()) {
            if (model instanceof ViewModelOwner) {
                ((ViewModelOwner) model).clear();
            }
        }
        this.values.clear();
    }
}
