package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;

/**
 * Kind 10: the search bar's more button: opens the settings (where the sort order is chosen).
 */
public final class ContextCallback implements Callback {
    public final Context context;
    public final byte kind;

    public ContextCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        context.startActivity(new Intent(context, MainSettingsActivityComposable.class));
        return Unit.INSTANCE;
    }
}
