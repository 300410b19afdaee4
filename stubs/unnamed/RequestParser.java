// Stand-in for androidx.credentials.provider.PendingIntentHandler's bundle form below API 34: the app runs on 34+ (framework requests), so no bundle request is read.
package unnamed;

import android.os.Bundle;

public abstract class RequestParser {
    public static LayoutState parseBeginGetRequestBundle(Bundle extras) {
        return null;
    }
}
