package unnamed;

import android.content.Context;

/**
 * The watch PIN switch. On: opens the PIN screen (in the paid version), which stores the PIN and
 * turns the option on. Off: the PIN is removed at once and the watch gets the entries again.
 */
public final class WearPasswordToggle implements Action2 {
    public final WearPreferences settingsStore;
    public final MutableStateHolder state;
    public final Context context;
    public final boolean paid;

    public WearPasswordToggle(WearPreferences settingsStore, MutableStateHolder state, Context context, boolean paid) {
        this.settingsStore = settingsStore;
        this.state = state;
        this.context = context;
        this.paid = paid;
    }

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value) {
            if (this.paid) {
                this.settingsStore.openPinScreen(this.context);
            }
        } else {
            WearPasswordPrefs.clearWearPassword(this.context);
            this.state.setValue(Boolean.FALSE);
            new WearSyncTask(this.context, (byte) 3).run();
        }
        return UnitValue.INSTANCE;
    }
}
