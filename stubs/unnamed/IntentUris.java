// Stand-in for androidx.core.content.IntentCompat.getParcelableExtra(intent, EXTRA_STREAM, Uri.class) (renamed).
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class IntentUris {
    private IntentUris() {
    }

    public static Uri getStreamUri(Intent intent) {
        // Unlike IntentCompat, no older-API fallback.
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
