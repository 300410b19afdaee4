package unnamed;

import android.content.Context;

/**
 * PasskeyUtils under the names the sign-in screens call.
 */
public final class CallerVerifier extends PasskeyUtils {
    /** True when the caller may be served: it isn't blocked (see isCallerBlocked). */
    public static boolean isCallerPrivileged(Context context, CallerInfo caller) {
        return !isCallerBlocked(context, caller);
    }

    public static String getCallerOrigin(Context context) {
        return getOrigin(context);
    }

    public static LayoutState resolveClientData(CallerInfo caller, byte[] clientDataHash, String allowlist) {
        return buildClientData(caller, clientDataHash, allowlist);
    }
}
