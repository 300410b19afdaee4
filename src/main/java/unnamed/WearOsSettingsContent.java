/*
 * Renders two Wear OS settings switches in two composable levels chosen by the mode byte. Mode 0
 * draws a SettingsWidgets group whose content is a copy of this object with mode 1. Any other mode
 * draws a switch for enabling passwords, which reads flowA, and one for adding to the watch, which
 * reads flowB. Each switch's change handler is remembered in the composer and rebuilt only when
 * its inputs change.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

public final class WearOsSettingsContent implements Callback3 {
    public final byte mode;

    public WearOsSettingsContent(
            boolean isWearEnabled, 
            WearPreferences wearPrefs, 
            Context context, 
            PreferenceStore dataRepository, 
            MutableStateHolder isAutoFillEnabled, 
            MutableStateHolder isCredentialSharingEnabled, 
            byte b
    ) {
        this.mode = b;
        this.enabled = isWearEnabled;
        this.settingsStore = wearPrefs;
        this.context = context;
        this.state = dataRepository;
        this.flowA = isAutoFillEnabled;
        this.flowB = isCredentialSharingEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        
        byte currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        UiHost composer;
        int i2;
        switch (currentMode) {
            case 0: {
                ContentScope rowScope = (ContentScope)obj;
                composer = (UiHost)obj2;
                i2 = (Integer)obj3;
                // getClass null-checks the row scope before rendering.
                rowScope.getClass();
                // The second argument masks bits 0 and 4: i2 = 16 gives false, while 17 or 0 gives
                // true.
                if (composer.shouldRender(i2 & 1, (i2 & 0x11) != 16)) {
                    // The child copies every captured value and uses mode 1, so the group's
                    // content runs the default branch.
                    SettingsWidgets.group(null, LambdaFactory.create(1099142848, new WearOsSettingsContent(this.enabled, this.settingsStore, this.context, this.state, this.flowA, this.flowB, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                ContentScope rowScope = (ContentScope)obj;
                composer = (UiHost)obj2;
                i2 = (Integer)obj3;
                rowScope.getClass();
                if (composer.shouldRender(i2 & 1, (i2 & 0x11) != 16)) {
                    String titleStringA = UiStrings.get(R.string.pref_wear_os_title_password_enabled, composer);
                    String summaryStringA = UiStrings.get(R.string.pref_wear_os_summary_password_enabled, composer);
                    boolean isPasswordEnabled = ((Boolean) this.flowA.getValue()).booleanValue();
                    // The switch is enabled when the feature flag is on or the preference is
                    // already on, so with the flag off, a set switch can still be turned off but a
                    // cleared one cannot be turned on.
                    boolean isSwitchEnabled = this.enabled || ((Boolean) this.flowA.getValue()).booleanValue();

                    // The password toggle is rebuilt when the settings store, the context or the
                    // enabled flag changes, or when nothing is remembered yet.
                    boolean h = composer.changed(this.settingsStore) | composer.changed(this.context) | composer.changedFlag(this.enabled);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;

                    if (h || remembered == empty) {
                        remembered = new WearPasswordToggle(this.settingsStore, this.flowA, this.context, this.enabled);
                        composer.updateRememberedValue(remembered);
                    }

                    SettingsWidgets.switchRow(titleStringA, null, summaryStringA, isPasswordEnabled, (Action2)remembered, isSwitchEnabled, false, composer, 0, 138);

                    String titleStringB = UiStrings.get(R.string.pref_wear_os_title_add_to_watch, composer);
                    String summaryStringB = UiStrings.get(R.string.pref_wear_os_summary_add_to_watch, composer);
                    boolean isAddToWatchEnabled = ((Boolean) this.flowB.getValue()).booleanValue();
                    // The same enabling rule as the first row, applied to flowB.
                    boolean isAddToWatchSwitchEnabled = this.enabled || ((Boolean) this.flowB.getValue()).booleanValue();
                    // The add-to-watch handler depends only on the preference store, so it is
                    // rebuilt only when that store changes or on first composition.
                    boolean addToWatch = composer.changed(this.state);
                    Object rememberedAddToWatch = composer.rememberedValue();
                    if (addToWatch || rememberedAddToWatch == empty) {
                        rememberedAddToWatch = new PreferenceToggle(this.state, this.flowB, (byte) 10);
                        composer.updateRememberedValue(rememberedAddToWatch);
                    }
                    SettingsWidgets.switchRow(titleStringB, null, summaryStringB, isAddToWatchEnabled, (Action2)rememberedAddToWatch, isAddToWatchSwitchEnabled, false, composer, 12582912, 10);
                } else {
                    composer.skipRest();
                }

                return unit;
            }
        }
    }
    public final boolean enabled;
    public final WearPreferences settingsStore;
    public final Context context;
    public final PreferenceStore state;
    public final MutableStateHolder flowA;
    public final MutableStateHolder flowB;

}
