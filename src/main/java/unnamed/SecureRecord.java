/*
 * Holds one record's text metadata, numeric attributes and three optional entry lists, and
 * switches their contents between plaintext and ciphertext in place. The constructor fills
 * defaults chosen by a bitmask. encrypt and decrypt walk the strings and then each list under the
 * record's cryptoVersion. The encrypted flags on the record and on each entry stop a value from
 * being processed twice. Bits in flags back the boolean accessors, and getDecodedList parses
 * encodedList on first use and caches the result.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class SecureRecord implements Serializable {

    public static final SecureRecordCompanion Companion = new SecureRecordCompanion();

    /**
     * The array has twenty-two slots, and only the last three hold values, each built lazily from
     * a DefaultValueFactory. PUBLICATION mode lets concurrent first readers run a factory more
     * than once, but only one result is kept and seen by all.
     */
    public static final Lazy[] fieldDescriptors = {
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new DefaultValueFactory((byte) 6)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new DefaultValueFactory((byte) 7)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new DefaultValueFactory((byte) 8))
    };
    /**
     * getDecodedList fills this cache from encodedList. Once it is non-null it is returned as is,
     * so later changes to encodedList do not refresh it.
     */
    public ArrayList decodedList;
    public final long formatVersion;
    public long rowId;
    public final long parentId;
    public long cryptoVersion;
    public final long timestamp;
    public final long offset;
    public String title;
    public String subtitle;
    public String author;
    public String publisher;
    public String description;
    public String copyright;
    public String url;
    public String language;
    public String encodedList;
    public long color;
    public long flags;
    public long position;
    /**
     * True when the nine record strings hold ciphertext. The list entries are not covered by it
     * and carry their own flags.
     */
    public boolean encrypted;
    /**
     * All three lists start null after every constructor call, and encrypt and decrypt skip each
     * one while it is null.
     */
    public List sectionList;
    public List blobList;
    public List customFields;

    // Each set bit of mask replaces the matching parameter with its default value
    public SecureRecord(long rowId, long parentId, long formatVersion, long cryptoVersion, long timestamp,
                        long offset, String title, String subtitle, String author,
                        String publisher, String description, String copyright, String url,
                        String language, String encodedList,
                        long color, long flags, long position, boolean encrypted, int mask) {
        // Mask bits follow the parameter order, from 0x1 for rowId up to 0x40000 for encrypted.
        // Example: mask 0x48 (0x40 | 0x8) sets cryptoVersion to 4 and title to null and keeps
        // every other argument. Bit 0x10 takes the current clock time.
        timestamp = (mask & 0x10) != 0 ? System.currentTimeMillis() : timestamp;
        rowId = (mask & 0x1) != 0 ? 0 : rowId;
        parentId = (mask & 0x2) != 0 ? 0 : parentId;
        formatVersion = (mask & 0x4) != 0 ? 1 : formatVersion;
        cryptoVersion = (mask & 0x8) != 0 ? 4 : cryptoVersion;
        offset = (mask & 0x20) != 0 ? 0 : offset;
        title = (mask & 0x40) != 0 ? null : title;
        subtitle = (mask & 0x80) != 0 ? null : subtitle;
        author = (mask & 0x100) != 0 ? null : author;
        publisher = (mask & 0x200) != 0 ? null : publisher;
        description = (mask & 0x400) != 0 ? null : description;
        copyright = (mask & 0x800) != 0 ? null : copyright;
        url = (mask & 0x1000) != 0 ? null : url;
        language = (mask & 0x2000) != 0 ? null : language;
        encodedList = (mask & 0x4000) != 0 ? null : encodedList;
        color = (mask & 0x8000) != 0 ? 0xFF1E88E5L : color;
        flags = (mask & 0x10000) != 0 ? 0 : flags;
        position = (mask & 0x20000) != 0 ? 0 : position;
        encrypted = (mask & 0x40000) != 0 ? false : encrypted;
        this.rowId = rowId;
        this.parentId = parentId;
        this.formatVersion = formatVersion;
        this.cryptoVersion = cryptoVersion;
        this.timestamp = timestamp;
        this.offset = offset;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.publisher = publisher;
        this.description = description;
        this.copyright = copyright;
        this.url = url;
        this.language = language;
        this.encodedList = encodedList;
        this.color = color;
        this.flags = flags;
        this.position = position;
        this.encrypted = encrypted;
        this.sectionList = null;
        this.blobList = null;
        this.customFields = null;
    }

    public final void decrypt(Cipher2 cryptoKey) {
        // The long version is narrowed to int and passed to every cipher call below.
        int cryptoVersion = (int) this.cryptoVersion;
        // The strings are decrypted only while the record flag marks them encrypted. The flag is
        // then cleared, so a second call leaves them alone.
        if (encrypted) {
            title = cryptoKey.decrypt(cryptoVersion, title);
            subtitle = cryptoKey.decrypt(cryptoVersion, subtitle);
            publisher = cryptoKey.decrypt(cryptoVersion, publisher);
            description = cryptoKey.decrypt(cryptoVersion, description);
            copyright = cryptoKey.decrypt(cryptoVersion, copyright);
            author = cryptoKey.decrypt(cryptoVersion, author);
            url = cryptoKey.decrypt(cryptoVersion, url);
            language = cryptoKey.decrypt(cryptoVersion, language);
            encodedList = cryptoKey.decrypt(cryptoVersion, encodedList);
            encrypted = false;
        }
        // Each entry is checked against its own flag, so entries already in plaintext are passed
        // over.
        List list = sectionList;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AttachmentEntry entry = (AttachmentEntry) it.next();
                if (entry.encrypted) {
                    entry.text = cryptoKey.decrypt(cryptoVersion, entry.text);
                    entry.encrypted = false;
                }
            }
        }
        List list2 = blobList;
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                LabelEntry entry = (LabelEntry) it2.next();
                if (entry.encrypted) {
                    entry.data = cryptoKey.decryptBytes(cryptoVersion, entry.data);
                    entry.encrypted = false;
                }
            }
        }
        // Each custom field decides for itself through FieldEntry.decrypt, given the key and the
        // narrowed version.
        List list3 = customFields;
        if (list3 != null) {
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                ((FieldEntry) it3.next()).decrypt(cryptoKey, cryptoVersion);
            }
        }
    }

    public final void encrypt(Cipher2 cryptoKey) {
        int cryptoVersion = (int) this.cryptoVersion;
        // The strings are encrypted only if they are plaintext. Setting the flag afterwards stops
        // a second call from encrypting them again.
        if (!encrypted) {
            title = cryptoKey.encrypt(cryptoVersion, title);
            subtitle = cryptoKey.encrypt(cryptoVersion, subtitle);
            publisher = cryptoKey.encrypt(cryptoVersion, publisher);
            description = cryptoKey.encrypt(cryptoVersion, description);
            copyright = cryptoKey.encrypt(cryptoVersion, copyright);
            author = cryptoKey.encrypt(cryptoVersion, author);
            url = cryptoKey.encrypt(cryptoVersion, url);
            language = cryptoKey.encrypt(cryptoVersion, language);
            encodedList = cryptoKey.encrypt(cryptoVersion, encodedList);
            encrypted = true;
        }
        List list = sectionList;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AttachmentEntry entry = (AttachmentEntry) it.next();
                if (!entry.encrypted) {
                    entry.text = cryptoKey.encrypt(cryptoVersion, entry.text);
                    entry.encrypted = true;
                }
            }
        }
        List list2 = blobList;
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                LabelEntry entry = (LabelEntry) it2.next();
                // Blob data is encrypted inline here. Null or empty data becomes null but is still
                // marked encrypted, and only non-empty data reaches the mode and version checks.
                if (!entry.encrypted) {
                    byte[] data = entry.data;
                    byte[] encryptedData;
                    if (data != null && data.length != 0) {
                        byte mode = cryptoKey.mode;
                        // The key mode must be 1 and version 1 is rejected. Versions 2 and 3 use
                        // cipherV2 or cipherV3 and check that cipher's own mode, version 4 calls
                        // cipherV4 directly, and any other version throws.
                        if (mode != 1) {
                            throw new CryptoException("Invalid crypto mode: " + mode);
                        }
                        if (cryptoVersion == 1) {
                            throw new CryptoException("Crypto version not supported");
                        }
                        if (cryptoVersion == 2) {
                            EncryptionKey cipher = cryptoKey.cipherV2();
                            byte cipherMode = cipher.mode;
                            if (cipherMode != 1) {
                                Errors.fail("Invalid crypto mode: " + cipherMode);
                                // If Errors.fail returns, this return ends the whole encrypt call,
                                // leaving later blob entries and all custom fields unencrypted.
                                return;
                            }
                            encryptedData = cipher.cipher.encrypt(data);
                        } else if (cryptoVersion == 3) {
                            EncryptionKey cipher = cryptoKey.cipherV3();
                            byte cipherMode = cipher.mode;
                            if (cipherMode != 1) {
                                Errors.fail("Invalid crypto mode: " + cipherMode);
                                return;
                            }
                            encryptedData = cipher.cipher.encrypt(data);
                        } else if (cryptoVersion == 4) {
                            encryptedData = cryptoKey.cipherV4().encrypt(data);
                        } else {
                            throw new CryptoException("Unknown crypto version " + cryptoVersion);
                        }
                    } else {
                        encryptedData = null;
                    }
                    entry.data = encryptedData;
                    entry.encrypted = true;
                }
            }
        }
        List list3 = customFields;
        if (list3 != null) {
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                FieldEntry entry = (FieldEntry) it3.next();
                if (!entry.encrypted) {
                    String name = cryptoKey.encrypt(cryptoVersion, entry.name);
                    // When encrypting the name gives null, the plaintext name is kept, so name may
                    // stay readable while value is encrypted.
                    if (name == null) {
                        name = entry.name;
                    }
                    entry.name = name;
                    entry.value = cryptoKey.encrypt(cryptoVersion, entry.value);
                    entry.encrypted = true;
                }
            }
        }
    }

    public final boolean isArchived() {
        // This is bit 0x100 of flags. The other accessors use 0x1, 0x2 and 0x4, and only 0x2 and
        // 0x4 have setters.
        return (flags & 0x100L) == 0x100L;
    }

    public final List getDecodedList() {
        java.lang.String str = encodedList;
        // Parsing happens only when there is text and no cached list. With encodedList null this
        // returns whatever is cached, possibly null.
        if (str != null && decodedList == null) {
            Tag.Companion.getClass();
            decodedList = TagCompanion.parseList(str);
        }
        return decodedList;
    }

    public final boolean isFavorite() {
        return (flags & 0x2L) == 0x2L;
    }

    public final boolean isHidden() {
        return (flags & 0x4L) == 0x4L;
    }

    public final boolean isPrimary() {
        return (flags & 0x1L) == 0x1L;
    }

    public final void setFavorite(boolean z) {
        long l = flags;
        // Sets or clears bit 0x2 alone and leaves the other flag bits intact.
        flags = z ? l | 0x2L : l & ~0x2L;
    }

    public final void setHidden(boolean z) {
        long l = flags;
        flags = z ? l | 0x4L : l & ~0x4L;
    }

    public final SecureRecord copy() {
        long j = rowId;
        long j2 = cryptoVersion;
        java.lang.String str = title;
        java.lang.String str2 = subtitle;
        java.lang.String str3 = author;
        java.lang.String str4 = publisher;
        java.lang.String str5 = description;
        java.lang.String str6 = copyright;
        java.lang.String str7 = url;
        java.lang.String str8 = language;
        java.lang.String str9 = encodedList;
        long j3 = color;
        long j4 = flags;
        long j5 = position;
        boolean z = encrypted;
        // Mask 3670016 is 0x380000, whose bits all lie above 0x40000, and the constructor never
        // tests those bits, so every argument is kept. The copy gets null lists and no decodedList
        // cache.
        SecureRecord mvEntry = new SecureRecord(j, parentId, formatVersion, j2, timestamp, offset, str, str2, str3, str4, str5, str6, str7, str8, str9, j3, j4, j5, z, 3670016);
        return mvEntry;
    }
}
