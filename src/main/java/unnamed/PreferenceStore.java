/*
 * Wraps one SharedPreferences file and writes boolean values to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences file.
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // The file name is the package name plus "_preferences", private to the app.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        // apply() saves in the background and returns at once, reporting no failure.
        prefs.edit().putBoolean(key, value).apply();
    }
}
