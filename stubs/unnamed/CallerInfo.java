// Stand-in for androidx.credentials.provider.CallingAppInfo (renamed): the calling app's package, origin and signing info.
package unnamed;

import android.content.pm.SigningInfo;

public class CallerInfo {
    public final String packageName;
    public final String origin;
    public final SigningInfo signingInfo;

    public CallerInfo(String packageName, String origin, SigningInfo signingInfo) {
        this.packageName = packageName;
        this.origin = origin;
        this.signingInfo = signingInfo;
    }
}
