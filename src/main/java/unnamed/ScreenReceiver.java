package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.App;

/**
 * Kind 0 (App): screen off marks the moment the user left; screen on and unlock end the session
 * through App.lockIfIdle when auto-exit is on and more than a minute has passed. Kind 3 (the
 * password list's date and time changes) comes with that screen.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public ScreenReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind != 0) {
            return;
        }
        App app = (App) this.owner;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            app.lastActiveTime = System.currentTimeMillis();
        } else {
            app.lockIfIdle(context);
        }
    }
}
