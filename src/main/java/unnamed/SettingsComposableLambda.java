/*
 * Builds nested composable content for the Wear OS settings screen, with kind choosing the level.
 * Kind 0 wraps the app theme around a kind 1 lambda. Kind 1 lays out a surface in the theme's
 * background color around a default-kind lambda, and the default kind renders the support switch.
 * Each level creates the next one with the same composable, so all three share it.
 */
package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

public final class SettingsComposableLambda implements TwoArgFunction {
    public final byte kind;
    public final WearOSSettingsActivityComposable composable;

    public SettingsComposableLambda(WearOSSettingsActivityComposable wearOSSettingsActivityComposable, byte b) {
        this.kind = b;
        this.composable = wearOSSettingsActivityComposable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host;
        UiHost host2;
        UiHost host3;
        switch (this.kind) {
            case 0:
                host = (UiHost) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = WearOSSettingsActivityComposable.initialValue;
                // The low bits of the changed flags tell the host whether this body must run;
                // flags 2 give (0, false), so the host may skip, while flags 3 give (1, true). On
                // a skip the group ends without re-rendering.
                if (host.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The integer key names this lambda's group and must stay stable across
                    // recompositions.
                    AppTheme.render(false, false, ComposableLambdas.create(-1027632817, new SettingsComposableLambda(this.composable, (byte) 1), host), host, 384);
                } else {
                    host.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                host2 = (UiHost) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = WearOSSettingsActivityComposable.initialValue;
                if (host2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Layout2.render(null, null, ((ThemeColors) host2.consume(ThemeLocals.colors)).background, 0L, 0.0f, 0.0f, ComposableLambdas.create(-1337407724, new SettingsComposableLambda(this.composable, (byte) 2), host2), host2, 12582912, 123);
                } else {
                    host2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
        host3 = (UiHost) obj;
        int intValue3 = ((Integer) obj2).intValue();
        int i3 = WearOSSettingsActivityComposable.initialValue;
        if (host3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
            // The switch is on only while the billing connection flow reports 2, and collecting
            // the flow here ties recomposition to that value.
            boolean supported = ((Number) StateCollector.collect((StateStream) App.instance.billingRepository.connectionFlow, host3).getValue()).intValue() == 2;
            boolean changed = host3.changed(this.composable);
            Object remembered = host3.rememberedValue();
            // Reuse the remembered callback unless the composable changed
            if (changed || remembered == EmptyMarker.EMPTY) {
                remembered = new DispatchTask2(this.composable, (byte) 26);
                host3.updateRememberedValue(remembered);
            }
            SupportSwitch.render(supported, (Callback) remembered, host3, 0);
        } else {
            host3.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
