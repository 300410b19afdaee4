package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences, as PasswordChanger reads them. */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = new PreferenceStore(context).prefs;
    }
}
