package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/**
 * The card shown on the expiring filter while notifications are off: it says so and its button
 * asks for the notification permission through the remembered launcher.
 */
public final class LauncherCardContent implements Function3 {
    public final Context context;
    public final ResultLauncher launcher;
    public final byte kind;

    public LauncherCardContent(Context context, ResultLauncher launcher, byte kind) {
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        PlainWidgets.text(host, context.getString(R.string.list_notifications_off));
        PlainWidgets.button(host, context.getString(R.string.list_notifications_allow), (Callback) () -> {
            launcher.launch("android.permission.POST_NOTIFICATIONS");
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
