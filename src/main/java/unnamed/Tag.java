package unnamed;

/**
 * Another name of CustomField; its companion parses and writes label lists.
 */
public class Tag extends CustomField {
    public static final TagCompanion Companion = new TagCompanion();

    public Tag(long rowId, int cryptoVersion, int valueTwo, int valueThree, String name, String note, boolean encrypted) {
        super(rowId, cryptoVersion, valueTwo, valueThree, name, note, encrypted);
    }

    /** encrypt and decrypt under the names the label screen uses. */
    public final void attachLogin(Cipher2 cipher) {
        encrypt(cipher);
    }

    public final void applyCipher(Cipher2 cipher) {
        decrypt(cipher);
    }
}
