/*
 * Decodes the Base64 X.509 public key, then verifies the Base64 signature over the UTF-8 bytes of
 * signedData. It returns false instead of throwing when an input is empty, cannot be decoded, or
 * does not match.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature (SHA1withRSA over the signed JSON) against the app's Play licence key.
 * Anything missing, malformed or not matching is unverified.
 */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    /**
     * The declared IOException comes from getBytes with a charset name. Java always supports
     * UTF-8, so it is not expected in practice.
     */
    public static boolean verify(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("SignatureVerifier", "Purchase verification failed: missing data");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            // verify returns false on a mismatch, without throwing.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            Log.w("SignatureVerifier", "Purchase verification failed", e);
            return false;
        }
    }
}
