// Stand-in for androidx.biometric's BiometricPrompt / BiometricManager and the fragment and ViewModel pieces they use (renamed): a plain device.
// AuthSession.availability is what canAuthenticate answers (default 12, no hardware: the JVM has no sensor) and AuthSession.outcome picks what
// a shown prompt reports (0 success, 1 not recognised, 2 error); a setting or test sets them.
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class FragmentManagerRef {
    final HostActivity activity;

    FragmentManagerRef(HostActivity activity) {
        this.activity = activity;
    }
}

final class FragmentHost {
    final FragmentManagerRef fragmentManager;

    FragmentHost(HostActivity activity) {
        this.fragmentManager = new FragmentManagerRef(activity);
    }
}

final class FragmentController {
    final Object host;

    FragmentController(HostActivity activity) {
        this.host = new FragmentHost(activity);
    }
}

final class ModelExtrasProvider {
    private ModelExtrasProvider() {
    }

    static ModelExtras from(HostActivity activity) {
        return new ModelExtras();
    }
}

final class ExecutorUtils {
    private ExecutorUtils() {
    }

    static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}

/** The prompt's ViewModel: where the result goes. */
final class AuthViewModel {
    Executor executor;
    AuthCallback callback;

    public AuthViewModel() {
    }
}

final class PromptInfo {
    final int authenticators;
    final String title;
    final String negativeText;

    PromptInfo(int authenticators, String title, String negativeText) {
        this.authenticators = authenticators;
        this.title = title;
        this.negativeText = negativeText;
    }
}

final class AuthenticatorUtils {
    private AuthenticatorUtils() {
    }

    /** BIOMETRIC_STRONG, BIOMETRIC_WEAK and their DEVICE_CREDENTIAL pairs; DEVICE_CREDENTIAL alone from API 30. */
    static boolean isSupported(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 32783:
            case 33023:
                return true;
            case 32768:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return false;
        }
    }
}

/** BiometricManager's view of the device. */
final class BiometricInjector {
    final HostActivity activity;

    BiometricInjector(HostActivity activity) {
        this.activity = activity;
    }

    int canAuthenticate(int authenticators) {
        return AuthSession.availability;
    }
}

/** The prompt itself: shows nothing and reports AuthSession.outcome to the callback on its executor. */
final class AuthSession {
    static volatile int availability = 12;
    static volatile int outcome = 0;

    boolean enabled;
    FragmentManagerRef fragmentManager;

    void authenticate(PromptInfo info) {
        HostActivity activity = this.fragmentManager.activity;
        AuthViewModel model = (AuthViewModel) activity.getModelStore().values.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AuthViewModel.class.getCanonicalName());
        if (model == null || model.callback == null) {
            return;
        }
        AuthCallback callback = model.callback;
        int result = outcome;
        model.executor.execute(() -> {
            if (result == 0) {
                callback.onAuthenticationSucceeded();
            } else if (result == 1) {
                callback.onAuthenticationFailed();
            } else {
                callback.onAuthenticationError(5, "Canceled");
            }
        });
    }
}
