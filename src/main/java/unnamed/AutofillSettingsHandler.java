/*
 * Handles two autofill callbacks, selected by kind, and writes each outcome into the shared
 * mutable state holder. Kind 0 reacts to a toggle: turning it on opens the autofill settings, and
 * turning it off tries to disable the autofill service directly or falls back to a settings
 * screen. Any other kind consumes an activity launch result, records whether autofill ended up on,
 * and then refreshes the autofill status for the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.autofill.AutofillManager;

public final class AutofillSettingsHandler implements Action2 {
    public final byte kind;
    public final Context context;
    public final MutableStateHolder autofillState;

    public AutofillSettingsHandler(Context context, MutableStateHolder mutableState, byte b) {
        this.kind = b;
        this.context = context;
        this.autofillState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (!((Boolean) obj).booleanValue()) {
                    this.context.getClass();
                    // On API 34 and later, switching off goes through the autofill settings screen
                    // just as switching on does, and the state holder is left untouched.
                    if (Build.VERSION.SDK_INT >= 34) {
                        AutofillSettings.open(this.context);
                    } else {
                        if (Build.VERSION.SDK_INT >= 28) {
                            AutofillManager autofillManager = this.context.getSystemService(AutofillManager.class);
                            // Direct disabling needs API 28 or later and an available
                            // AutofillManager; the break skips the settings fallback, so only this
                            // path sets the state to false.
                            if (autofillManager != null) {
                                autofillManager.disableAutofillServices();
                                this.autofillState.setValue(Boolean.FALSE);
                                break;
                            }
                        }
                        // A failure to launch the system settings is swallowed, and the state
                        // keeps its previous value.
                        try {
                            this.context.startActivity(new Intent("android.settings.SETTINGS"));
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    AutofillSettings.open(this.context);
                }
                break;
            default:
                LaunchResult result = (LaunchResult) obj;
                result.getClass();

                // -1 is Activity.RESULT_OK; any other code, including a cancel, sets the state to
                // false and calls WearPasswordPrefs.reset before the refresh.
                if (result.resultCode == -1) {
                    this.autofillState.setValue(Boolean.TRUE);
                } else {
                    this.autofillState.setValue(Boolean.FALSE);
                    WearPasswordPrefs.reset(this.context);
                }
                AutofillStatus.refresh(this.context);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
