package unnamed;

import android.util.Log;

/**
 * The biometric prompt's callback: a recognised biometric tells the handler's listener; a rejected
 * one leaves the prompt open; an error or cancel ends it without unlocking.
 */
public final class AuthCallback {
    public final EventUploader handler;

    public AuthCallback(EventUploader handler) {
        this.handler = handler;
    }

    public void onAuthenticationSucceeded() {
        ((AuthListener) this.handler.cache).onAuthenticated();
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationError(int errorCode, CharSequence message) {
        Log.w("BiometricHandler", "Biometric prompt ended: " + errorCode + " " + message);
    }
}
