// Stand-in for androidx.core InputContentInfoCompat's implementation interface (renamed): the content URI, description and link of a committed content.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    ClipDescription getClipDescription();

    Uri getLinkUri();

    Uri getContentUri();

    Object getPayload();

    void requestPermission();
}
