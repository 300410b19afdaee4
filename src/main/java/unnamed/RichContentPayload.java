package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content URI, clip description, link URI and payload accessors, plus release.
 */
public interface RichContentPayload {

    Uri getContentUri();

    ClipDescription getClipDescription();

    Uri getLinkUri();

    Object getPayload();

    void release();
}
