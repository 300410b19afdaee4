/*
 * Holds one earlier password of an entry with its time, encrypted and decrypted as a single
 * string. Rows read from a cursor start encrypted, while the constructors take plain or encrypted
 * text as the caller states.
 */
package com.er.mo.apps.mypasswords.models;

import android.database.Cursor;

import crypto.Crypter;

public class HistoryModel extends AbstractModel {
    private long id = 0;
    private long modelId = 0;
    private long time = 0;
    private String password = null;

    private HistoryModel() {
    }

    /**
     * Leaves the entry id at 0 and marks the password as plain text.
     */
    public HistoryModel(final long time, final String password) {
        this(0, time, password, false);
    }

    public HistoryModel(final long modelId, final long time, final String password, final boolean encrypted) {
        this.modelId = modelId;
        this.time = time;
        this.password = password;

        isEncrypted = encrypted;
    }

    /**
     * Expects the columns id, entry id, time and password, in that order.
     */
    public static HistoryModel fromCursor(final Cursor cursor) {
        final HistoryModel m = new HistoryModel();

        m.isEncrypted = true;

        int offset = 0;

        m.id = cursor.getLong(offset);
        offset++;

        m.modelId = cursor.getLong(offset);
        offset++;

        m.time = cursor.getLong(offset);
        offset++;

        m.password = cursor.getString(offset);

        return m;
    }

    /**
     * The flag guard makes repeated calls no-ops, so an owner can pass the same list through
     * decrypt or encrypt more than once.
     */
    public void decrypt(final Crypter crypter, final int cryptoVersion) {
        if (isEncrypted) {
            password = crypter.decrypt(password, cryptoVersion);

            isEncrypted = false;
        }
    }

    public void encrypt(final Crypter crypter, final int cryptoVersion) {
        if (!isEncrypted) {
            password = crypter.encrypt(password, cryptoVersion);

            isEncrypted = true;
        }
    }

    public long getModelId() {
        return modelId;
    }

    public String getPassword() {
        return password;
    }

    public long getTime() {
        return time;
    }
}
