// Stand-in for Play Core's logger (renamed): formats messages under a tag for android.util.Log.
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class UpdateLogger {
    public final String tag;

    public UpdateLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public final void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }
}
