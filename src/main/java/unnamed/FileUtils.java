package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

/**
 * Files of the storage jobs: raw copies, the import's temporary copy in the files directory and
 * the directory exports are written to before they are shared.
 */
public final class FileUtils {
    public static final String TEMP_PREFIX = "import-";

    private FileUtils() {
    }

    /**
     * Copies file into out and closes both.
     */
    public static void copyToStream(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file); OutputStream target = out) {
            ByteStreamsKt.copyTo(in, target, ConstantsKt.DEFAULT_BUFFER_SIZE);
            target.flush();
        }
    }

    public static File createTempFile(Context context) throws IOException {
        return File.createTempFile(TEMP_PREFIX, ".tmp", context.getFilesDir());
    }

    /**
     * Writes in to file, replacing its contents, and closes in.
     */
    public static void writeStreamToFile(File file, InputStream in) throws IOException {
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(source, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
    }

    /**
     * The cache directory's "shareable" folder, created when missing.
     */
    public static File getStorageDir(Context context) {
        File dir = new File(context.getCacheDir(), "shareable");
        dir.mkdirs();
        return dir;
    }

    public static File getExportDirectory(Context context) {
        return getStorageDir(context);
    }

    /**
     * The cache directory's "images" folder (cropped pictures before they join an entry), created
     * when missing.
     */
    public static File getImagesDir(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    public static File getTempDir(Context context) {
        return getStorageDir(context);
    }
}
