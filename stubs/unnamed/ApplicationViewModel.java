// Stand-in for androidx.lifecycle.AndroidViewModel (renamed): a view model that keeps its application.
package unnamed;

import android.app.Application;

public class ApplicationViewModel extends ViewModelOwner {
    public final Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
