/*
 * Represents a label with a type, color, name and extra text, together with the helpers that turn
 * a list of labels into one string and back. serializeLabels sorts the list, encodes each plain
 * name and ends it with ']'; parseLabels splits on ']' and decodes each piece into a label that
 * carries only a name. Unlike the other models, a label encrypts with its own stored crypto
 * version rather than one passed in.
 */
package com.er.mo.apps.mypasswords.models;

import android.database.Cursor;

import crypto.Crypter;
import crypto.StringEncoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import comparators.LabelComparator;

public class LabelModel extends AbstractModel {
    private long id = 0;
    /**
     * fromCursor overwrites this with the version stored in the row; labels made by the
     * constructors keep version 3.
     */
    private int cryptoVersion = Model.CRYPTO_VERSION_3;

    private int type = 0;
    private int color = 0;
    private String name = null;
    private String extra = null;

    private LabelModel() {

    }

    public LabelModel(final int newType,
                      final int newColor,
                      final String newName,
                      final String newExtra) {

        type = newType;
        color = newColor;
        name = newName;
        extra = newExtra;
    }

    public LabelModel(final String newName) {
        name = newName;
    }

    /**
     * The columns are id, crypto version, type, color, name and extra, in that order. Only extra
     * may be SQL NULL, and in that case it stays null.
     */
    public static LabelModel fromCursor(final Cursor cursor) {
        final LabelModel m = new LabelModel();

        m.isEncrypted = true;

        int offset = 0;

        m.id = cursor.getLong(offset);
        offset++;

        m.cryptoVersion = (int) cursor.getLong(offset);
        offset++;

        m.type = (int) cursor.getLong(offset);
        offset++;

        m.color = (int) cursor.getLong(offset);
        offset++;

        m.name = cursor.getString(offset);
        offset++;

        if (!cursor.isNull(offset)) {
            m.extra = cursor.getString(offset);
        }

        return m;
    }

    /**
     * A decoded label has only a name. Its type, color and extra keep their defaults, and it is
     * not marked encrypted.
     */
    private static LabelModel decodeLabel(final String labelString) {
        return new LabelModel(new String(StringEncoder.decode(labelString, 2), StandardCharsets.UTF_8));
    }

    // Each encoded label name is followed by ']'
    static ArrayList<LabelModel> parseLabels(final String labelsAsString) {
        final ArrayList<LabelModel> result = new ArrayList<>();

        // split drops trailing empty strings, so the final ']' adds no empty label. An empty input
        // would still yield one element, the empty string, so it gives an empty list instead.
        if (labelsAsString.isEmpty()) {
            return result;
        }

        for (String label : labelsAsString.split("]")) {
            result.add(decodeLabel(label));
        }

        return result;
    }

    /**
     * Sorts the caller's list in place before writing, so the output order follows
     * LabelComparator. Any encrypted label aborts the call with IllegalStateException. Splitting
     * in parseLabels recovers the names only while no encoded name contains ']'.
     */
    static String serializeLabels(final ArrayList<LabelModel> labels) {
        Collections.sort(labels, new LabelComparator());

        final StringBuilder builder = new StringBuilder();

        for (LabelModel label : labels) {
            if (!label.isEncrypted()) {
                builder.append(encodeLabel(label));
                builder.append("]");
            } else {
                throw new IllegalStateException("Not supported!");
            }
        }

        return builder.toString();
    }

    /**
     * Joins names only, separated by commas: labels named a, b and c give "a, b, c", and an empty
     * list gives an empty string.
     */
    public static String joinNames(final ArrayList<LabelModel> labels) {
        final StringBuilder builder = new StringBuilder();

        for (int i = 0, len = labels.size(); i < len; ++i) {
            builder.append(labels.get(i).getName());

            if (i + 1 < len) {
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    private static String encodeLabel(final LabelModel label) {
        return StringEncoder.encode(label.getName().getBytes(StandardCharsets.UTF_8), 2);
    }

    public void decrypt(final Crypter crypter) {
        if (isEncrypted) {
            name = crypter.decrypt(name, cryptoVersion);
            extra = crypter.decrypt(extra, cryptoVersion);

            isEncrypted = false;
        }
    }

    public void encrypt(final Crypter crypter) {
        if (!isEncrypted) {
            name = crypter.encrypt(name, cryptoVersion);
            extra = crypter.encrypt(extra, cryptoVersion);

            isEncrypted = true;
        }
    }

    /**
     * Equality rests on the name alone, so two labels with different ids or colors but the same
     * name are equal. If the other label's name is null, this throws.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof LabelModel) {
            return ((LabelModel) obj).getName().equals(getName());
        }

        return false;
    }

    public int getColor() {
        return color;
    }

    public int getCryptoVersion() {
        return cryptoVersion;
    }

    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setId(final long id) {
        this.id = id;
    }
}
