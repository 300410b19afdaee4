// Stand-in for androidx.activity.result.ActivityResultLauncher under another renamed name.
package unnamed;

import android.app.Activity;

public class ScanCallback extends ActivityLauncher {
    public ScanCallback(Activity activity, int requestCode, ResultContract contract, Object callback) {
        super(activity, requestCode, contract, callback);
    }
}
