package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The notification permission's answer: when refused, the app's notification settings open so
 * they can be turned on there; either way the callback re-reads whether notifications are on.
 */
public final class LauncherResultHandler implements Action2 {
    public final Context context;
    public final Callback onResult;
    public final byte kind;

    public LauncherResultHandler(Context context, Callback onResult, byte kind) {
        this.context = context;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if (!Boolean.TRUE.equals(granted)) {
            ActivityLauncher.startActivity(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        }
        onResult.invoke();
        return UnitValue.INSTANCE;
    }
}
