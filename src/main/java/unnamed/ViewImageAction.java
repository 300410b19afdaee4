/*
 * Writes the shown image's bytes to a fixed file in the temporary directory, turns that file into
 * a content URI through FileProvider, and hands it to a share chooser; kind is stored but not
 * read.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the shown image (kind 1): writes it to MyPasswordsImage.jpeg in the shareable cache
 * folder, served by the app's file provider, and opens the share chooser.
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
        // With a fixed name, each share overwrites the previous file instead of adding a new one.
        File file = new File(FileUtils.getTempDir(this.activity), "MyPasswordsImage.jpeg");
        // try-with-resources closes the stream on success and on failure, so the file is complete
        // before its URI is handed out.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(this.image.data);
        } catch (IOException e) {
            Log.e("ViewImageAction", "Could not write image for sharing", e);
            Toast.makeText(this.activity, R.string.dialog_msg_error_writing_file, Toast.LENGTH_SHORT).show();
            // On a write error no chooser opens; the toast is the only result.
            return UnitValue.INSTANCE;
        }
        // The authority must match the app's declared file provider for the URI to be built.
        Uri uri = FileProvider.getUriForFile(this.activity, "com.er.mo.apps.mypasswords.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.menu_share)));
        return UnitValue.INSTANCE;
    }
}
