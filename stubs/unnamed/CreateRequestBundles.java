// Stand-in for androidx.credentials' create-request bundle form below API 34: the app runs on 34+ (framework requests), so no bundle request is read.
package unnamed;

import android.os.Bundle;

public abstract class CreateRequestBundles {
    public static ProviderCreateRequest fromBundle(Bundle bundle) {
        return null;
    }
}
