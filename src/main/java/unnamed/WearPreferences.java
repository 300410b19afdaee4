package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

/** The Wear OS settings' way to the watch PIN screen: a launcher whose result comes back to the settings screen. */
public final class WearPreferences {
    public final ResultLauncher pinLauncher;

    public WearPreferences(ResultLauncher pinLauncher) {
        this.pinLauncher = pinLauncher;
    }

    public final void openPinScreen(Context context) {
        pinLauncher.launch(new Intent(context, WearOSPasswordActivityComposable.class));
    }
}
