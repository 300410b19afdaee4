// Stand-in for androidx.activity.result.contract.ActivityResultContracts (renamed): kind 3 StartActivityForResult (an Intent in, a LaunchResult out), kind 2 OpenDocumentTree (a Uri out), TakePicture (a Uri in, a Boolean out; the camera is a device, so its stand-in writes the image file named by "frame_file" in the "camera_stand_in" preferences to the Uri, none: no picture).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;

public class ResultContract {
    static final int FOR_RESULT = 0;
    static final int DOCUMENT_TREE = 1;
    static final int PERMISSION = 2;
    static final int INTENT_SENDER = 3;
    static final int TAKE_PICTURE = 4;

    public final byte kind;
    final int role;

    public ResultContract(byte kind) {
        this(kind, kind == 2 ? DOCUMENT_TREE : FOR_RESULT);
    }

    ResultContract(byte kind, int role) {
        this.kind = kind;
        this.role = role;
    }

    /** Starts the request; returns true when the result is already known (a permission held). */
    void start(Activity activity, int requestCode, Object input) throws IntentSender.SendIntentException {
        switch (role) {
            case PERMISSION:
                activity.requestPermissions(new String[]{(String) input}, requestCode);
                return;
            case DOCUMENT_TREE:
                Intent tree = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input != null) {
                    tree.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
                }
                activity.startActivityForResult(tree, requestCode);
                return;
            case INTENT_SENDER:
                if (input instanceof IntentSender) {
                    activity.startIntentSenderForResult((IntentSender) input, requestCode, null, 0, 0, 0);
                    return;
                }
                // fall through: an Intent is started as it is
            default:
                activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    Object parseResult(int resultCode, Intent data) {
        if (role == DOCUMENT_TREE) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new LaunchResult(resultCode, data);
    }

    /** The camera stand-in: copies the picture file the setting names to the output Uri. */
    static Boolean takePicture(Activity activity, Uri output) {
        String path = activity.getSharedPreferences("camera_stand_in", Context.MODE_PRIVATE).getString("frame_file", null);
        if (path == null) {
            return false;
        }
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            java.nio.file.Files.copy(java.nio.file.Paths.get(path), out);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    static Object parsePermission(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
