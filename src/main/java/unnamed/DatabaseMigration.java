package unnamed;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class DatabaseMigration extends Migration {

    public final String tag;
    public final MigrationStep[] migrations;

    /**
     * Passes 10 to the base class; the upgrade blocks below go as far as the step from 9 to 10.
     */
    public DatabaseMigration(String tag, MigrationStep[] migrations) {
        super(10);
        this.tag = tag;
        this.migrations = migrations;
    }

    @Override
    public final void enableSecureDelete(DatabaseConnection db) throws IOException {
        Cursor cursor = db.query(new SqlStatement("PRAGMA secure_delete = 1", null, (byte) 5));

        try {
            cursor.moveToFirst();
        } catch (Throwable e) {
            // On failure the cursor is still closed through IoCloseUtils.closeSuppressing, and the
            // original throwable is rethrown.
            IoCloseUtils.closeSuppressing(cursor, e);
            throw e;
        }
        cursor.close();
    }

    @Override
    public final void onConfigure(DatabaseConnection db) {
        if (!this.tag.equals("tsttvooieryskcndcisafe")) {
            super.onConfigure(db);
        }

    }

    @Override
    public final void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
        Database database = new Database(db);
        long from = (long) oldVersion;
        long to = (long) newVersion;
        MigrationStep[] steps = Arrays.copyOf(migrations, migrations.length);

        ArrayList<MigrationStep> pending = new ArrayList<>();

        if (steps.length > 0) {
            MigrationStep step = steps[0];
            throw null;
        }

        Iterator iterator = CollectionsKt.sortedWith(pending, new SortComparator((byte) 14)).iterator();

        if (iterator.hasNext()) {
            throw Failures.fromNext(iterator);
        }

        // Each block applies when the upgrade passes over that version.
        if (from < to) {
            // Example: upgrading from 7 to 10 skips this block, since 7 is not <= 6, and runs the
            // blocks for 7, 8 and 9, while upgrading from 6 to 7 runs only this one. Tables in
            // these blocks are dropped before they are created, so rerunning a step leaves them
            // empty.
            if (from <= 6L && to > 6L) {
                database.execSQL(null, "DROP TABLE IF EXISTS pqwertfgrteywpqowiui", null);
                database.execSQL(null, "CREATE TABLE pqwertfgrteywpqowiui (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    ue7fsr5gdjdfghjk INTEGER NOT NULL,\n    sc1s01jpegngpngk LONG NOT NULL,\n    kihn0psv3imncdoo TEXT NOT NULL\n)", null);
                database.execSQL(null, "DROP TABLE IF EXISTS oyuinvmdodnvutbwbnmc", null);
                database.execSQL(null, "CREATE TABLE oyuinvmdodnvutbwbnmc (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rmfe0scs1rwddsnd INTEGER NOT NULL,\n    szvb5sc1s01rnrng BLOB NOT NULL\n)", null);
            }

            if (from <= 7L && to > 7L) {
                database.execSQL(null, "DROP TABLE IF EXISTS kiuviweiopslxsaavcdg", null);
                database.execSQL(null, "CREATE TABLE kiuviweiopslxsaavcdg (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    avrtqyeuoodkcnff INTEGER NOT NULL,\n    bgfhcburqosjxnhf INTEGER NOT NULL,\n    cvgdteuhfnvfitoc TEXT NOT NULL,\n    dfetqrwueirncbsc TEXT NOT NULL\n)", null);
            }

            if (from <= 8L && to > 8L) {
                database.execSQL(null, "DROP TABLE IF EXISTS lmnablelxsaavcdweips", null);
                database.execSQL(null, "CREATE TABLE lmnablelxsaavcdweips (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rvbdhdcmmdddbcjj INTEGER NOT NULL,\n    qplazmnxbcvrfvbf INTEGER NOT NULL,\n    oqlamznxbcyryrii INTEGER NOT NULL,\n    utyrhbvbvdvtwver TEXT NOT NULL UNIQUE,\n    egbdhkvntueunpwi TEXT\n)", null);
            }

            if (from <= 9L && to > 9L) {
                // Creates the new table if it is absent and copies the four data columns from the
                // table made in the 7 block. The _id values are not copied, so they are assigned
                // afresh, and the last column becomes nullable.
                database.execSQL(null, "CREATE TABLE IF NOT EXISTS dmlzwlvckisehnbtrehe (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    avrtqyeuoodkcnff INTEGER NOT NULL,\n    bgfhcburqosjxnhf INTEGER NOT NULL,\n    cvgdteuhfnvfitoc TEXT NOT NULL,\n    dfetqrwueirncbsc TEXT\n)", null);
                database.execSQL(null, "INSERT INTO dmlzwlvckisehnbtrehe (\n    avrtqyeuoodkcnff, bgfhcburqosjxnhf, cvgdteuhfnvfitoc, dfetqrwueirncbsc\n)\nSELECT avrtqyeuoodkcnff, bgfhcburqosjxnhf, cvgdteuhfnvfitoc, dfetqrwueirncbsc\nFROM kiuviweiopslxsaavcdg", null);
            }
        }

        SqlLog.INSTANCE.getClass();
    }
}
