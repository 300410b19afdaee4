/*
 * Holds image bytes attached to an entry, which decrypt and encrypt transform as one blob, with a
 * flag that keeps either transform from running twice. Rows read from a cursor start encrypted.
 */
package com.er.mo.apps.mypasswords.models;

import android.database.Cursor;

import crypto.Crypter;

public class ImageModel extends AbstractModel {
    private long id = 0;
    private long modelId = 0;
    private byte[] data = null;

    private ImageModel() {
    }

    /**
     * Leaves the entry id at 0; the caller states whether data is already encrypted.
     */
    public ImageModel(final byte[] data, final boolean encrypted) {
        this(0, data, encrypted);
    }

    public ImageModel(final long modelId, final byte[] data, final boolean encrypted) {
        this.modelId = modelId;
        this.data = data;

        isEncrypted = encrypted;
    }

    /**
     * Expects the columns id, entry id and image blob, in that order.
     */
    public static ImageModel fromCursor(final Cursor cursor) {
        final ImageModel m = new ImageModel();

        m.isEncrypted = true;

        int offset = 0;

        m.id = cursor.getLong(offset);
        offset++;

        m.modelId = cursor.getLong(offset);
        offset++;

        m.data = cursor.getBlob(offset);

        return m;
    }

    public void decrypt(final Crypter crypter, final int cryptoVersion) {
        if (isEncrypted) {
            data = crypter.decrypt(data, cryptoVersion);

            isEncrypted = false;
        }
    }

    public void encrypt(final Crypter crypter, final int cryptoVersion) {
        if (!isEncrypted) {
            data = crypter.encrypt(data, cryptoVersion);

            isEncrypted = true;
        }
    }

    /**
     * Returns the held array itself, in whichever state the flag reports.
     */
    public byte[] getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public long getModelId() {
        return modelId;
    }
}
