// Stand-in for androidx.documentfile's DocumentsContract query helper (renamed): reads one string column of a document, null when absent.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ContentResolverUtils {
    private ContentResolverUtils() {
    }

    public static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
