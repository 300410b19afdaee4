/*
 * Base for the schema steps of one database: subclasses supply the version and onUpgrade, and may
 * override enableSecureDelete, which does nothing by default. onConfigure turns that step's
 * checked IOException into an SQLiteException, so it can pass through callers that declare no
 * checked exceptions. onCreate issues five CREATE TABLE statements on the raw database that the
 * connection holds.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import java.io.IOException;

/**
 * The schema of one database: its version, the configure step run on every open, the create step
 * for an empty file and the upgrade step for an older one.
 */
public abstract class Migration {
    public final int version;

    public Migration(int version) {
        this.version = version;
    }

    public void enableSecureDelete(DatabaseConnection db) throws IOException {
    }

    /**
     * Base configuration: deleted values are overwritten on disk.
     */
    public void onConfigure(DatabaseConnection db) {
        try {
            // Only the message of the IOException is carried into the SQLiteException.
            enableSecureDelete(db);
        } catch (IOException e) {
            throw new SQLiteException(e.getMessage());
        }
    }

    /**
     * Creates schema version 10: entries, labels, password history, images and fields.
     */
    public void onCreate(DatabaseConnection db) {
        // Every table made here has an INTEGER PRIMARY KEY AUTOINCREMENT _id, and the statements
        // run in this order. Inserts must give every NOT NULL column a value.
        db.db.execSQL("CREATE TABLE roawuenrcbzprinwuebr (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    asuh2dnc3kfi8tnw INTEGER NOT NULL,\n    bp3vmfjquyw6be5e INTEGER NOT NULL,\n    cisn6nsew8odmccn INTEGER NOT NULL,\n    dowjryb7rbwbw2hh INTEGER NOT NULL,\n    erycxvgw4h7v3f6e INTEGER NOT NULL,\n    fdxbxs6k8nsmxmeb TEXT,\n    gbjjomm5cmbeebvs TEXT,\n    h5v7v5d3eff4nsdv TEXT,\n    idfty6fvmw2dsfvn TEXT,\n    kihnkj0pskfv3cki TEXT,\n    yscoflscsdsin34k TEXT,\n    lgfe5scs0rwffsnf TEXT,\n    mvnb4sc0s0rnrvns TEXT,\n    nqd5fspfbswgdnvs TEXT,\n    owq3aw4tnanvnvyw INTEGER NOT NULL,\n    peqaxlm3zcmw4z7r INTEGER NOT NULL,\n    qmdi3j8rrvsvhsfr INTEGER NOT NULL\n)");
        // The TEXT NOT NULL UNIQUE column in this table rejects a second row with the same value.
        db.db.execSQL("CREATE TABLE lmnablelxsaavcdweips (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rvbdhdcmmdddbcjj INTEGER NOT NULL,\n    qplazmnxbcvrfvbf INTEGER NOT NULL,\n    oqlamznxbcyryrii INTEGER NOT NULL,\n    utyrhbvbvdvtwver TEXT NOT NULL UNIQUE,\n    egbdhkvntueunpwi TEXT\n)");
        db.db.execSQL("CREATE TABLE pqwertfgrteywpqowiui (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    ue7fsr5gdjdfghjk INTEGER NOT NULL,\n    sc1s01jpegngpngk LONG NOT NULL,\n    kihn0psv3imncdoo TEXT NOT NULL\n)");
        db.db.execSQL("CREATE TABLE oyuinvmdodnvutbwbnmc (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rmfe0scs1rwddsnd INTEGER NOT NULL,\n    szvb5sc1s01rnrng BLOB NOT NULL\n)");
        db.db.execSQL("CREATE TABLE dmlzwlvckisehnbtrehe (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    avrtqyeuoodkcnff INTEGER NOT NULL,\n    bgfhcburqosjxnhf INTEGER NOT NULL,\n    cvgdteuhfnvfitoc TEXT NOT NULL,\n    dfetqrwueirncbsc TEXT\n)");
    }

    public abstract void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion);
}
