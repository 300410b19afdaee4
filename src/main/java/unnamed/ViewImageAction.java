package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the shown image (kind 1): writes it to a cache file served by the app's file provider
 * and opens the share chooser.
 */
public final class ViewImageAction implements Callback {
    public final ViewImageActivityComposable activity;
    public final LabelEntry image;
    public final byte kind;

    public ViewImageAction(ViewImageActivityComposable activity, LabelEntry image, byte kind) {
        this.activity = activity;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        File file = new File(this.activity.getCacheDir(), "share_img_" + this.image.rowId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(this.image.data);
        } catch (IOException e) {
            return UnitValue.INSTANCE;
        }
        Uri uri = Uri.parse("content://com.er.mo.apps.mypasswords.fileprovider/cache/" + file.getName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.menu_share)));
        return UnitValue.INSTANCE;
    }
}
