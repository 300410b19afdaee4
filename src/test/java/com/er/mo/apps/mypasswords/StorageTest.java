/*
 * Builds one entry with a label, two custom fields, one section entry and one byte blob, encrypts
 * and inserts it, then checks the raw SQLite row and reads the entry back through three load
 * paths. The shared check helper holds the expected values for every part, so each load path has
 * to return the entry fully decrypted. The order matters: the store is released before the second
 * login, and the session password is changed only after the successful reread.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AttachmentEntry;
import unnamed.CryptoException;
import unnamed.CustomField;
import unnamed.EntryBuilder;
import unnamed.FieldEntry;
import unnamed.LabelEntry;
import unnamed.SecureRecord;
import unnamed.Tag;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Kept as the value of the type-1 field, so the type-filtered child lookup below can be
     * checked against it unchanged.
     */
    private static final String OTP = "otpauth://totp/Bank?secret=JBFHX9CSUMMI2IFV";

    /** The vault's round trip: saved encrypted as the edit screen saves it, read back under the same password only. */
    @Test
    public void entryRoundTripsThroughTheVault() {
        // Passing true also stores "secret" as the master password; the later logIn(false) sets
        // the same session password without storing it again.
        App app = logIn(true);
        EntryBuilder builder = new EntryBuilder();
        builder.title = "Bank";
        builder.subtitle = "alice";
        builder.publisher = "hunter2";
        builder.description = "https://bank.example";
        builder.copyright = "notes";
        builder.labels = Arrays.asList(new Tag(0, 4, 0, 0, "Work", null, false));
        // Types 0 and 1 give the two fields distinct kinds, which lets loadChildrenFor with
        // listOf(1) return the second one only.
        builder.customFields = new ArrayList(Arrays.asList(new FieldEntry("PIN", "1234", 0), new FieldEntry("Code", OTP, 1)));
        builder.sectionList = new ArrayList(Arrays.asList(new AttachmentEntry(0, 0, 111L, "old-pw", false)));
        builder.blobList = new ArrayList(Arrays.asList(new LabelEntry(0, 0, new byte[] {1, 2, 3}, false)));
        SecureRecord record = builder.build();
        // As SwitchContinuation case 21 saves a new entry.
        record.encrypt(App.instance.requireEncryptKey());
        App.instance.getPasswordStore().insert(record);

        // One row, holding no plain text.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("maessostrdsworagessafe").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor rows = db.rawQuery("SELECT * FROM roawuenrcbzprinwuebr", null)) {
            // Robolectric gives each test fresh app storage, so exactly one row means this one
            // insert wrote one row.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // dumpCurrentRowToString renders every column as text, so finding no "Bank" shows the
            // title is not kept in clear; only the title is checked this way.
            assertFalse(DatabaseUtils.dumpCurrentRowToString(rows).contains("Bank"));
        }

        VaultRepository store = app.getPasswordStore();
        check(store.loadItem(record.rowId, app.requireDecryptKey()));
        // get(0) is valid only because this is the sole stored entry.
        check((SecureRecord) store.loadItems(app.requireDecryptKey(), true, true, true).get(0));
        // The OTP lookup autofill and the list make: only the type-1 field.
        SecureRecord bare = (SecureRecord) store.loadItems(app.requireDecryptKey(), false, true, true).get(0);
        // The entry loaded with the first flag false is passed on, and the lookup must return only
        // the type-1 field, not the type-0 PIN.
        List otp = store.loadChildrenFor(app.requireDecryptKey(), bare, CollectionsKt.listOf(1));
        assertEquals(1, otp.size());
        assertEquals(OTP, ((FieldEntry) otp.get(0)).value);

        // Log out and release the store as a restore does; a new login with the same password reads it again.
        app.setSession(null);
        // Release and clearing of the field happen together while holding the app's lock; the
        // later getPasswordStore call then runs after logIn(false).
        synchronized (app) {
            app.passwordStore.release();
            app.passwordStore = null;
        }
        logIn(false);
        check(app.getPasswordStore().loadItem(record.rowId, app.requireDecryptKey()));

        app.setSession("another password");
        // A different session password gives a different decrypt key, under which loading the same
        // row must throw CryptoException.
        assertThrows(CryptoException.class, () -> app.getPasswordStore().loadItem(record.rowId, app.requireDecryptKey()));
    }

    private static void check(SecureRecord back) {
        // Comparing the five texts as one list shows every mismatch in a single failure message.
        assertEquals(Arrays.asList("Bank", "alice", "hunter2", "https://bank.example", "notes"),
                Arrays.asList(back.title, back.subtitle, back.publisher, back.description, back.copyright));
        assertEquals("Work", ((CustomField) back.getDecodedList().get(0)).name);
        List<String> fields = new ArrayList<>();
        for (Object field : back.customFields) {
            // Each field becomes "type name value", for example "0 PIN 1234", so type, order and
            // content are checked together.
            fields.add(((FieldEntry) field).type + " " + ((FieldEntry) field).name + " " + ((FieldEntry) field).value);
        }
        assertEquals(Arrays.asList("0 PIN 1234", "1 Code " + OTP), fields);
        AttachmentEntry history = (AttachmentEntry) back.sectionList.get(0);
        // For the entry built above this reads "111 old-pw".
        assertEquals(111L + " old-pw", history.time + " " + history.text);
        assertArrayEquals(new byte[] {1, 2, 3}, ((LabelEntry) back.blobList.get(0)).data);
    }
}
