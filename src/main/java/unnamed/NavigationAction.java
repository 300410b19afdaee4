/*
 * No-argument callback that opens one of three screens from the stored context and then launches a
 * view model task on the stored scope. Kind 0 opens the label screen with task kind 2, kind 1
 * opens settings with task kind 3, and any other kind opens the upgrade screen with task kind 4.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;

public final class NavigationAction implements Callback {
    public final byte kind;
    public final Context context;
    public final ScopeProvider scope;
    public final ViewModelRef viewModel;

    public NavigationAction(Context context,
                            ScopeProvider scope,
                            ViewModelRef viewModel,
                            byte kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        nf4 unit = nf4.a;
        ViewModelRef viewModelRef = this.viewModel;
        ScopeProvider scopeProvider = this.scope;
        Context context = this.context;

        // Any kind other than 0 or 1 falls through to the upgrade screen, so a new screen needs
        // its own case before default.
        switch (kind) {
            case 0: {
                Intent intent = new Intent(context, LabelActivityComposable.class);
                context.startActivity(intent);
                // The task is launched only after startActivity returns; an exception from
                // starting the activity would skip it.
                CoroutineLauncher.launch(scopeProvider, null, null, new ViewModelTask(viewModelRef, null, (byte) 2), 3);
                return unit;
            }

            case 1: {
                Intent intent2 = new Intent(context, MainSettingsActivityComposable.class);
                context.startActivity(intent2);
                CoroutineLauncher.launch(scopeProvider, null, null, new ViewModelTask(viewModelRef, null, (byte) 3), 3);
                return unit;
            }

            default: {
                Intent intent3 = new Intent(context, UpgradeActivityComposable.class);
                context.startActivity(intent3);
                CoroutineLauncher.launch(scopeProvider, null, null, new ViewModelTask(viewModelRef, null, (byte) 4), 3);
                return unit;
            }
        }
    }
}
