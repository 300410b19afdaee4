package unnamed;

/**
 * VaultItem under the names the passkey creation screen reads: record and passkey.
 */
public final class StoredPasskey extends VaultItem {
    public final Object record;
    public final Object passkey;

    public StoredPasskey(SecureRecord record, FieldEntry field, Credential passkey) {
        super(record, field, passkey);
        this.record = record;
        this.passkey = passkey;
    }
}
