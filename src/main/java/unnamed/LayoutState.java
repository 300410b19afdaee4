package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * Kind 19 is the registry of open databases: load opens a database by name, or reuses the one
 * already open, and counts the users; unregister closes it when the last user lets go.
 */
public final class LayoutState {
    public final Object owner;
    public final byte kind;
    public final HashMap<String, OpenDatabase> open = new HashMap<>();

    public LayoutState(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The change-password state: the verifier and the helper PasswordChanger works with. */
    public Object verifier;
    public Object helper;

    public LayoutState(Object verifier, Object helper) {
        this(null, (byte) 0);
        this.verifier = verifier;
        this.helper = helper;
    }

    /**
     * A pair the passkey code passes around: a credential request and its caller, an origin and a
     * client data hash, or a credential id and its attestation or assertion (toJson).
     */
    public Object first;
    public Object second;

    /** The observer's receiver that ActionDispatcher3 kind 2 casts (a library kind). */
    public Object receiver;

    public LayoutState(Object first, Object second, boolean unused) {
        this(null, (byte) 0);
        this.first = first;
        this.second = second;
    }

    public final String toJson() {
        return PasskeyUtils.toResponseJson((byte[]) first, second);
    }

    public final synchronized SyncConfig load(String name) {
        OpenDatabase entry = open.get(name);
        if (entry == null) {
            Helper helper = new Helper((Context) owner, name, new DatabaseMigration(name, new MigrationStep[0]));
            entry = new OpenDatabase(helper, new SyncConfig(new Database(helper)));
            open.put(name, entry);
        }
        entry.users++;
        return entry.config;
    }

    public final synchronized void unregister(String name) {
        OpenDatabase entry = open.get(name);
        if (entry != null && --entry.users <= 0) {
            open.remove(name);
            entry.helper.close();
        }
    }

    public static final class OpenDatabase {
        public final Helper helper;
        public final SyncConfig config;
        public int users;

        OpenDatabase(Helper helper, SyncConfig config) {
            this.helper = helper;
            this.config = config;
        }
    }

    /**
     * Hands each open-helper step to the migration.
     */
    public static final class Helper extends SQLiteOpenHelper {
        public final Migration migration;

        Helper(Context context, String name, Migration migration) {
            super(context, name, null, migration.version);
            this.migration = migration;
            // Writes go to the main file, not a write-ahead log: the backup copies that file alone.
            setWriteAheadLoggingEnabled(false);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            migration.onConfigure(new DatabaseConnection(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            migration.onCreate(new DatabaseConnection(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            migration.onUpgrade(new DatabaseConnection(db), oldVersion, newVersion);
        }
    }
}
