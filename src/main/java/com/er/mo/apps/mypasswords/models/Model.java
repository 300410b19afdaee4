/*
 * Holds one stored entry: its text fields, a label list kept as one encoded string, a color, flag
 * bits, and child lists of history, images and fields. Instances come either from fromCursor,
 * which reads a row in a fixed column order and marks the text encrypted, or from ModelBuilder,
 * which fills a fresh instance through package-level static setters. decrypt and encrypt switch
 * the text fields and then every child list, using the entry's own crypto version. Labels and
 * initials are derived lazily from the current text, so they should be read after decrypt.
 * resetLists drops the parsed labels and the child lists.
 */
package com.er.mo.apps.mypasswords.models;

import android.database.Cursor;

import crypto.Crypter;

import java.util.ArrayList;
import java.util.Date;

public class Model extends AbstractModel {
    /**
     * Single-bit masks for bits 0, 1 and 2 of flags, read and set through the isFlagBit and
     * setFlagBit pairs.
     */
    private static final long FLAG_BIT_MASK_1 = 0x00000001;
    private static final long FLAG_BIT_MASK_2 = 0x00000002;
    private static final long FLAG_BIT_MASK_4 = 0x00000004;

    public static final int CRYPTO_VERSION_3 = 3;

    /**
     * Cached result of initialsOf for the title. It is set on the first getInitials call and never
     * cleared, not even by resetLists.
     */
    private String textDrawableChars = null;

    /**
     * Parsed form of labelsAsString, built on the first getLabels call and dropped by resetLists.
     */
    private ArrayList<LabelModel> labels = null;

    private long id = 0;
    private long version = 0;
    private long virtual = 1;
    private long cryptoVersion = CRYPTO_VERSION_3;
    /**
     * New instances default to the current time in milliseconds; fromCursor overwrites it with the
     * stored value.
     */
    private long time = new Date().getTime();
    private long group = 0;

    private String title = null;
    private String account = null;
    private String username = null;
    private String password = null;
    private String website = null;
    private String notes = null;

    private String extraString1 = null;
    private String extraString2 = null;
    private String labelsAsString = null;

    /**
     * The literal is an int, so it is stored sign-extended; the cast to int in getColor gives back
     * the same 32-bit value. fromCursor also maps a stored 1 to this color.
     */
    private long colorLong = 0xFF1E88E5;
    private long flags = 0;
    private long extraLong = 0;

    private ArrayList<HistoryModel> history = null;
    private ArrayList<ImageModel> images = null;
    private ArrayList<FieldModel> fields = null;

    private Model() {

    }

    /**
     * Takes the first character of the text. When the text has more than one whitespace-separated
     * word, it adds the first character of the last word if that character is a letter. For "John
     * Smith" this gives "JS"; for "Room 42" the last word starts with a digit, so the result is
     * only "R". Empty text throws from charAt(0), and leading whitespace makes the first character
     * a space.
     */
    public static String initialsOf(final String text) {
        String textDrawableChars = String.valueOf(text.charAt(0));

        final String[] parts = text.split("\\s+");

        if (parts.length > 1) {
            final String last = parts[parts.length - 1];

            final char lastChar = last.charAt(0);

            if (Character.isLetter(lastChar)) {
                textDrawableChars += String.valueOf(lastChar);
            }
        }

        return textDrawableChars;
    }

    /**
     * These package-level static accessors let ModelBuilder.build write the private fields of a
     * fresh instance, without public setters for them.
     */
    static long flagsOf(final Model model) {
        return model.flags;
    }

    static void setAccount(final Model model, final String value) {
        model.account = value;
    }

    static void setColorLong(final Model model, final long value) {
        model.colorLong = value;
    }

    static void setCryptoVersion(final Model model, final long value) {
        model.cryptoVersion = value;
    }

    static void setFields(final Model model, final ArrayList<FieldModel> value) {
        model.fields = value;
    }

    static void setFlags(final Model model, final long value) {
        model.flags = value;
    }

    static void setHistory(final Model model, final ArrayList<HistoryModel> value) {
        model.history = value;
    }

    static void setId(final Model model, final long value) {
        model.id = value;
    }

    static void setImages(final Model model, final ArrayList<ImageModel> value) {
        model.images = value;
    }

    static void setLabelsAsString(final Model model, final String value) {
        model.labelsAsString = value;
    }

    static void setNotes(final Model model, final String value) {
        model.notes = value;
    }

