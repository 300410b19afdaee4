/*
 * Holds one extra field of an entry: a numeric type, plus a name and a value that are encrypted
 * and decrypted together. Instances are either read from a cursor in encrypted form or built by
 * the caller in either state. The value can be changed only while it is decrypted.
 */
package com.er.mo.apps.mypasswords.models;

import android.database.Cursor;

import crypto.Crypter;

public class FieldModel extends AbstractModel {
    private long id = 0;
    private long modelId = 0;
    private int type = 0;
    private String name = null;
    private String value = null;

    private FieldModel() {
    }

    public FieldModel(final int type, final String name, final String value) {
        this(0, type, name, value, false);
    }

    public FieldModel(final long modelId, final int type, final String name, final String value, final boolean encrypted) {
        this.modelId = modelId;
        this.type = type;
        this.name = name;
        this.value = value;

        isEncrypted = encrypted;
    }

    /**
     * Reads the columns by position in the order id, entry id, type, name, value, so the query
     * must select them in exactly that order. The result is marked encrypted, so the row's text is
     * treated as ciphertext until decrypt runs.
     */
    public static FieldModel fromCursor(final Cursor cursor) {
        final FieldModel m = new FieldModel();

        m.isEncrypted = true;

        int offset = 0;

        m.id = cursor.getLong(offset);
        offset++;

        m.modelId = cursor.getLong(offset);
        offset++;

        m.type = (int) cursor.getLong(offset);
        offset++;

        m.name = cursor.getString(offset);
        offset++;

        m.value = cursor.getString(offset);

        return m;
    }

    /**
     * Both decrypt and encrypt are guarded by the flag, so calling either one twice does nothing
     * the second time and never transforms the text twice.
     */
    public void decrypt(final Crypter crypter, final int cryptoVersion) {
        if (isEncrypted) {
            name = crypter.decrypt(name, cryptoVersion);
            value = crypter.decrypt(value, cryptoVersion);

            isEncrypted = false;
        }
    }

    public void encrypt(final Crypter crypter, final int cryptoVersion) {
        if (!isEncrypted) {
            name = crypter.encrypt(name, cryptoVersion);
            value = crypter.encrypt(value, cryptoVersion);

            isEncrypted = true;
        }
    }

    public long getId() {
        return id;
    }

    public long getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        if (!isEncrypted) {
            this.value = value;
        } else {
            throw new IllegalStateException("Cannot update value");
        }
    }
}
