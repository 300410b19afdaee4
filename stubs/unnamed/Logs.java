// Stand-in for a logging helper (renamed): log/logError write to the Android log; fail throws, as in Errors.
package unnamed;

import android.util.Log;

public class Logs extends Errors {
    public static void log() {
        Log.d("Logs", "log");
    }

    public static void error(Throwable error) {
        logError(error);
    }

    public static void logError(Throwable error) {
        Log.e("Logs", String.valueOf(error), error);
    }

    public static void debug(String tag, String format, Object arg) {
        Logging.debug(tag, format, arg);
    }

    public static String getTag(String tag) {
        return Logging.getTag(tag);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(Logging.getTag(tag), message, error);
    }
}