    static void setPassword(final Model model, final String value) {
        model.password = value;
    }

    static void setTitle(final Model model, final String value) {
        model.title = value;
    }

    static void setUsername(final Model model, final String value) {
        model.username = value;
    }

    static void setWebsite(final Model model, final String value) {
        model.website = value;
    }

    /**
     * Reads 18 columns by position: id, version, virtual, crypto version, time, group, title,
     * account, password, website, notes, username, the two extra strings, the labels string,
     * color, flags and extra long. Text columns may be SQL NULL and then stay null, while the
     * numeric columns are read unconditionally. The query must select the columns in exactly this
     * order. The result is marked encrypted so that decrypt will transform the text.
     */
    public static Model fromCursor(final Cursor cursor) {
        final Model m = new Model();

        m.isEncrypted = true;

        int offset = 0;

        m.id = cursor.getLong(offset);
        offset++;

        m.version = cursor.getLong(offset);
        offset++;

        m.virtual = cursor.getLong(offset);
        offset++;

        m.cryptoVersion = cursor.getLong(offset);
        offset++;

        m.time = cursor.getLong(offset);
        offset++;

        m.group = cursor.getLong(offset);
        offset++;

        if (!cursor.isNull(offset)) {
            m.title = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.account = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.password = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.website = cursor.getString(offset);
        }

        offset++;

        if (!cursor.isNull(offset)) {
            m.notes = cursor.getString(offset);
        }
        offset++;

        // Username follows notes here rather than account, so this order differs from the order of
        // the field declarations.
        if (!cursor.isNull(offset)) {
            m.username = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.extraString1 = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.extraString2 = cursor.getString(offset);
        }
        offset++;

        if (!cursor.isNull(offset)) {
            m.labelsAsString = cursor.getString(offset);
        }
        offset++;

        m.colorLong = cursor.getLong(offset);
        offset++;

        m.flags = cursor.getLong(offset);
        offset++;

        m.extraLong = cursor.getLong(offset);

        // A stored color of 1 falls back to the default color
        if (m.colorLong == 1) {
            m.colorLong = 0xFF1E88E5;
        }

        return m;
    }

    public ArrayList<FieldModel> getFields() {
        return fields;
    }

    public long getFlags() {
        return flags;
    }

    public long getGroup() {
        return group;
    }

    public ArrayList<HistoryModel> getHistory() {
        return history;
    }

    public long getId() {
        return id;
    }

    public ArrayList<ImageModel> getImages() {
        return images;
    }

    /**
     * Parses once and caches the result until resetLists; it returns null while labelsAsString is
     * null. Call it after decrypt, because it parses whatever text the field holds at that moment
     * and keeps that result.
     */
    public ArrayList<LabelModel> getLabels() {
        if (labelsAsString != null && labels == null) {
            labels = LabelModel.parseLabels(labelsAsString);
        }

        return labels;
    }

    public String getLabelsAsString() {
        return labelsAsString;
    }

