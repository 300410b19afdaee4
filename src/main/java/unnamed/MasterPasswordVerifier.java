/*
 * Keeps the master-password check in a private SharedPreferences file and decides whether a typed
 * password is right. The current check is a Base64 "<version>:<payload>" verifier made by
 * encrypting a fixed sentinel under the password. An older SHA-256 hash, and a pending verifier
 * for a change in progress, may be stored beside it. verifyMasterPassword reads these under the
 * shared lock and on success migrates the hash or a version-3 verifier to version 4. When a
 * pending verifier exists, verifyWithVault settles the change, probing the vault if neither check
 * matches. A biometric copy of the password is encrypted with an AES key from the Android keystore
 * and stored in the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class MasterPasswordVerifier {

    /**
     * Key of the older check, a Base64 SHA-256 digest read by matchesPassword and removed once a
     * newer verifier is stored.
     */
    private static final String OLD_HASH_KEY = "hMubXlwYXNzdooyZHMmdjcn";
    /**
     * One monitor shared by every instance, so the methods that lock it are serialized across
     * instances.
     */
    public static final Object lock = new Object();
    /**
     * Key of a verifier for a new password written before a change completes; promotePending or a
     * later check moves it over or drops it.
     */
    private static final String PENDING_KEY = "master_password_verifier_pending_v1";
    private static final String SENTINEL_KEY = "master_password_verifier_sentinel_v1";
    /**
     * Fixed text encrypted into each verifier; check reports CORRECT only when decryption gives
     * back exactly this text.
     */
    private static final String SENTINEL_PLAINTEXT = "MP_VERIFIER_SENTINEL_2026";
    /**
     * When set, verifyWithVault answers CORRECT for a current-check match or an opened vault
     * without rewriting or dropping any stored check.
     */
    public static final AtomicBoolean replaceAllowed = new AtomicBoolean(false);
    private static final String BIOMETRIC_IV_KEY = "jpliUFJFRlLpdsaRVlfSVYt";
    private static final String BIOMETRIC_TEXT_KEY = "ikFJFRlLncmRVlfUEFTUwrv";
    private static final String PREFS_FILE = "yyytLmVyLmvLmFwcHMubXlw";
    
    public final SharedPreferences prefs;

    public MasterPasswordVerifier(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public final void setMasterPassword(String password) {
        synchronized (lock) {
            requireValidPassword(password);
            // commit() reports whether the write reached storage; a false return aborts before
            // anything else is removed.
            if (!prefs.edit().putString(SENTINEL_KEY, computeVerifier(password)).commit()) {
                throw new IllegalStateException("Cannot store the master-password verifier");
            }
            // With the old hash and any pending change gone, the check below can only use the new
            // verifier.
            dropLegacyVerifier();
            dropPending();
            // Reads the stored verifier back through the normal check; the nested lock is
            // re-entrant. If it does not decrypt to the sentinel, every key in the file, biometric
            // copy included, is wiped before the failure is raised.
            if (verifyMasterPassword(password) != PasswordCheckResult.CORRECT) {
                clearAll();
                throw new StoreException("Cannot store!", 0);
            }
        }
    }

    public final void setPendingPassword(String password) {
        synchronized (lock) {
            requireValidPassword(password);
            // Only the pending key is written; the current verifier keeps working until
            // promotePending, or a check matching the new password, moves this one over.
            String verifier = computeVerifier(password);
            if (!prefs.edit().putString(PENDING_KEY, verifier).commit()) {
                // Removes the pending entry so the in-memory map does not keep a verifier that
                // never reached storage.
                dropPending();
                throw new IllegalStateException("Cannot store the new master-password check");
            }
        }
    }

    public final void promotePending() {
        synchronized (lock) {
            String verifier = prefs.getString(PENDING_KEY, null);
            if (verifier == null) {
                throw new IllegalStateException("No pending master-password check");
            }
            // A single commit makes the pending verifier current and removes both the pending key
            // and the old hash in the same write.
            if (!prefs.edit()
                    .putString(SENTINEL_KEY, verifier)
                    .remove(PENDING_KEY)
                    .remove(OLD_HASH_KEY)
                    .commit()) {
                throw new IllegalStateException("Cannot store the new master-password check");
            }
        }
    }

    /**
     * Not locked itself; the shown callers hold lock. The commit result is ignored.
     */
    public final void dropPending() {
        if (prefs.contains(PENDING_KEY)) {
            prefs.edit().remove(PENDING_KEY).commit();
        }
    }

    /**
     * A pending verifier alone does not count as a stored check.
     */
    public final boolean hasVerifier() {
        return prefs.contains(OLD_HASH_KEY) || prefs.contains(SENTINEL_KEY);
    }

    public final PasswordCheckResult verifyMasterPassword(String password) {
        // Null or empty input throws before the lock is taken.
        if (password == null || password.isEmpty()) {
            throw new RuntimeException("Invalid input parameter");
        }
        PasswordCheckResult result;
        synchronized (lock) {
            String verifier = prefs.getString(SENTINEL_KEY, null);
            String pending = prefs.getString(PENDING_KEY, null);
            // Without a pending change, or with no current check at all, the pending verifier is
            // ignored. Example: with a pending key but neither current key stored, the verifier
            // and the old hash are null, matchesPassword returns false, and the result is WRONG.
            if (pending == null || (verifier == null && !prefs.contains(OLD_HASH_KEY))) {
                if (verifier != null) {
                    // A match also drops the old hash; check reports CORRECT only for versions 3
                    // and 4, so upgradeVerifier rewrites only a version-3 verifier.
                    PasswordCheckResult checkResult = check(verifier, password);
                    if (checkResult == PasswordCheckResult.CORRECT) {
                        dropLegacyVerifier();
                        upgradeVerifier(verifier, password);
                    }
                    return checkResult;
                }
                // Old-hash path: a match is written as a version-4 verifier, and the hash is
                // dropped only after that write succeeds.
                boolean correct = matchesPassword(prefs.getString(OLD_HASH_KEY, null), password);
                if (correct) {
                    try {
                        if (!prefs.edit().putString(SENTINEL_KEY, computeVerifier(password)).commit()) {
                            throw new IllegalStateException("Cannot store the master-password verifier");
                        }
                    } catch (RuntimeException e) {
                        // A failed migration still answers from the hash, which stays in place for
                        // the next check.
                        Log.w("MasterPasswordVerifier", "Cannot write the master-password verifier; keeping the old hash", e);
                        if (correct) {
                            return PasswordCheckResult.CORRECT;
                        }
                        return PasswordCheckResult.WRONG;
                    }
                    dropLegacyVerifier();
                }
                if (correct) {
                    return PasswordCheckResult.CORRECT;
                }
                return PasswordCheckResult.WRONG;
            }
            // A pending change and a current check both exist; verifyWithVault decides which one
            // stands.
            result = verifyWithVault(verifier, pending, password);
        }
        return result;
    }

    public final PasswordCheckResult verifyWithVault(String verifier, String pending, String password) {
        PasswordCheckResult result = PasswordCheckResult.WRONG;
        PasswordCheckResult correct = PasswordCheckResult.CORRECT;
        // The current check comes from the verifier if present, else from the old hash.
        PasswordCheckResult verifierResult = verifier != null
                ? check(verifier, password)
                : (matchesPassword(prefs.getString(OLD_HASH_KEY, null), password) ? correct : result);
        // The pending verifier is checked only when the current check failed, so pendingResult is
        // null after a current match.
        PasswordCheckResult pendingResult = verifierResult == correct ? null : check(pending, password);
        boolean acceptedAsNew = pendingResult == correct;
        AtomicBoolean allowed = replaceAllowed;
        // Neither check matched, so the vault decides. Example: current check for password A,
        // pending for B, C typed: both give WRONG and the vault is probed with C.
        if (verifierResult != correct && !acceptedAsNew) {
            // 1: the vault opens with the password, 2: the vault rejects it,
            // 3: the vault is in a newer format, 4: the vault can't be read
            int probe;
            try {
                // Checked exceptions from the vault calls are wrapped in VaultException; any
                // RuntimeException reaching the outer catch is logged and counted as probe 4.
                VaultRepository vault = App.instance.getPasswordStore();
                SyncNotice header;
                try {
                    header = vault.firstEntry();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new VaultException(e.getMessage(), e);
                }
                if (header != null) {
                    // findDecryptedV4 returning non-null counts as the vault opening; a
                    // CryptoException counts as a rejection, not as an unreadable vault.
                    Cipher2 probeCipher = new Cipher2(2, password);
                    boolean unlocked;
                    try {
                        unlocked = vault.findDecryptedV4(probeCipher) != null;
                    } catch (CryptoException e) {
                        unlocked = false;
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new VaultException(e.getMessage(), e);
                    }
                    probe = unlocked ? 1 : 2;
                } else if (vault.needsMigration()) {
                    probe = 3;
                } else {
                    probe = 4;
                }
            } catch (RuntimeException e) {
                Log.w("AppVaultProbe", "The vault can't be read", e);
                probe = 4;
            }
            // A vault that rejects the password overrides the checks and gives WRONG.
            if (probe == 2) {
                return result;
            }
            if (probe != 1) {
                // For a newer-format vault, NEWER_VERSION is returned only if a check already
                // reported it; otherwise, as for an unreadable vault, the current check's own
                // result stands, which may be WRONG or DAMAGED.
                if (probe == 3) {
                    result = PasswordCheckResult.NEWER_VERSION;
                    if (verifierResult == result || pendingResult == result) {
                        return result;
                    }
                }
                return verifierResult;
            } else {
                // The vault opened, but a password that PasswordChecker.isValid rejects is reported DAMAGED
                // and nothing is written.
                if (!PasswordChecker.isValid(password)) {
                    return PasswordCheckResult.DAMAGED;
                }
                if (allowed.get()) {
                    return correct;
                }
                // The vault accepted the password, so a verifier for it replaces the current
                // check, the pending key and the old hash; a failed write is only logged and the
                // answer stays CORRECT, so the next check repeats this.
                try {
                    if (!prefs.edit()
                            .putString(SENTINEL_KEY, computeVerifier(password))
                            .remove(PENDING_KEY)
                            .remove(OLD_HASH_KEY)
                            .commit()) {
                        Log.w("MasterPasswordVerifier", "Cannot replace the checks with the vault password's; the next check tries again");
                    }
                } catch (RuntimeException e) {
                    Log.w("MasterPasswordVerifier", "Cannot replace the checks with the vault password's; the next check tries again", e);
                }
                return correct;
            }
        }
        // One check matched. A password that PasswordChecker.isValid rejects is reported as an unfinished
        // change, with no write.
        if (!PasswordChecker.isValid(password)) {
            return PasswordCheckResult.CHANGE_UNFINISHED;
        }
        // A current-check match under replaceAllowed returns without touching the pending
        // verifier; a pending match is always settled below.
        if (!acceptedAsNew && allowed.get()) {
            return correct;
        }
        // The pending key is always removed here; a pending match also becomes the current
        // verifier and drops the old hash. Example: current for A, pending for B: typing B makes
        // B's verifier current, typing A removes only the pending key and abandons the change.
        SharedPreferences.Editor editor = prefs.edit().remove(PENDING_KEY);
        if (acceptedAsNew) {
            editor.putString(SENTINEL_KEY, pending).remove(OLD_HASH_KEY);
        }
        if (!editor.commit()) {
            Log.w("MasterPasswordVerifier", "Cannot settle the interrupted master-password change; the next check tries again");
        }
        return correct;
    }

    /**
     * Removes every key in the file, including the biometric IV and ciphertext; the keystore entry
     * is left.
     */
    public final void clearAll() {
        synchronized (lock) {
            prefs.edit().clear().commit();
        }
    }

    public final void storeBiometricCopy(String password) {
        try {
            // A fresh key is generated on each store, under the alias decryptBiometricPassword
            // reads.
            SecretKey key = createBiometricKey();
            Cipher cipher;
            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new RuntimeException(e);
            }
            // No IV is passed in encrypt mode, so the cipher picks one; it is read back and stored
            // beside the ciphertext because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] ciphertext = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(BIOMETRIC_IV_KEY, Base64Codec.encode(0, iv));
            editor.putString(BIOMETRIC_TEXT_KEY, Base64Codec.encode(0, ciphertext));
            // A failed commit throws; the crypto failures caught below are only logged and the
            // method returns normally.
            if (!editor.commit()) {
                throw new IllegalStateException("Cannot store the biometric copy");
            }
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException e) {
            Logs.logError(e);
        }
    }

    public final String getBiometricPassword() {
        Object monitor = lock;
        synchronized (monitor) {
            String decrypted = decryptBiometricPassword();
            if (decrypted == null) {
                return null;
            }
            synchronized (monitor) {
                // While the old hash is still stored, the decrypted password goes through
                // verifyMasterPassword so a match migrates the hash; that result is discarded and
                // the password is returned either way.
                if (!decrypted.isEmpty() && prefs.contains(OLD_HASH_KEY)) {
                    verifyMasterPassword(decrypted);
                }
            }
            return decrypted;
        }
    }

    public final String decryptBiometricPassword() {
        byte[] iv;
        byte[] ciphertext;
        try {
            SharedPreferences prefs = this.prefs;
            // Any failure reading the entries, the key or the ciphertext ends in the catch below
            // with null; a null keystore from openKeyStore surfaces there as a
            // NullPointerException.
            iv = Base64Codec.decode(0, prefs.getString(BIOMETRIC_IV_KEY, null));
            ciphertext = Base64Codec.decode(0, prefs.getString(BIOMETRIC_TEXT_KEY, null));
            SecretKey key = (SecretKey) openKeyStore().getKey("MyPasswords_FP_key_2", null);
            Cipher cipher;
            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new RuntimeException(e);
            }
            // CBC decryption uses the IV stored at encryption time.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(ciphertext);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | NullPointerException | IllegalStateException e) {
            return null;
        }
    }

    public final void deleteBiometricKey() {
        synchronized (lock) {
            // The preference entries are removed before the keystore entry, whose deletion failure
            // is only logged.
            prefs.edit().remove(BIOMETRIC_TEXT_KEY).remove(BIOMETRIC_IV_KEY).commit();
            try {
                openKeyStore().deleteEntry("MyPasswords_FP_key_2");
            } catch (KeyStoreException | RuntimeException e) {
                Log.w("MasterPasswordVerifier", "Cannot delete the biometric key", e);
            }
        }
    }

    /**
     * Not locked itself; the shown callers hold lock.
     */
    public final void dropLegacyVerifier() {
        if (prefs.contains(OLD_HASH_KEY)) {
            prefs.edit().remove(OLD_HASH_KEY).commit();
        }
    }

    public final void upgradeVerifier(String verifier, String password) {
        int version;
        try {
            String payload = new String(Base64Codec.decode(2, verifier), StandardCharsets.UTF_8);
            // Reads the version before the first ':'. No separator gives an empty prefix and a
            // NumberFormatException, which, like a Base64 failure, is caught as
            // IllegalArgumentException and yields -1. Example: a payload starting with "3:" gives
            // 3, so a version-4 verifier is written.
            version = Integer.parseInt(payload.substring(0, Math.max(payload.indexOf(58), 0)));
        } catch (IllegalArgumentException e) {
            version = -1;
        }
        try {
            // Write failures are only logged; the caller has already matched and still returns
            // CORRECT.
            if (version < 4 && !prefs.edit().putString(SENTINEL_KEY, computeVerifier(password)).commit()) {
                Log.w("MasterPasswordVerifier", "Cannot write the master-password verifier at V4 to disk; kept in memory");
            }
        } catch (RuntimeException e) {
            Log.w("MasterPasswordVerifier", "Cannot write the master-password verifier at V4; the next check tries again", e);
        }
    }

    public static String computeVerifier(String password) {
        Params evalParams = new Params((byte) 8);
        SpecSet spec = new SpecSet(evalParams);
        DispatchTask2 dispatcher = new DispatchTask2(spec, (byte) 22);
        EventUploader helper = new EventUploader(dispatcher);
        Cipher2 wrapper = new Cipher2(1, password, helper);
        // Encrypts the sentinel at version 4; the "4:" prefix and Base64 encoding give the layout
        // check parses back.
        String encrypted = wrapper.encryptString(4, SENTINEL_PLAINTEXT);
        // If Errors.error returns, the caller gets null.
        if (encrypted == null) {
            Errors.error("Verifier encryption returned null");
            return null;
        }
        return Base64Codec.encode(2, ("4:" + encrypted).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A null password throws NullPointerException from isEmpty, an empty one throws
     * RuntimeException, and invisible or line-breaking characters are passed to Errors.reject.
     */
    public static void requireValidPassword(String password) {
        if (password.isEmpty()) {
            throw new RuntimeException("Invalid input parameter");
        }
        if (PasswordChecker.containsInvisible(password)) {
            Errors.reject("Master password contains invisible or line-breaking characters");
        }
    }

    public static PasswordCheckResult check(String verifier, String password) {
        PasswordCheckResult result = PasswordCheckResult.WRONG;
        String decoded;
        int separator;
        int version;
        try {
            decoded = new String(Base64Codec.decode(2, verifier), StandardCharsets.UTF_8);
            // 58 is ':'; the version is the decimal text before it.
            separator = decoded.indexOf(58);
        } catch (IllegalArgumentException e) {
            return PasswordCheckResult.DAMAGED;
        }
        try {
            // Without ':' indexOf gives -1, clamped to 0, so the prefix is empty and parseInt
            // fails with DAMAGED.
            version = Integer.parseInt(decoded.substring(0, Math.max(separator, 0)));
        } catch (NumberFormatException e) {
            return PasswordCheckResult.DAMAGED;
        }
        if (version < 1) {
            return PasswordCheckResult.DAMAGED;
        }
        // Versions above 4 are reported as NEWER_VERSION rather than DAMAGED.
        if (version > 4) {
            return PasswordCheckResult.NEWER_VERSION;
        }
        String payload = decoded.substring(separator + 1);
        // A version-3 payload must decode to a non-empty multiple of 16 bytes before decryption is
        // tried.
        if (version == 3) {
            byte[] ciphertext = null;
            try {
                ciphertext = Base64Codec.decode(10, payload);
            } catch (IllegalArgumentException ignored) {
            }
            if (ciphertext == null || ciphertext.length == 0 || ciphertext.length % 16 != 0) {
                return PasswordCheckResult.DAMAGED;
            }
        } else if (version == 4) {
            byte[] blob;
            try {
                blob = Base64Codec.decode(10, payload);
            } catch (IllegalArgumentException e) {
                return PasswordCheckResult.DAMAGED;
            }
            byte[] salt = V4Codec.encryptionLabel;
            KdfCost cost = KdfCost.parseHeader(blob);
            if (cost == null) {
                return PasswordCheckResult.DAMAGED;
            }
            // Version 4 needs a header that KdfCost.parseHeader accepts and a length whose excess
            // over 70 is a multiple of 16. Example: 102 bytes leaves 32 and passes; 100 bytes
            // leaves 30 and is DAMAGED.
            if ((blob.length - 70) % 16 != 0) {
                return PasswordCheckResult.DAMAGED;
            }
        } else {
            // Versions 1 and 2 are not accepted here and are reported DAMAGED.
            return PasswordCheckResult.DAMAGED;
        }
        try {
            try {
                // A CryptoException or a different plaintext leaves WRONG; an
                // IllegalArgumentException from decryption gives DAMAGED.
                Cipher2 cipher = new Cipher2(2, password);
                String plain = cipher.decryptString(version, payload);
                if (SENTINEL_PLAINTEXT.equals(plain)) {
                    result = PasswordCheckResult.CORRECT;
                }
            } catch (CryptoException ignored) {
            }
            return result;
        } catch (IllegalArgumentException e) {
            return PasswordCheckResult.DAMAGED;
        }
    }

    public static SecretKey createBiometricKey() {
        try {
            // AES key in the Android keystore limited to CBC with PKCS7 padding, matching the
            // cipher string used to store and read the biometric copy.
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec purposes = new KeyGenParameterSpec.Builder(
                    "MyPasswords_FP_key_2",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            generator.init(purposes);
            return generator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            Logs.logError(e);
            return null;
        }
    }

    public static KeyStore openKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, here with no parameter, before entries
            // can be read or deleted; on failure null is returned after logging.
            keyStore.load(null);
            return keyStore;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            Logs.logError(e);
            return null;
        }
    }

    public static boolean matchesPassword(String stored, String password) {
        // No old hash stored means no match.
        if (stored == null) {
            return false;
        }
        byte[] current = stored.getBytes(StandardCharsets.US_ASCII);
        String encoded;
        try {
            // The typed password is hashed as UTF-8 with SHA-256, Base64-encoded with flag 2 and
            // compared as ASCII bytes with MessageDigest.isEqual against the stored hash.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            encoded = Base64Codec.encode(2, digest);
        } catch (NoSuchAlgorithmException e) {
            Logs.logError(e);
            return false;
        }
        byte[] expected = encoded.getBytes(StandardCharsets.US_ASCII);
        return MessageDigest.isEqual(current, expected);
    }
}
