/*
 * Holds one password entry, whose text fields are either ciphertext or plaintext as the
 * isEncrypted flag records. fromCursor builds an encrypted instance from an 18-column row read by
 * position, decrypt turns the nine text fields to plaintext in place with a Crypter and the
 * entry's cryptoVersion, and encrypt reverses that. The Builder creates plaintext instances,
 * keeping the field defaults for anything not supplied. Only fromCursor and the Builder can create
 * instances, since the constructor is private.
 */
package com.er.mo.apps.mypasswords;

import android.database.Cursor;

import com.er.mo.libs.secureutils.Crypter;

import java.io.Serializable;
import java.util.Date;

public class Model implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * False for Builder-made entries; fromCursor sets it true, and encrypt and decrypt flip it.
     */
    private boolean isEncrypted = false;

    /**
     * Cache for getTitleChars, filled from whatever title holds at the first call.
     */
    private String dataTitleChars = null;

    private long entryId = 0;

    private long version = 0;

    private long virtual = 1;

    /**
     * Narrowed to int and passed to Crypter on every encrypt and decrypt; 2 for Builder-made
     * entries.
     */
    private long cryptoVersion = 2;

    /**
     * Creation time in epoch milliseconds; the Builder never sets it, so a built entry carries its
     * build time.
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

    private String extraString3 = null;

    /**
     * Default color value, also used by fromCursor when a row stores 1.
     */
    private long colorLong = -14776091L;

    /**
     * Only 1 counts as wearable in isWearable; the Builder writes 1 or leaves 0.
     */
    private long isWearableLong = 0L;

    private long extraLong = 0;

    private Model() {
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public long getEntryId() {
        return entryId;
    }

    public long getVersion() {
        return version;
    }

    public long getVirtual() {
        return virtual;
    }

    public long getCryptoVersion() {
        return cryptoVersion;
    }

    public long getTime() {
        return time;
    }

    public long getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getWebsite() {
        return website;
    }

    public String getNotes() {
        return notes;
    }

    public String getExtraString1() {
        return extraString1;
    }

    public String getExtraString2() {
        return extraString2;
    }

    public String getExtraString3() {
        return extraString3;
    }

    public long getColorLong() {
        return colorLong;
    }

    public int getColor() {
        // Narrowing keeps the low 32 bits; the default value fits in int unchanged.
        return (int) colorLong;
    }

    public long getIsWearableLong() {
        return isWearableLong;
    }

    public boolean isWearable() {
        return (isWearableLong == 1L);
    }

    public long getExtraLong() {
        return extraLong;
    }

    public String getTitleInitial() {
        // '#' only for a null title; a non-null title must have at least one char.
        String result = "#";
        if (title != null) {
            result = String.valueOf(title.charAt(0));
        }
        return result;
    }

    public String getTitleChars() {
        if (dataTitleChars == null) {
            // Computed on the first call and reused afterwards.
            dataTitleChars = initialsOf(title);
        }
        return dataTitleChars;
    }

    /**
     * Example: "Online Bank" gives "OB"; "Bank 42" gives "B" since '4' is not a letter; "Email"
     * gives "E". The title must be non-null and non-empty.
     */
    public static String initialsOf(final String title) {
        String chars = String.valueOf(title.charAt(0));
        String[] components = title.split("\\s+");
        if (components.length > 1) {
            char last = components[components.length - 1].charAt(0);
            if (Character.isLetter(last)) {
                chars = chars + last;
            }
        }
        return chars;
    }

    public static Model fromCursor(final Cursor cursor) {
        Model result = new Model();
        result.isEncrypted = true;
        // Columns are read by position 0 to 17, so the query must return them in exactly this
        // order.
        result.entryId = cursor.getLong(0);
        result.version = cursor.getLong(1);
        result.virtual = cursor.getLong(2);
        result.cryptoVersion = cursor.getLong(3);
        result.time = cursor.getLong(4);
        result.group = cursor.getLong(5);
        // Null text columns leave the field null; numeric columns are read without a null check.
        if (!cursor.isNull(6)) {
            result.title = cursor.getString(6);
        }
        if (!cursor.isNull(7)) {
            result.account = cursor.getString(7);
        }
        if (!cursor.isNull(8)) {
            result.password = cursor.getString(8);
        }
        if (!cursor.isNull(9)) {
            result.website = cursor.getString(9);
        }
        if (!cursor.isNull(10)) {
            result.notes = cursor.getString(10);
        }
        if (!cursor.isNull(11)) {
            result.username = cursor.getString(11);
        }
        if (!cursor.isNull(12)) {
            result.extraString1 = cursor.getString(12);
        }
        if (!cursor.isNull(13)) {
            result.extraString2 = cursor.getString(13);
        }
        if (!cursor.isNull(14)) {
            result.extraString3 = cursor.getString(14);
        }
        result.colorLong = cursor.getLong(15);
        result.isWearableLong = cursor.getLong(16);
        result.extraLong = cursor.getLong(17);

        if (result.colorLong == 1L) {
            result.colorLong = -14776091L;
        }

        return result;
    }

    public Model encrypt(final Crypter crypter) {
        // The flag guard makes repeated calls no-ops, so fields are never encrypted twice; returns
        // this for chaining.
        if (!isEncrypted) {
            int version = (int) cryptoVersion;
            title = crypter.encrypt(title, version);
            account = crypter.encrypt(account, version);
            password = crypter.encrypt(password, version);
            website = crypter.encrypt(website, version);
            notes = crypter.encrypt(notes, version);
            username = crypter.encrypt(username, version);
            extraString1 = crypter.encrypt(extraString1, version);
            extraString2 = crypter.encrypt(extraString2, version);
            extraString3 = crypter.encrypt(extraString3, version);
            isEncrypted = true;
        }
        return this;
    }

    public Model decrypt(final Crypter crypter) {
        if (isEncrypted) {
            int version = (int) cryptoVersion;
            // Same nine fields and version as encrypt, so a model round-trips with the same
            // Crypter.
            title = crypter.decrypt(title, version);
            account = crypter.decrypt(account, version);
            password = crypter.decrypt(password, version);
            website = crypter.decrypt(website, version);
            notes = crypter.decrypt(notes, version);
            username = crypter.decrypt(username, version);
            extraString1 = crypter.decrypt(extraString1, version);
            extraString2 = crypter.decrypt(extraString2, version);
            extraString3 = crypter.decrypt(extraString3, version);
            isEncrypted = false;
        }
        return this;
    }

    public static class Builder {

        /**
         * -1 marks entryId and color as unset, so build keeps Model's defaults; withColor(-1)
         * therefore keeps the default color.
         */
        private long entryId = -1;
        private String title = null;
        private String account = null;
        private String password = null;
        private String website = null;
        private String notes = null;
        private String username = null;
        private int color = -1;
        private boolean wearable = false;

        /**
         * Lets one Builder be reused for several entries.
         */
        public void reset() {
            entryId = -1;
            color = -1;
            title = null;
            account = null;
            password = null;
            website = null;
            notes = null;
            username = null;
            wearable = false;
        }

        /**
         * Only set values are copied; time, version, virtual, group and cryptoVersion keep their
         * defaults, and the result is plaintext.
         */
        public Model build() {
            Model result = new Model();
            if (entryId != -1) {
                result.entryId = entryId;
            }
            if (title != null) {
                result.title = title;
            }
            if (account != null) {
                result.account = account;
            }
            if (password != null) {
                result.password = password;
            }
            if (website != null) {
                result.website = website;
            }
            if (notes != null) {
                result.notes = notes;
            }
            if (username != null) {
                result.username = username;
            }
            if (color != -1) {
                result.colorLong = color;
            }
            if (wearable) {
                result.isWearableLong = 1L;
            }
            return result;
        }

        public Builder withEntryId(final long entryId) {
            this.entryId = entryId;
            return this;
        }

        public Builder withTitle(final String title) {
            // Null or empty input is ignored, so an earlier non-empty value stays; the other text
            // setters work the same way.
            if (title != null && title.length() > 0) {
                this.title = title;
            }
            return this;
        }

        public Builder withAccount(final String account) {
            if (account != null && account.length() > 0) {
                this.account = account;
            }
            return this;
        }

        public Builder withPassword(final String password) {
            if (password != null && password.length() > 0) {
                this.password = password;
            }
            return this;
        }

        public Builder withWebsite(final String website) {
            if (website != null && website.length() > 0) {
                this.website = website;
            }
            return this;
        }

        public Builder withNotes(final String notes) {
            if (notes != null && notes.length() > 0) {
                this.notes = notes;
            }
            return this;
        }

        public Builder withUsername(final String username) {
            if (username != null && username.length() > 0) {
                this.username = username;
            }
            return this;
        }

        public Builder withColor(final int color) {
            // Not checked here; build treats -1 as unset.
            this.color = color;
            return this;
        }

        public Builder withWearable(final boolean wearable) {
            this.wearable = wearable;
            return this;
        }
    }
}
