package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.ViewActivityComposable;

/**
 * Stores the record built by PasswordEntrySaver, as SwitchContinuation kind 21 does (that merged
 * class is not in the build yet): an existing entry is updated and shown again, a new one is
 * inserted and counted; the edit screen closes either way.
 */
public final class EditSaveStep implements Action2 {
    public final EditActivityComposable activity;
    public final SecureRecord original;

    public EditSaveStep(EditActivityComposable activity, SecureRecord original) {
        this.activity = activity;
        this.original = original;
    }

    @Override
    public final Object invoke(Object obj) {
        SecureRecord record = (SecureRecord) obj;
        if (this.activity.checkUnlocked(true)) {
            record.encrypt(App.instance.requireLogin());
            if (this.original != null) {
                App.instance.getPasswordStore().update(record);
                record.decrypt(App.instance.requireAccount());
                Intent intent = new Intent(this.activity, ViewActivityComposable.class);
                intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
                this.activity.startActivity(intent);
            } else {
                App.instance.getPasswordStore().insert(record);
                SharedPreferences prefs = this.activity.getSharedPreferences(this.activity.getPackageName() + "_preferences", 0);
                prefs.edit().putLong("total_entries_added", prefs.getLong("total_entries_added", 0L) + 1).apply();
            }
        }
        this.activity.finish();
        return UnitValue.INSTANCE;
    }
}
