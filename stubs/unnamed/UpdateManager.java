// Stand-in for Play Core's AppUpdateManager (renamed): holds the context and the update service, which has no Play Store connection here.
package unnamed;

import android.content.Context;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service = new UpdateService();

    public UpdateManager(Context context) {
        this.context = context;
    }
}
