package com.er.mo.apps.mypasswords.shared;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Seals the watch payload for every watch key: a fresh AES-256 key encrypts the payload (GCM), and
 * each watch's RSA public key (X.509 bytes, as the watch publishes it) wraps that key (OAEP).
 * Layout: key count, then per key its length and the wrapped key, then the 12-byte IV and the
 * ciphertext.
 */
public final class WearEnvelope {
    private static final String WRAP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    private WearEnvelope() {
    }

    public static PublicKey decodePublicKey(byte[] encoded) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static byte[] seal(byte[] payload, List<PublicKey> keys) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(payload);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(keys.size());
            for (PublicKey watchKey : keys) {
                Cipher wrap = Cipher.getInstance(WRAP);
                wrap.init(Cipher.WRAP_MODE, watchKey);
                byte[] wrapped = wrap.wrap(key);
                out.writeInt(wrapped.length);
                out.write(wrapped);
            }
            out.write(iv);
            out.write(sealed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
