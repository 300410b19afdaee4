package unnamed;

import android.app.Application;

/**
 * The view model both database and export/import settings screens create; the work is
 * DatabaseImportViewModel's.
 */
public final class DatabaseViewModel extends DatabaseImportViewModel {
    public DatabaseViewModel(Application application) {
        super(application);
    }
}
