/*
 * Bridges platform biometric prompt callbacks to the owning holder. Errors are forwarded as a code
 * and message. Failures post TRUE to the view model's failure events, but only while that model is
 * still alive and awaiting a result. A success is turned into a KeyIndex that pairs the wrapped
 * crypto object with an authentication type, and is handed to the owner as an overlay request.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final TypedHolder owner;

    public BiometricCallback(TypedHolder typedHolder) {
        this.owner = typedHolder;
    }

    public final void onAuthenticationError(int i, CharSequence charSequence) {
        owner.addMessage(i, charSequence);
    }

    public final void onAuthenticationFailed() {
        Reference reference = (WeakReference) owner.modelRef;
        // The view model is held weakly, so once it has been collected, or when it is not waiting
        // for a result, a failure is simply dropped.
        if (reference.get() == null || !((PromptViewModel) reference.get()).awaitingResult) return;
        PromptViewModel viewModel = (PromptViewModel) reference.get();
        ObservableData failures = viewModel.failureEvents;
        // The failure event holder is created lazily on the first failure that reaches this point.
        if (failures == null) {
            failures = new ObservableData();
            viewModel.failureEvents = failures;
        }
        PromptViewModel.updateValue(failures, Boolean.TRUE);
    }

    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        SessionConfig sessionConfig = null;
        if (authenticationResult != null) {
            // The crypto object's parts are tried in a fixed order: cipher, signature, MAC, then
            // the API-gated identity credential, presentation session, key agreement and operation
            // handle. The first one present wins, and sessionConfig stays null if none is.
            BiometricPrompt.CryptoObject cryptoObject = CryptoObjects.fromResult(authenticationResult);
            if (cryptoObject != null) {
                Cipher cipher = CryptoObjects.cipherOf(cryptoObject);
                if (cipher != null) {
                    sessionConfig = new SessionConfig(cipher);
                } else {
                    Signature signature = CryptoObjects.signatureOf(cryptoObject);
                    if (signature != null) {
                        sessionConfig = new SessionConfig(signature);
                    } else {
                        Mac mac = CryptoObjects.macOf(cryptoObject);
                        if (mac != null) {
                            sessionConfig = new SessionConfig(mac);
                        } else {
                            int i = Build.VERSION.SDK_INT;
                            IdentityCredential credential;
                            PresentationSession presentationSession;
                            KeyAgreement keyAgreement;
                            if (i >= 30 && (credential = Api30Helper.identityCredentialOf(cryptoObject)) != null) {
                                sessionConfig = new SessionConfig(credential);
                            } else if (i >= 33 && (presentationSession = AutofillUtils.getPresentationSession(cryptoObject)) != null) {
                                sessionConfig = new SessionConfig(presentationSession);
                            } else if (i >= 36 && (i < 36 ? 100000 * i : Build.VERSION.SDK_INT_FULL) >= 3600001
                                    && (keyAgreement = cryptoObject.getKeyAgreement()) != null) {
                                sessionConfig = new SessionConfig(keyAgreement);
                            } else if (i >= 35) {
                                long handle = Api35Helper.operationHandleOf(cryptoObject);
                                // A handle of 0 means none, so sessionConfig stays null.
                                if (handle != 0) {
                                    sessionConfig = new SessionConfig(handle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // On API 30 and up the type comes from the result, or -1 when the result is null. API 29
        // stays at -1, and anything below 29 reports 2.
        int authType = -1;
        if (Build.VERSION.SDK_INT >= 30) {
            if (authenticationResult != null) {
                authType = Api30Helper.authenticationTypeOf(authenticationResult);
            } else {
                authType = -1;
            }
        } else if (Build.VERSION.SDK_INT != 29) {
            authType = 2;
        }
        KeyIndex keyIndex = new KeyIndex(sessionConfig, authType);
        owner.addOverlayRequest(keyIndex);
    }
}
