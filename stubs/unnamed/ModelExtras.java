// Stand-in for androidx.lifecycle CreationExtras (renamed): the application, when given.
package unnamed;

import android.app.Application;

public class ModelExtras {
    public final Application application;

    public ModelExtras() {
        this(null);
    }

    public ModelExtras(Application application) {
        this.application = application;
    }
}
