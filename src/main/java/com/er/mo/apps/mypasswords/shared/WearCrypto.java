/*
 * Provides password-based AES stream encryption and a SHA-512 hex hash. The writer picks a random
 * salt and IV and writes the magic bytes, salt and IV in plain. It then wraps the stream in an
 * AES-CBC cipher keyed by PBKDF2 from the password and salt. The reader consumes the header in the
 * same order, rejects a wrong magic, and derives the same key to decrypt. Both ends depend on the
 * shared constants and the 8+32+16 byte header, so changing any of them makes existing streams
 * unreadable. Checked exceptions are rethrown as RuntimeException.
 */
package com.er.mo.apps.mypasswords.shared;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class WearCrypto
{
    public static final String CHARSET = "UTF-8";
    public static final String SECRET_KEY_ALGORITHM = "PBKDF2WithHmacSHA1";
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String SHA512 = "SHA-512";
    /**
     * ITERATION_COUNT, SALT_SIZE and KEY_LENGTH all feed key derivation, and a stream can only be
     * read with the same values that wrote it.
     */
    public static final int ITERATION_COUNT = 150;
    public static final int SALT_SIZE = 32;
    /**
     * This is the AES block size in bytes, which CBC requires for its IV.
     */
    public static final int IV_SIZE = 16;
    /**
     * This length is in bits, so the derived AES key is 32 bytes.
     */
    public static final int KEY_LENGTH = 256;
    /**
     * These bytes open every stream and are also fed into hash before the input. Changing them
     * breaks reading old streams and matching stored hashes.
     */
    public static final byte[] STREAM_MAGIC = { 32, 11, 16, 37, 115, 0, 127, 31 };


    private static byte[] createRandomByteArray(int size)
    {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);

        return bytes;
    }

    /**
     * A null password falls back to a built-in string, so writer and reader still derive matching
     * keys when both pass null. The same password and salt always give the same key, which lets
     * the reader rebuild it from the salt stored in the header.
     */
    public static SecretKeySpec createSecretKeySpec(String password, byte[] salt)
    {
        try {
            String psw = password != null ? password : "/wearable3";
            char[] chars = psw.toCharArray();
            PBEKeySpec spec = new PBEKeySpec(chars, salt, ITERATION_COUNT, KEY_LENGTH);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM);
            Key key = factory.generateSecret(spec);

            return new SecretKeySpec(key.getEncoded(), ALGORITHM);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * InputStream.read may return fewer bytes than requested, so this loops until the array is
     * full. A return of -1 (end of stream) or 0 throws. For example, a 20-byte remainder where 32
     * salt bytes are expected reads 20 and then hits -1.
     */
    private static byte[] readByteArray(InputStream is, int size)
    {
        byte[] bytes = new byte[size];

        try {
            int total = 0;
            while (total < bytes.length) {
                int read = is.read(bytes, total, bytes.length - total);
                if (read <= 0) {
                    throw new RuntimeException("Invalid stream!");
                }
                total += read;
            }

            return bytes;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static CipherInputStream createCipherInputStream(InputStream is, String password)
    {
        if (is == null) {
            throw new IllegalArgumentException("Invalid arguments!");
        }
        // The read order must mirror the writer: magic, then salt, then IV, each of fixed length.
        byte[] magic = readByteArray(is, STREAM_MAGIC.length);
        if (!Arrays.equals(magic, STREAM_MAGIC)) {
            throw new RuntimeException("Wrong magic!");
        }
        byte[] salt = readByteArray(is, SALT_SIZE);
        byte[] iv = readByteArray(is, IV_SIZE);

        SecretKeySpec secretKey = createSecretKeySpec(password, salt);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        Cipher cipher;

        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new RuntimeException(e);
        }

        // The header holds no check value, so a wrong password is not detected here and only shows
        // up while reading the decrypted data.
        return new CipherInputStream(is, cipher);
    }

    public static CipherOutputStream createCipherOutputStream(OutputStream os, String password)
    {
        if (os == null) {
            throw new IllegalArgumentException("Invalid arguments!");
        }
        // A new salt and IV for every stream mean that encrypting the same data with the same
        // password gives different output each time.
        byte[] salt = createRandomByteArray(SALT_SIZE);
        byte[] iv = createRandomByteArray(IV_SIZE);

        SecretKeySpec secretKey = createSecretKeySpec(password, salt);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        Cipher cipher;

        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new RuntimeException(e);
        }

        try {
            // The header is written in plain before wrapping. The caller must close the returned
            // CipherOutputStream so the final padded block is written.
            os.write(STREAM_MAGIC);
            os.write(salt);
            os.write(iv);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return new CipherOutputStream(os, cipher);
    }

    public static String hash(String input) 
    {
        // Returns null instead of hashing for null or empty input.
        if ((input == null) || (input.length() == 0)) return null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(SHA512);
            messageDigest.reset();
            // The digest covers the magic bytes followed by the UTF-8 input. Each of the 64 output
            // bytes becomes two uppercase hex digits, giving 128 characters, and Locale.US keeps
            // that format independent of the device locale.
            messageDigest.update(STREAM_MAGIC);
            StringBuilder buffer = new StringBuilder();
            byte[] buf = messageDigest.digest(input.getBytes("UTF-8"));
            for (int i = 0; i < buf.length; ++i) {
                buffer.append(String.format(Locale.US, "%02X", buf[i]));
            }

            return buffer.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
