// Stand-in for androidx.biometric's BiometricPrompt.CryptoObject (renamed): holds the cipher, signature, MAC or other object an authentication unlocks.
package unnamed;

public final class SessionConfig {
    public final Object crypto;

    public SessionConfig(Object crypto) {
        this.crypto = crypto;
    }
}