    public String getNotes() {
        return notes;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Computed once from the current title and then cached. The title must be non-empty and should
     * be decrypted first.
     */
    public String getInitials() {
        if (textDrawableChars == null) {
            textDrawableChars = initialsOf(title);
        }

        return textDrawableChars;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public long getVersion() {
        return version;
    }

    public long getVirtual() {
        return virtual;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * A bit counts as set only if its mask bit is 1 in flags; all other bits are ignored.
     */
    public boolean isFlagBit2() {
        return (flags & FLAG_BIT_MASK_2) == FLAG_BIT_MASK_2;
    }

    public boolean isFlagBit4() {
        return (flags & FLAG_BIT_MASK_4) == FLAG_BIT_MASK_4;
    }

    public boolean isFlagBit1() {
        return (flags & FLAG_BIT_MASK_1) == FLAG_BIT_MASK_1;
    }

    public void setFields(final ArrayList<FieldModel> newFields) {
        fields = newFields;
    }

    public void setHistory(final ArrayList<HistoryModel> newHistory) {
        history = newHistory;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setImages(final ArrayList<ImageModel> newImages) {
        images = newImages;
    }

    /**
     * Changes only the mask-2 bit: OR sets it, and AND with the inverted mask clears it, leaving
     * the other bits as they were.
     */
    public void setFlagBit2(final boolean on) {
        if (on) {
            flags |= FLAG_BIT_MASK_2;
        } else {
            flags &= ~FLAG_BIT_MASK_2;
        }
    }

    public void setFlagBit4(final boolean on) {
        if (on) {
            flags = FLAG_BIT_MASK_4;
        } else {
            flags = 0;
        }
    }

    public void setFlagBit1(final boolean on) {
        if (on) {
            flags |= FLAG_BIT_MASK_1;
        } else {
            flags &= ~FLAG_BIT_MASK_1;
        }
    }

    /**
     * Drops the parsed labels and the child lists, so they stay null until set again or reparsed;
     * the cached initials are kept. Returns this for chaining.
     */
    public Model resetLists() {
        labels = null;

        history = null;
        images = null;
        fields = null;

        return this;
    }

    /**
     * The stored crypto version is narrowed to int and used for the entry and every child. The
     * top-level text changes only while the entry is encrypted, but the child lists are visited on
     * every call; each child's own flag keeps it from being decrypted twice.
     */
    public void decrypt(final Crypter crypter) {
        final int version = (int) cryptoVersion;
        if (isEncrypted) {

            title = crypter.decrypt(title, version);
            account = crypter.decrypt(account, version);
            password = crypter.decrypt(password, version);
            website = crypter.decrypt(website, version);
            notes = crypter.decrypt(notes, version);
            username = crypter.decrypt(username, version);

            extraString1 = crypter.decrypt(extraString1, version);
            extraString2 = crypter.decrypt(extraString2, version);

            labelsAsString = crypter.decrypt(labelsAsString, version);

            isEncrypted = false;
        }

        if (history != null) {
            for (HistoryModel model : history) {
                model.decrypt(crypter, version);
            }
        }

        if (images != null) {
            for (ImageModel model : images) {
                model.decrypt(crypter, version);
            }
        }

        if (fields != null) {
            for (FieldModel model : fields) {
                model.decrypt(crypter, version);
            }
        }
    }

    /**
     * Mirrors decrypt: the text fields are handled first under the entry's flag, then each child
     * list with the same version, with each child guarding itself.
     */
    public void encrypt(final Crypter crypter) {
        final int version = (int) cryptoVersion;
        if (!isEncrypted) {

            title = crypter.encrypt(title, version);
            account = crypter.encrypt(account, version);
            password = crypter.encrypt(password, version);
            website = crypter.encrypt(website, version);
            notes = crypter.encrypt(notes, version);
            username = crypter.encrypt(username, version);

            extraString1 = crypter.encrypt(extraString1, version);
            extraString2 = crypter.encrypt(extraString2, version);

            labelsAsString = crypter.encrypt(labelsAsString, version);

            isEncrypted = true;
        }

        if (history != null) {
            for (HistoryModel model : history) {
                model.encrypt(crypter, version);
            }
        }

        if (images != null) {
            for (ImageModel model : images) {
                model.encrypt(crypter, version);
            }
        }

        if (fields != null) {
            for (FieldModel model : fields) {
                model.encrypt(crypter, version);
            }
        }
    }

    public String getAccount() {
        return account;
    }

    /**
     * Keeps the low 32 bits of colorLong; for the sign-extended default this returns the original
     * int literal.
     */
    public int getColor() {
        return (int) colorLong;
    }

    public long getColorLong() {
        return colorLong;
    }

    public long getCryptoVersion() {
        return cryptoVersion;
    }

    public long getExtraLong() {
        return extraLong;
    }

    public String getExtraString1() {
        return extraString1;
    }

    public String getExtraString2() {
        return extraString2;
    }

    /**
     * Collects optional values and creates a Model in build. Scalars use -1 and references use
     * null to mean unset, so build keeps the Model defaults for anything never set.
     */
    public static class ModelBuilder {
        private long id;
        private long cryptoVersion;
        private String title;
        private String account;
        private String password;
        private String website;
        private String notes;
        private String username;
        private int color;
        private boolean flagBit1;

        private ArrayList<LabelModel> labels = null;

        private ArrayList<HistoryModel> history = null;
        private ArrayList<ImageModel> images = null;
        private ArrayList<FieldModel> fields = null;

        public ModelBuilder() {
            id = -1;
            cryptoVersion = -1;

            title = null;
            account = null;
            password = null;
            website = null;
            notes = null;
            username = null;

            color = -1;
            flagBit1 = false;

        }

        /**
         * Starts from a fresh Model with its defaults (crypto version 3, the current time, the
         * default color) and overwrites only what was set. The int color is widened to long with
         * sign extension, matching how the default is stored. Labels become one string through
         * serializeLabels, which sorts the builder's list in place and throws if any label is
         * encrypted. The history, image and field lists are handed over by reference, not copied.
         */
        public Model build() {
            final Model m = new Model();

            if (id != -1) {
                Model.setId(m, id);
            }

            if (cryptoVersion != -1) {
                Model.setCryptoVersion(m, cryptoVersion);
            }

            if (title != null) {
                Model.setTitle(m, title);
            }

            if (account != null) {
                Model.setAccount(m, account);
            }

            if (password != null) {
                Model.setPassword(m, password);
            }

            if (website != null) {
                Model.setWebsite(m, website);
            }

            if (notes != null) {
                Model.setNotes(m, notes);
            }

            if (username != null) {
                Model.setUsername(m, username);
            }

            if (color != -1) {
                Model.setColorLong(m, color);
            }

            // A fresh Model has flags 0, so this leaves only the mask-1 bit set.
            if (flagBit1) {
                Model.setFlags(m, Model.flagsOf(m) | FLAG_BIT_MASK_1);
            }

            if (labels != null) {
                Model.setLabelsAsString(m, LabelModel.serializeLabels(labels));
            }

            if (history != null) {
                Model.setHistory(m, history);
            }

            if (images != null) {
                Model.setImages(m, images);
            }

            if (fields != null) {
                Model.setFields(m, fields);
            }

            return m;
        }

        /**
         * Skips null or empty passwords and any password equal to the builder's current one, so
         * this comparison only has effect if setPassword ran first. After setPassword("b"),
         * addHistory(t, "b") adds nothing, while addHistory(t, "a") adds one entry. The list is
         * created on first use, so build gets null when nothing was added.
         */
        public ModelBuilder addHistory(final long time, final String password) {
            if (password != null && password.length() > 0) {
                if (!password.equals(this.password)) {
                    if (history == null) {
                        history = new ArrayList<>(1);
                    }

                    history.add(new HistoryModel(time, password));
                }
            }
            return this;
        }

        /**
         * As with the other string setters, null or empty input is ignored, so this cannot clear a
         * value set earlier.
         */
        public ModelBuilder setAccount(final String value) {
            if (value != null && value.length() > 0) {
                this.account = value;
            }
            return this;
        }

        /**
         * There is no check here; a value of -1 counts as unset, and build then keeps the default
         * color.
         */
        public ModelBuilder setColor(final int value) {
            this.color = value;
            return this;
        }

        /**
         * A value of -1 keeps the default crypto version 3.
         */
        public ModelBuilder setCryptoVersion(final long value) {
            this.cryptoVersion = value;
            return this;
        }

        /**
         * Null or empty lists are ignored, so build leaves the Model's list null rather than
         * empty; the same holds for history, images and labels.
         */
        public ModelBuilder setFields(final ArrayList<FieldModel> value) {
            if (value != null && value.size() > 0) {
                this.fields = value;
            }
            return this;
        }

        public ModelBuilder setHistory(final ArrayList<HistoryModel> value) {
            if (value != null && value.size() > 0) {
                this.history = value;
            }
            return this;
        }

        /**
         * Passing -1 leaves the new Model's id at 0.
         */
        public ModelBuilder setId(final long id) {
            this.id = id;
            return this;
        }

        public ModelBuilder setImages(final ArrayList<ImageModel> value) {
            if (value != null && value.size() > 0) {
                this.images = value;
            }
            return this;
        }

        public ModelBuilder setFlagBit1(final boolean flagBit1) {
            this.flagBit1 = flagBit1;
            return this;
        }

        public ModelBuilder setLabels(final ArrayList<LabelModel> value) {
            if (value != null && value.size() > 0) {
                labels = value;
            }
            return this;
        }

        public ModelBuilder setNotes(final String notes) {
            if (notes != null && notes.length() > 0) {
                this.notes = notes;
            }
            return this;
        }

        public ModelBuilder setPassword(final String value) {
            if (value != null && value.length() > 0) {
                this.password = value;
            }
            return this;
        }

        public ModelBuilder setTitle(final String title) {
            if (title != null && title.length() > 0) {
                this.title = title;
            }
            return this;
        }

        public ModelBuilder setUsername(final String value) {
            if (value != null && value.length() > 0) {
                this.username = value;
            }
            return this;
        }

        public ModelBuilder setWebsite(final String value) {
            if (value != null && value.length() > 0) {
                this.website = value;
            }
            return this;
        }
    }
}
