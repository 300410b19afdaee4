/*
 * Reads and writes passkeys through the app-wide App instance. all() decrypts the listed entries
 * with the decrypt key, keeps the flagged ones and parses each of their type-2 fields into a
 * StoredPasskey. The three lookups filter that list again on every call, with no caching. save()
 * writes a credential as JSON into a type-2 field, encrypting the record with the encrypt key
 * before the store call. Credential ids are compared as Base64url bytes, falling back to plain
 * text.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The passkeys of the vault: fields of type 2 of the entries flagged as holding one (0x200),
 * favorites and hidden entries left out as in autofill. Needs an unlocked session.
 */
public class PasskeyStore {
    public static ArrayList<StoredPasskey> all(Context context) {
        App app = App.instance;
        CryptoKey key = app.requireDecryptKey();
        VaultRepository store = app.getPasswordStore();
        // Passkeys come out in the order loadItems and then loadChildrenFor return entries and
        // fields.
        ArrayList<StoredPasskey> passkeys = new ArrayList<>();
        for (Object item : store.loadItems(key, false, false, false)) {
            SecureRecord record = (SecureRecord) item;
            // Only entries with bit 0x200 set are opened for fields; flags 0x201 passes, 0x001 is
            // skipped.
            if ((record.flags & 0x200L) == 0) {
                continue;
            }
            for (Object child : store.loadChildrenFor(key, record, Collections.singletonList(2))) {
                FieldEntry field = (FieldEntry) child;
                try {
                    passkeys.add(new StoredPasskey(record, field, CredentialParser.parseCredential(field.value)));
                } catch (Exception e) {
                    // A field that doesn't hold a passkey is skipped
                }
            }
        }
        return passkeys;
    }

    public static ArrayList<StoredPasskey> findByRpId(Context context, String rpId) {
        ArrayList<StoredPasskey> found = new ArrayList<>();
        for (StoredPasskey passkey : all(context)) {
            // Exact, case-sensitive match on rpId, with no domain normalisation.
            if (((Credential) passkey.passkey).rpId.equals(rpId)) {
                found.add(passkey);
            }
        }
        return found;
    }

    /** The passkeys a sign-in request can use: its relying party, and its allow list if any. */
    public static List<VaultItem> listPasskeys(Context context, Dispatcher request) {
        ArrayList<VaultItem> found = new ArrayList<>();
        for (StoredPasskey passkey : all(context)) {
            if (matches((Credential) passkey.passkey, request)) {
                found.add(passkey);
            }
        }
        return found;
    }

    /** The entry and field holding this credential id, or null. */
    public static KeyValuePair findPasskey(Context context, String credentialId) {
        for (StoredPasskey passkey : all(context)) {
            // The first match wins if the same id is stored in more than one place.
            if (sameId(((Credential) passkey.passkey).credentialId, credentialId)) {
                return new KeyValuePair(passkey.first, passkey.second);
            }
        }
        return null;
    }

    public static boolean matches(Credential credential, Dispatcher request) {
        if (!credential.rpId.equals(request.first)) {
            return false;
        }
        // An empty allow list accepts every credential of the relying party.
        if (request.allowCredentials.isEmpty()) {
            return true;
        }
        for (String id : request.allowCredentials) {
            if (sameId(id, credential.credentialId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameId(String a, String b) {
        try {
            // Ids that decode to the same bytes match even when spelled differently; if either
            // fails to decode, the raw strings must be equal instead.
            return Base64Url.encode(Base64Url.decode(a)).equals(Base64Url.encode(Base64Url.decode(b)));
        } catch (IllegalArgumentException e) {
            return a.equals(b);
        }
    }

    /**
     * Stores the passkey encrypted: into the given entry, in place of a passkey of the same
     * relying party and user, or else as a new entry named after the relying party.
     */
    public static void save(Context context, Credential passkey, SecureRecord existing) {
        App app = App.instance;
        VaultRepository store = app.getPasswordStore();
        FieldEntry field = new FieldEntry("Passkey", passkey.toJson(), 2);
        SecureRecord record;
        // When the given entry can't be loaded, the passkey goes to the new-entry branch rather
        // than being lost.
        if (existing != null && (record = store.loadItem(existing.rowId, app.requireDecryptKey())) != null) {
            ArrayList fields = new ArrayList();
            if (record.customFields != null) {
                for (Object child : record.customFields) {
                    FieldEntry other = (FieldEntry) child;
                    // Drops a stored passkey with the same relying party and user handle, so
                    // registering again replaces it; all other fields keep their order.
                    if (other.type == 2 && samePasskey(other.value, passkey)) {
                        continue;
                    }
                    fields.add(other);
                }
            }
            // The new passkey field always goes last.
            fields.add(field);
            record.customFields = fields;
            // Fields and flag are set before encrypt so the stored record carries them; without
            // bit 0x200, all() would skip this entry.
            record.flags |= 0x200L;
            record.encrypt(app.requireEncryptKey());
            store.update(record);
        } else {
            EntryBuilder builder = new EntryBuilder();
            // The title falls back to the rpId when rpName is null or empty: rpName "" with rpId
            // "example.com" gives "example.com".
            builder.title = passkey.rpName == null || passkey.rpName.isEmpty() ? passkey.rpId : passkey.rpName;
            builder.author = passkey.userName;
            builder.description = passkey.rpId;
            builder.customFields = new ArrayList(Collections.singletonList(field));
            builder.hasKind2Field = true;
            record = builder.build();
            record.encrypt(app.requireEncryptKey());
            store.insert(record);
        }
    }

    private static boolean samePasskey(String json, Credential passkey) {
        try {
            Credential other = CredentialParser.parseCredential(json);
            return other.rpId.equals(passkey.rpId) && other.userHandle.equals(passkey.userHandle);
        } catch (Exception e) {
            // A value that won't parse counts as a different passkey, so that field is kept.
            return false;
        }
    }
}
