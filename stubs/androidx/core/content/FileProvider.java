// Stand-in for androidx.core.content.FileProvider: content://<authority>/<root>/<path> for files under the app's cache, files or external files dirs; files can be read, written and deleted through it.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Roots are fixed to the cache, files and external files dirs, named cache, files and
 * external_files, unlike androidx, which reads its roots from the paths XML in the provider's
 * meta-data.
 */
public class FileProvider extends ContentProvider {
    private static File[] roots(Context context) {
        return new File[]{context.getCacheDir(), context.getFilesDir(), context.getExternalFilesDir(null)};
    }

    private static final String[] ROOT_NAMES = {"cache", "files", "external_files"};

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = file.getAbsolutePath();
        File[] roots = roots(context);
        for (int i = 0; i < roots.length; i++) {
            // Matches on absolute paths, whereas androidx compares canonical paths, so symlinked
            // files resolve there.
            if (roots[i] != null && path.startsWith(roots[i].getAbsolutePath() + "/")) {
                String rel = path.substring(roots[i].getAbsolutePath().length() + 1);
                return new Uri.Builder().scheme("content").authority(authority).appendPath(ROOT_NAMES[i]).appendEncodedPath(Uri.encode(rel, "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        File[] roots = roots(getContext());
        String first = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        for (int i = 0; i < roots.length; i++) {
            if (ROOT_NAMES[i].equals(first) && roots[i] != null) {
                // Nothing checks that the result stays under the root, unlike androidx, which
                // throws SecurityException when a path leaves it.
                return new File(roots[i], uri.getPath().substring(first.length() + 2));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
