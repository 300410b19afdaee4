// Stand-in for androidx.activity.result.ActivityResultLauncher (renamed): launch(input) starts the contract's request; the activity hands the result to the callback (the camera stand-in answers at once).
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;

public class ResultLauncher extends Launcher {
    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Object callback;

    public ResultLauncher(Activity activity, int requestCode, ResultContract contract, Object callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input, Object options) {
        // A permission already held answers at once, as RequestPermission does.
        if (contract.role == ResultContract.PERMISSION && activity.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            deliver(Boolean.TRUE);
            return;
        }
        if (contract.role == ResultContract.TAKE_PICTURE) {
            deliver(ResultContract.takePicture(activity, (android.net.Uri) input));
            return;
        }
        try {
            contract.start(activity, requestCode, input);
        } catch (IntentSender.SendIntentException e) {
            Log.w("ResultLauncher", "launch failed", e);
        }
    }

    public void launch(Object input) {
        launch(input, null);
    }

    void deliver(Object result) {
        ((Action2) callback).invoke(result);
    }
}
