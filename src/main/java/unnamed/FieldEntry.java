package unnamed;

import java.io.Serializable;

/**
 * A field of an entry (a row of dmlzwlvckisehnbtrehe). type 0 is text, 1 a one-time password
 * (an otpauth URI), 2 a passkey, 3 an expiry date.
 */
public final class FieldEntry implements Serializable {
    public long id;
    public long ownerId;
    public int type;
    public String name;
    public String value;
    public boolean encrypted;

    public FieldEntry(long id, long ownerId, int type, String name, String value, boolean encrypted) {
        this.id = id;
        this.ownerId = ownerId;
        this.type = type;
        this.name = name;
        this.value = value;
        this.encrypted = encrypted;
    }

    public FieldEntry(String name, String value, int type) {
        this(0L, 0L, type, name, value, false);
    }

    /**
     * Decrypts in place when encrypted; a name that decrypts to null keeps its stored form.
     */
    public final void decrypt(Cipher2 cipher, int cryptoVersion) {
        if (encrypted) {
            String plainName = cipher.decrypt(cryptoVersion, name);
            if (plainName != null) {
                name = plainName;
            }
            value = cipher.decrypt(cryptoVersion, value);
            encrypted = false;
        }
    }
}
