package unnamed;

import java.io.Serializable;

/**
 * A label (a row of lmnablelxsaavcdweips): its crypto version, two numbers kept with it, its
 * name and an optional note. encrypt and decrypt work in place and only when the flag says the
 * values are in the other state.
 */
public class CustomField implements Serializable {
    public long rowId;
    public int cryptoVersion;
    public int valueTwo;
    public int valueThree;
    public String name;
    public String note;
    public boolean encrypted;
    /** How many entries carry this label; set only where labels are counted. */
    public int usageCount;

    public CustomField(long rowId, int cryptoVersion, int valueTwo, int valueThree, String name, String note, boolean encrypted) {
        this.rowId = rowId;
        this.cryptoVersion = cryptoVersion;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.name = name;
        this.note = note;
        this.encrypted = encrypted;
    }

    public final void encrypt(Cipher2 cipher) {
        if (!encrypted) {
            name = cipher.encrypt(cryptoVersion, name);
            note = cipher.encrypt(cryptoVersion, note);
            encrypted = true;
        }
    }

    public final void decrypt(Cipher2 cipher) {
        if (encrypted) {
            name = cipher.decrypt(cryptoVersion, name);
            note = cipher.decrypt(cryptoVersion, note);
            encrypted = false;
        }
    }
}
