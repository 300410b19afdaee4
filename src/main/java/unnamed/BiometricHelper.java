/*
 * Thin wrappers over the platform BiometricManager: fetching it from a Context, looking up the
 * canAuthenticate overload that takes a CryptoObject by reflection, and the no-argument capability
 * check.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public abstract class BiometricHelper {
    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static Method findCanAuthenticateWithCryptoMethod() {
        try {
            return BiometricManager.class.getMethod("canAuthenticate", new Class[]{BiometricPrompt.CryptoObject.class});
        } catch (NoSuchMethodException e) {
            // Null tells callers the CryptoObject overload is absent on the running platform.
            return null;
        }
    }

    public static int canAuthenticateStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
