package unnamed;

import java.util.List;

/**
 * Builds a new, unencrypted entry: row id -1 until saved, crypto version 4, time of building.
 * Account, username, password, website and notes go to subtitle, author, publisher, description
 * and copyright. Labels are encoded into the label list; fields, history and images become the
 * entry's lists. Flags: bit 0 watch (primary), bits 3 to 7 the entry's options, bits 8, 9 and 10
 * a field of type 1 (one-time password; encrypted here), 2 (passkey) and 3 (expiry; hexKey).
 */
public class EntryBuilder {
    public long rowId = -1L;
    public long cryptoVersion = 4L;
    public long timestamp = System.currentTimeMillis();
    public String title;
    public String subtitle;
    public String author;
    public String publisher;
    public String description;
    public String copyright;
    public String url;
    public String language;
    public List labels;
    public int color = (int) 0xFF1E88E5L;
    public long flags;
    public long position;
    public List customFields;
    public List sectionList;
    public List blobList;
    public boolean encrypted;
    public boolean hexKey;
    // Set by the entry screens (ItemActionsCoroutine, PasswordEntrySaver): watch flag, option bits 3-7, has-field-type 1/2/3.
    public boolean primary;
    public boolean flagBit3;
    public boolean flagBit4;
    public boolean flagBit5;
    public boolean flagBit6;
    public boolean flagBit7;
    public boolean hasKind1Field;
    public boolean hasKind2Field;
    public boolean hasKind3Field;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setAccount(String account) {
        setSubtitle(account);
    }

    public final void setUsername(String username) {
        setAuthor(username);
    }

    public final void setPassword(String password) {
        setPublisher(password);
    }

    public final void setWebsite(String website) {
        setDescription(website);
    }

    public final void setNotes(String notes) {
        setCopyright(notes);
    }

    public final void setTags(List labels) {
        this.labels = labels;
    }

    public final void setCustomFields(List labels) {
        setTags(labels);
    }

    public final FrameTransform build() {
        long allFlags = flags | (primary ? 0x1L : 0L) | (flagBit3 ? 0x8L : 0L) | (flagBit4 ? 0x10L : 0L) | (flagBit5 ? 0x20L : 0L)
                | (flagBit6 ? 0x40L : 0L) | (flagBit7 ? 0x80L : 0L) | (encrypted || hasKind1Field ? 0x100L : 0L)
                | (hasKind2Field ? 0x200L : 0L) | (hexKey || hasKind3Field ? 0x400L : 0L);
        String encodedList = labels == null ? null : TagCompanion.encodeList(labels);
        FrameTransform record = new FrameTransform(rowId, 0L, 1L, cryptoVersion, timestamp, 0L, title, subtitle, author, publisher,
                description, copyright, url, language, encodedList, color & 0xFFFFFFFFL, allFlags, position, false, 0);
        record.customFields = customFields;
        record.sectionList = sectionList;
        record.blobList = blobList;
        return record;
    }
}
