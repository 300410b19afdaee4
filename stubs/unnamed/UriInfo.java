// Stand-in for androidx.documentfile's single-document file (renamed): a context and a document URI.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriInfo {
    public final Context context;
    public final Uri uri;

    public UriInfo(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static UriInfo from(Context context, Uri uri) {
        return new UriInfo(context, uri);
    }
}
