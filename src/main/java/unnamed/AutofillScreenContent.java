/*
 * Builds the autofill settings screen from three nested levels of this one class, each chosen by
 * kind. Kind 0 applies the theme around a kind-1 child, and kind 1 lays a surface around a kind-2
 * child. Kind 2 draws the switch and wires it to the system autofill picker. It keeps one
 * remembered state per composition. The switch handler and the result launcher both write to that
 * state, so the switch follows whichever of them changed it last.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.AutofillAndPasskeysActivityComposable;

/**
 * Autofill and passkeys settings by kind: 0 theme, 1 surface, 2 the autofill switch. The switch
 * shows whether this app is the system's autofill service; turning it on or off goes through
 * AutofillSettingsHandler, and the system screen's answer comes back to the same state.
 */
public final class AutofillScreenContent implements TwoArgFunction {
    public final AutofillAndPasskeysActivityComposable activity;
    public final byte kind;

    public AutofillScreenContent(AutofillAndPasskeysActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                // Each level builds a new instance for the same activity, so all three levels
                // share that activity as their Context.
                AppTheme.render(false, false, ComposableLambdas.create(-600392641, new AutofillScreenContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                // The surface colour comes from the theme's colours, which the host supplies, so
                // this must run inside the kind-0 theme.
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1979011468, new AutofillScreenContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                Context context = this.activity;
                // AutofillStatus.isEnabled asks AutofillManager again on each call, but the
                // remembered state takes this value only as its starting value.
                MutableStateHolder state = SecuritySettingsContent.rememberState(host, AutofillStatus.isEnabled(context));
                Object launcher = host.rememberedValue();
                // Registration happens only on the first composition, and recompositions get the
                // same launcher back from the host. Each registration takes a new request code in
                // BaseActivity.
                if (launcher == EmptyMarker.EMPTY) {
                    launcher = this.activity.registerForResult(new AutofillSettingsHandler(context, state, (byte) 1), new ResultContract((byte) 3));
                    // Keyed by the activity, AutofillSettings.open then launches through this
                    // launcher, so the answer reaches the state. The WeakHashMap lets the entry go
                    // with the activity.
                    AutofillSettings.launchers.put(context, (ResultLauncher) launcher);
                    host.updateRememberedValue(launcher);
                }
                ComposablesKt.TitleText(context.getString(R.string.settings_autofill), host, 0);
                PlainWidgets.switchRow(host, context.getString(R.string.pref_autofill_service), (Boolean) state.getValue(),
                        new AutofillSettingsHandler(context, state, (byte) 0));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
