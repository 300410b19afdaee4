// Stand-in for datatransport's Logging helper (renamed): lines go to the Android log.
package unnamed;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(getTag(tag), String.format(format, arg));
    }

    public static void logError(Throwable error) {
        Log.e("Logging", "error", error);
    }
}
