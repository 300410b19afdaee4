/*
 * Reads and writes the vault's SQL tables through the DAOs of a shared SyncConfig: a record table
 * with three child tables (attachments, labels, field entries) tied to the record's id, plus a
 * legacy entries table. Loaders map rows into SecureRecord, CustomField and child entry objects
 * and decrypt them in place with a caller's Cipher2. The save methods refuse objects not yet
 * encrypted, run their writes through database.runTransaction, copy the returned row ids back and
 * then set VaultState.dirty. Each execute call is followed by notifyChange with the same number. A
 * volatile session value is cleared under lock, and handle with handleId are dropped by release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VaultRepository {
    /**
     * Read once into a local by clearCache and cleared only under lock when it is still that same
     * object; volatile so the unlocked read sees the latest write.
     */
    public volatile FlaggedValue session;
    public final SyncConfig database;
    /**
     * Monitor for clearCache's compare-and-clear; each instance builds its own, so two
     * repositories over one database do not share it.
     */
    public final SpecBuilder lock;
    /**
     * Nulled by release together with handleId; setPreferencesReset takes its Context from handle,
     * so it must run before release.
     */
    public LayoutState handle;
    public String handleId;

    public VaultRepository(SyncConfig database, LayoutState handle, String handleId) {
        this.database = database;
        SpecBuilder lock = new SpecBuilder((byte) 2);
        this.lock = lock;
        this.handle = handle;
        this.handleId = handleId;
    }

    /** The running app's store, reached through a context (PreferenceResetReceiver). */
    public VaultRepository(android.content.Context context) {
        // The private constructor copies database, handle and handleId from the app-wide store;
        // this instance starts with a null session and its own lock.
        this(((com.er.mo.apps.mypasswords.App) context.getApplicationContext()).getPasswordStore());
    }

    private VaultRepository(VaultRepository shared) {
        this(shared.database, shared.handle, shared.handleId);
    }

    /** Records (or withdraws) a request to reset the preferences, kept under "preferences_reset". */
    public final void setPreferencesReset(boolean reset) {
        // handle must be non-null with a Context as owner, otherwise this line throws.
        android.content.Context context = (android.content.Context) handle.owner;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // returning before the write finishes.
        context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("preferences_reset", reset).apply();
    }

    public static boolean isValidValue(String str) {
        VaultSalt salt;
        // Null or empty input is invalid without any decoding.
        if (str == null || str.length() == 0) {
            return false;
        }
        byte[] label = V4Codec.encryptionLabel;
        byte[] decoded;
        // A string the decoder rejects counts as invalid instead of throwing; decoded bytes are
        // valid only when parseSalt returns non-null.
        try {
            decoded = Base64Decoder.decode(10, str);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
        salt = KdfCost.parseSalt(decoded);
        return salt != null;
    }

    public static void removeMatching(List list, CustomField row) {
        String title = row.name;
        // An empty name removes nothing; a null name throws here.
        if (title.length() == 0) {
            return;
        }
        // Walks from the end so each removal only shifts slots already visited. Example: names [a,
        // b, a] with title a: i=2 removes, i=1 keeps b, i=0 removes, leaving [b].
        for (int i = list.size() - 1; -1 < i; i--) {
            if (NullChecks.equal(((CustomField) list.get(i)).name, title)) {
                list.remove(i);
            }
        }
    }

    public final void release() {
        String handleId = this.handleId;
        // With no handleId the call returns at once and leaves handle as it is; otherwise both
        // fields are nulled even if handle was already null, so a second call does nothing.
        if (handleId != null) {
            LayoutState handle = this.handle;
            if (handle != null) {
                handle.unregister(handleId);
            }
        } else {
            return;
        }
        this.handle = null;
        this.handleId = null;
    }

    public final void deleteEntry(long entryId) {
        // Deletes one legacy row by its _id.
        BaseDao legacyEntries = this.database.legacyEntries;
        ((unnamed.Database) legacyEntries.database).execute(44838610, "DELETE FROM lmnablelxsaavcdweips WHERE _id = ?", new LongBindArgs(entryId, (byte) 7));
        legacyEntries.notifyChange(44838610, new RecordCallbacks((byte) 0));
    }

    public final void deleteAllFor(long entryId) {
        // Removes the record row, then every row in attachments, labels and field entries whose
        // owner column equals entryId, each statement followed by its own notifyChange.
        SyncConfig syncConfig = this.database;
        BaseDao records = syncConfig.records;
        ((unnamed.Database) records.database).execute(-1295834627, "DELETE FROM roawuenrcbzprinwuebr WHERE _id = ?", new LongBindArgs(entryId, (byte) 8));
        records.notifyChange(-1295834627, new RecordCallbacks((byte) 23));
        BaseDao attachments = syncConfig.attachments;
        ((unnamed.Database) attachments.database).execute(1629027496, "DELETE FROM pqwertfgrteywpqowiui WHERE ue7fsr5gdjdfghjk = ?", new LongBindArgs(entryId, (byte) 5));
        attachments.notifyChange(1629027496, new TableCallbacks((byte) 19));
        BaseDao labels = syncConfig.labels;
        ((unnamed.Database) labels.database).execute(1213605812, "DELETE FROM oyuinvmdodnvutbwbnmc WHERE rmfe0scs1rwddsnd = ?", new LongBindArgs(entryId, (byte) 6));
        labels.notifyChange(1213605812, new TableCallbacks((byte) 24));
        BaseDao fieldEntries = syncConfig.fieldEntries;
        ((unnamed.Database) fieldEntries.database).execute(-2004280877, "DELETE FROM dmlzwlvckisehnbtrehe WHERE avrtqyeuoodkcnff = ?", new LongBindArgs(entryId, (byte) 4));
        fieldEntries.notifyChange(-2004280877, new TableCallbacks((byte) 10));
    }

    public final VaultSalt findDecryptedV4(Cipher2 cipher) {
        RuntimeException error = null;
        int attempts = 0;
        // Rows come from a sequence over PageSyncCoroutine; the loop ends at the first row whose
        // handling does not throw, and that row's result, possibly null, is returned.
        LoadRunner iterator = Sequences.iterate(new PageSyncCoroutine(this, null));
        // Tries at most three stored values; the first one that decrypts is parsed and returned
        while (iterator.hasNext()) {
            SyncNotice row = (SyncNotice) iterator.next();
            try {
                String str = row.text;
                byte[] data = row.data;
                // With text present, the Base64 of row.text itself is what gets decoded and
                // parsed, after the cipher call.
                if (str != null) {
                    cipher.applyString(4, str);
                    byte[] label = V4Codec.encryptionLabel;
                    String text = row.text;
                    byte[] decoded;
                    try {
                        decoded = Base64Decoder.decode(10, text);
                    } catch (IllegalArgumentException ignored) {
                        // The decoder's IllegalArgumentException is caught here and gives null, so
                        // it never reaches the outer catch or the attempt count.
                        return null;
                    }
                    return KdfCost.parseSalt(decoded);
                }
                // Without text the bytes path runs even for null data; null data then returns null
                // unless applyBytes throws.
                cipher.applyBytes(4, data);
                if (data != null) {
                    byte[] label = V4Codec.encryptionLabel;
                    return KdfCost.parseSalt(data);
                }
                return null;
            } catch (RuntimeException exception) {
                // Keeps the first failure as the cause. Example: three failing rows stop the loop
                // after the third; two failures followed by the end of the sequence still throw.
                if (error == null) {
                    error = exception;
                }
                attempts++;
                if (attempts == 3) {
                    break;
                }
            }
        }
        if (error != null) {
            throw new CryptoException("No V4 value in the vault decrypts", error);
        }
        // Reached only when the sequence yields no rows at all.
        return null;
    }

    public final SyncNotice firstEntry() {
        // Same sequence as findDecryptedV4, but only the first row is taken; null when there is
        // none.
        LoadRunner iterator = Sequences.iterate(new PageSyncCoroutine(this, null));
        if (iterator.hasNext()) {
            return (SyncNotice) iterator.next();
        }
        return null;
    }

    public final void clearCache() {
        FlaggedValue cached = this.session;
        if (cached != null) {
            // A persisted session is kept, and so is any session while firstEntry finds no row;
            // only an unpersisted session with at least one stored row is cleared.
            if (cached.persisted || firstEntry() == null) {
                return;
            }
            // Clears only if session is still the object read above, so a session stored by
            // another thread in between survives.
            synchronized (this.lock) {
                if (this.session == cached) {
                    this.session = null;
                }
            }
        }
    }

    public final ArrayList decryptAll(Cipher2 cipher) {
        try {
            // loadEntries maps the legacy rows, then each CustomField is decrypted in place and
            // the same list is returned.
            ArrayList entries = loadEntries();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                ((CustomField) iterator.next()).decrypt(cipher);
            }
            return entries;
        } catch (RuntimeException exception) {
            // RuntimeExceptions pass through unchanged; only checked exceptions are wrapped in
            // VaultException with their message and cause. The load and save methods below use the
            // same pair of catches.
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final SecureRecord loadItem(long entryId, Cipher2 cipher) {
        CacheEntryRecord data;
        try {
            TableDao tableDao = this.database.records;
            MarkerType marker = MarkerType.INSTANCE;
            // Looks up the single records row whose id is entryId; a missing row gives a null
            // result and the method returns null.
            EntryQuery value = new EntryQuery(tableDao, entryId, new RecordCallbacks((byte) 20), (byte) 3);
            data = (CacheEntryRecord)value.execute(new QueryStep(value, (byte) 4)).result;
            if (data == null) {
                return null;
            }
            long rowId = data.rowId;
            long parentId = data.parentId;
            long j = data.formatVersion;
            long j2 = data.cryptoVersion;
            long j3 = data.timestamp;
            long j4 = data.offset;
            String s1 = data.title;
            String s2 = data.subtitle;
            String s3 = data.author;
            String s4 = data.publisher;
            String s5 = data.description;
            String str = data.copyright;
            String str2 = data.url;
            String str3 = data.language;
            String str4 = data.encodedList;
            long j5 = data.color;
            long j6 = j5;
            // A stored color of 1 is replaced by the default ARGB color
            if (j5 == 1) {
                // 4280191205 is 0xFF1E88E5, so the default has alpha 0xFF and is fully opaque.
                j6 = 4280191205L;
            }
            long j7 = j6;
            long j8 = data.flags;
            long j9 = data.position;

            SecureRecord record = new SecureRecord(rowId, parentId, j, j2, j3, j4, s1, s2, str, s3,
            s4, s5, str2, str3, str4, j7, j8, j9, true, 0x38_0000);
            // Children are attached before decrypt, as loadItems does when loadChildren is true.
            loadChildren(record);
            record.decrypt(cipher);
            return record;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final ArrayList loadItems(final Cipher2 cipher, final boolean loadChildren, final boolean includeFavorites, final boolean includeHidden) {
        try {
            ArrayList allRows = loadAllItems();
            ArrayList collection = new ArrayList(allRows.size());
            Iterator iterator = allRows.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return collection;
                }
                Object element = iterator.next();
                SecureRecord record = (SecureRecord)element;
                // The favorite check runs first: with includeFavorites false and includeHidden
                // true a hidden favorite is still dropped. Records that pass are decrypted in
                // place and kept in stored order.
                if (!includeFavorites && record.isFavorite()) {
                    continue;
                } else if (!includeHidden && record.isHidden()) {
                    continue;
                } else if (loadChildren) {
                    // Children are queried per kept record, one set of child queries for each.
                    loadChildren(record);
                    record.decrypt(cipher);
                    collection.add(element);
                } else {
                    record.decrypt(cipher);
                    collection.add(element);
                }
            }
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final boolean needsMigration() {
        long previewId;
        SyncConfig config = this.database;
        try {
            List list = config.records.buildQuery().fetchAll();
            boolean val;
            // Any record with cryptoVersion above 4 answers true at once; rows at exactly 4 do not
            // count.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        val = false;
                        break;
                    }
                    previewId = ((CacheEntryRecord)iterator.next()).cryptoVersion;
                    if (previewId > 4L) {
                        val = true;
                        break;
                    }
                }

                if (val) {
                    return true;
                }
            }

            list = config.legacyEntries.buildQuery().fetchAll();
            // Otherwise the legacy table decides: empty gives false, one mLongPass above 4 gives
            // true. Example: records at 3 and 4 plus one legacy row at 5 returns true.
            if (list != null && list.isEmpty()) {
                return false;
            } else {
                Iterator legacyIterator = list.iterator();
                while (true) {
                    if (!legacyIterator.hasNext()) {
                        val = false;
                        break;
                    }
                    previewId = ((RowData)legacyIterator.next()).mLongPass;
                    if (previewId > 4L) {
                        val = true;
                        break;
                    }
                }

                return val;
            }
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final void saveItem(final SecureRecord record) {
        // The single record goes through a list so the id list returned by the transaction lines
        // up with it by index.
        List records = CollectionsKt.listOf(record);
        try {
            // Fails before any write if the record is not encrypted; the IllegalArgumentException
            // passes through unchanged.
            if (!records.isEmpty()) {
                Iterator iterator = records.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (!((SecureRecord)iterator.next()).encrypted) {
                        throw new IllegalArgumentException("Values are not encrypted");
                    }
                }
            }

            // SaveBlock runs inside runTransaction, and its result must be a list of Number ids,
            // one per record in order.
            List ids = (List)this.database.runTransaction(new SaveBlock(records, this, (byte) 8));
            int i = 0;
            for(Iterator it = records.iterator(); it.hasNext(); ++i) {
                Object elem = it.next();
                // i goes negative only past Integer.MAX_VALUE elements; with one record it never
                // does.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ((SecureRecord)elem).rowId = ((Number)ids.get(i)).longValue();
            }

            // Set only after the ids are written back, so a failed transaction leaves the flag
            // untouched.
            VaultState.dirty = true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new VaultException(e.getMessage(), e);
        }
    }

    public final void insertRow(CustomField row) {
        // Writes one legacy row without an id; the column list and the InsertRowArgs order
        // (cryptoVersion, valueTwo, valueThree, name, note) must stay in step. No encryption check
        // is made here.
        BaseDao legacyEntries = this.database.legacyEntries;
        ((unnamed.Database) legacyEntries.database)
            .execute(2136542190, "INSERT INTO lmnablelxsaavcdweips (\n"
            + "    rvbdhdcmmdddbcjj, qplazmnxbcvrfvbf, oqlamznxbcyryrii, utyrhbvbvdvtwver, egbdhkvntueunpwi\n"
            + ") VALUES (?, ?, ?, ?, ?)", new InsertRowArgs(row.cryptoVersion, row.valueTwo, row.valueThree, row.name, row.note));
        legacyEntries.notifyChange(2136542190, new TableCallbacks((byte) 29));
    }

    public final void saveEntries(final List rows, final Cipher2 cipher) {
        try {
            if (!rows.isEmpty()) {
                Iterator iterator = rows.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (!((CustomField)iterator.next()).encrypted) {
                        throw new IllegalArgumentException("Values are not encrypted");
                    }
                }
            }

            // An empty list does nothing: no transaction runs and VaultState.dirty is left as it
            // is.
            if (rows.isEmpty()) {
                return;
            }

            // TextActionDispatcher gets the cipher with the rows; its ids are assigned back by
            // position, so the list must be at least as long as rows or get throws.
            List ids = (List)this.database.runTransaction(new TextActionDispatcher(this, rows, cipher, (byte)7));
            int i = 0;
            for(Iterator it = rows.iterator(); it.hasNext(); ++i) {
                Object elem = it.next();
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ((CustomField)elem).rowId = ((Number)ids.get(i)).longValue();
            }

            VaultState.dirty = true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new VaultException(e.getMessage(), e);
        }
    }

    public final long insertItem(SecureRecord record) {
        SyncConfig config = this.database;
        BaseDao records = config.records;
        ((unnamed.Database) records.database)
            .execute(245779609, "INSERT INTO roawuenrcbzprinwuebr (\n    asuh2dnc3kfi8tnw, bp3vmfjquyw6be5e, cisn6nsew8odmccn, dowjryb7rbwbw2hh,\n    erycxvgw4h7v3f6e, fdxbxs6k8nsmxmeb, gbjjomm5cmbeebvs, h5v7v5d3eff4nsdv,\n    idfty6fvmw2dsfvn, kihnkj0pskfv3cki, yscoflscsdsin34k, lgfe5scs0rwffsnf,\n    mvnb4sc0s0rnrvns, nqd5fspfbswgdnvs, owq3aw4tnanvnvyw, peqaxlm3zcmw4z7r,\n    qmdi3j8rrvsvhsfr\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new InsertRecordArgs(record.parentId, record.formatVersion, record.cryptoVersion, record.timestamp, record.offset,
                    record.title, record.subtitle, record.publisher, record.description, record.copyright, record.author, record.url,
                    record.language, record.encodedList, record.color, record.flags, record.position));
        records.notifyChange(245779609, new RecordCallbacks((byte) 25));
        unnamed.Database db = (unnamed.Database) config.records.database;
        RecordCallbacks mapper = new RecordCallbacks((byte) 24);
        // The id comes from a separate scalar query on the same database, run after the insert and
        // its notifyChange, and is returned as a long.
        return ((Number) new RawQuery(1068964614, db, "Models.sq", mapper).executeScalar()).longValue();
    }

    /**
     * Returns only this record's field entries whose type is listed, decrypted with the
     * record's own cryptoVersion.
     */
    public final ArrayList loadChildrenFor(Cipher2 cipher, SecureRecord record, List entryIds) {
        try {
            // Narrowed to int once and passed to the decrypt of every kept entry.
            int i = (int)record.cryptoVersion;
            ArrayList entries = this.loadSubEntries(record.rowId);
            ArrayList entries2 = new ArrayList();
            Iterator iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                // entryIds lists field types (1: one-time password); the int type boxes to
                // Integer, as in the callers' lists.
                if (entryIds.contains(((FieldEntry)element).type)) {
                    entries2.add(element);
                }
            }

            // Only the filtered entries are decrypted; entries whose type is not listed are
            // dropped undecrypted.
            iterator = entries2.iterator();
            while (iterator.hasNext()) {
                ((FieldEntry)iterator.next()).decrypt(cipher, i);
            }

            return entries2;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final void loadChildren(SecureRecord record) {
        SyncConfig config = this.database;
        TableDao tableDao = config.attachments;
        AttachmentMarker attachmentMarker = AttachmentMarker.INSTANCE;
        TableCallbacks mapper = new TableCallbacks((byte) 18);
        EntryQuery query = new EntryQuery(tableDao, record.rowId, mapper, (byte) 1);
        List list = (List)query.fetchAll();

        ArrayList entryList;
        Object obj;
        Iterator iterator;
        // An empty attachments result leaves sectionList untouched, so null stays null and an
        // earlier list is not replaced; the same holds for blobList and customFields below.
        if (!list.isEmpty()) {
            entryList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            iterator = list.iterator();
            while (iterator.hasNext()) {
                obj = iterator.next();
                ExtraEntry extra = (ExtraEntry)obj;
                // Each child row becomes a new entry object, and the record field receives a fresh
                // copy of the mapped list.
                AttachmentEntry entry = new AttachmentEntry(extra.entryId, extra.name, extra.size, extra.data, true);
                entryList.add(entry);
            }

            record.sectionList = new ArrayList(entryList);
        }

        tableDao = config.labels;
        LabelMarker labelMarker = LabelMarker.INSTANCE;
        mapper = new TableCallbacks((byte) 23);
        query = new EntryQuery(tableDao, record.rowId, mapper, (byte) 2);
        list = (List)query.fetchAll();

        if (!list.isEmpty()) {
            entryList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            iterator = list.iterator();
            while (iterator.hasNext()) {
                obj = iterator.next();
                SpecEntry sx = (SpecEntry)obj;
                LabelEntry label = new LabelEntry(sx.id, sx.name, sx.data, true);
                entryList.add(label);
            }

            record.blobList = new ArrayList(entryList);
        }

        // loadSubEntries already returns its own copy, so it is assigned directly.
        ArrayList tags = this.loadSubEntries(record.rowId);
        if (!tags.isEmpty()) {
            record.customFields = tags;
        }
    }

    public final ArrayList loadEntries() {
        List list = this.database.legacyEntries.buildQuery().fetchAll();
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object elem = iterator.next();
            RowData source = (RowData)elem;
            // mLongPass, mLongUser and mLongCount are narrowed to int; values are kept as read,
            // with no decryption.
            list2.add(new CustomField(source.mLongId, (int)source.mLongPass, (int)source.mLongUser, (int)source.mLongCount, source.mStringTitle, source.mStringNote, true));
        }

        return list2;
    }

    public final ArrayList loadAllItems() {
        SyncConfig config = this.database;
        List rows = config.records.buildQuery().fetchAll();
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));

        // Same row mapping as loadItem, including argument order and the color default, but no
        // children are loaded and nothing is decrypted.
        for (Object elem : rows) {
            CacheEntryRecord source = (CacheEntryRecord)elem;
            long rowId = source.rowId;
            long parentId = source.parentId;
            long j1 = source.formatVersion;
            long j2 = source.cryptoVersion;
            long j3 = source.timestamp;
            long j4 = source.offset;
            String s1 = source.title;
            String s2 = source.subtitle;
            String s3 = source.author;
            String s4 = source.publisher;
            String s5 = source.description;
            String s6 = source.copyright;
            String s7 = source.url;
            String s8 = source.language;
            String s9 = source.encodedList;
            long j5 = source.color;
            long j6 = j5;
            // A stored color of 1 is replaced by the default ARGB color
            if (j5 == 1) {
                j6 = 4280191205L;
            }

            long j7 = j6;
            long j8 = source.flags;
            long j9 = source.position;


            list2.add(new SecureRecord(rowId, parentId, j1, j2, j3, j4, s1, s2, s6, s3,
            s4, s5, s7, s8, s9, j7, j8, j9, true, 0x38_0000));
        }

        return list2;
    }

    public final ArrayList loadSubEntries(long id) {
        SyncConfig config = this.database;

        TableDao fieldEntries = config.fieldEntries;
        FieldMarker marker = FieldMarker.INSTANCE;
        TableCallbacks mapper = new TableCallbacks((byte) 9);
        EntryQuery query = new EntryQuery(fieldEntries, id, mapper, (byte) 0);
        Iterable rows = (Iterable)query.fetchAll();

        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();

        while(iterator.hasNext()) {
            Object elem = iterator.next();
            PageEntry source = (PageEntry)elem;
            // kind is narrowed to int for the entry's type.
            FieldEntry entry = new FieldEntry(source.id, source.entryId, (int)source.kind, source.name, source.value, true);
            list.add(entry);
        }

        // Returns a second copy of the mapped list, so callers never share it.
        return new ArrayList(list);
    }

    public final void insertChildren(SecureRecord record, final long rowId) {
        Iterable sectionList = record.sectionList;
        SyncConfig config = this.database;
        Iterator iterator;
        // Each child list is skipped when null; rows are tied to the rowId parameter, not
        // record.rowId, so children can be written under an id the record has not stored yet.
        if (sectionList != null) {
            iterator = sectionList.iterator();

            while(iterator.hasNext()) {
                Object elem = iterator.next();
                AttachmentEntry attachment = (AttachmentEntry)elem;
                BaseDao attachments = config.attachments;
                long time = attachment.time;
                String name = attachment.text;
                String storedName = name;
                // A null attachment name is stored as an empty string.
                if (name == null) {
                    storedName = "";
                }

                ((unnamed.Database) attachments.database).execute(-1356254285, "INSERT INTO pqwertfgrteywpqowiui (ue7fsr5gdjdfghjk, sc1s01jpegngpngk, kihn0psv3imncdoo)\nVALUES (?, ?, ?)", new InsertAttachmentArgs(rowId, time, storedName));
                attachments.notifyChange(-1356254285, new TableCallbacks((byte) 20));
            }
        }

        Iterable blobList = record.blobList;
        if (blobList != null) {
            iterator = blobList.iterator();

            while(iterator.hasNext()) {
                Object elem = iterator.next();
                LabelEntry label = (LabelEntry)elem;
                BaseDao labels = config.labels;
                byte[] data = label.data;
                byte[] storedData = data;
                // Null label data is stored as an empty byte array.
                if (data == null) {
                    storedData = new byte[]{};
                }

                ((unnamed.Database) labels.database).execute(-700896473, "INSERT INTO oyuinvmdodnvutbwbnmc (rmfe0scs1rwddsnd, szvb5sc1s01rnrng)\nVALUES (?, ?)", new InsertBlobArgs((byte) 0, rowId, storedData));
                labels.notifyChange(-700896473, new TableCallbacks((byte) 25));
            }
        }

        Iterable customFields = record.customFields;
        if (customFields != null) {
            Iterator tagIterator = customFields.iterator();

            while(tagIterator.hasNext()) {
                Object elem = tagIterator.next();
                FieldEntry field = (FieldEntry)elem;
                // Field name and value go in as they are, with no replacement for null.
                BaseDao fieldEntries = config.fieldEntries;
                long type = field.type;
                String name = field.name;
                ((unnamed.Database) fieldEntries.database).execute(-227898840, "INSERT INTO dmlzwlvckisehnbtrehe (\n    avrtqyeuoodkcnff, bgfhcburqosjxnhf, cvgdteuhfnvfitoc, dfetqrwueirncbsc\n) VALUES (?, ?, ?, ?)", new ExpiryTask(rowId, type, name, field.value, (byte)2));
                fieldEntries.notifyChange(-227898840, new TableCallbacks((byte) 11));
            }
        }
    }

    public final void saveNewItem(final SecureRecord record) {
        try {
            if (!record.encrypted) {
                throw new IllegalArgumentException("Values are not encrypted");
            } else {
                // ItemUpdateTask runs inside runTransaction and returns the new row id, written to
                // record.rowId before the dirty flag is set.
                Object id = this.database.runTransaction(new ItemUpdateTask(this, record, (byte)0));
                record.rowId = ((Number)id).longValue();
                VaultState.dirty = true;
            }
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    public final void updateItemWith(final Cipher2 cipher, final SecureRecord record, final List list) {
        // Builds a separate record holding only rowId, cryptoVersion and the given tags, so
        // encrypt produces the encodedList for that list alone.
        EntryBuilder builder = new EntryBuilder();
        builder.rowId = record.rowId;
        builder.cryptoVersion = record.cryptoVersion;
        builder.setTags(list);
        SecureRecord updated = builder.build();
        updated.encrypt(cipher);
        // Only the encodedList column of the existing row changes; unlike the save methods,
        // checked exceptions are not wrapped and VaultState.dirty is not set.
        BaseDao records = this.database.records;
        ((unnamed.Database) records.database)
            .execute(350828538, "UPDATE roawuenrcbzprinwuebr\nSET nqd5fspfbswgdnvs = ?\nWHERE _id = ?",
                new UpdateRecordArgs(updated.encodedList, record.rowId));
        records.notifyChange(350828538, new RecordCallbacks((byte) 21));
    }

    public final void removeItem(SecureRecord record) {
        try {
            // Sends only record.flags and the row id to updateRecord; no row is deleted here.
            this.database.records.updateRecord(record.flags, record.rowId);
            VaultState.dirty = true;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception2) {
            throw new VaultException(exception2.getMessage(), exception2);
        }
    }

    // Other names callers use for the members above.
    public final ArrayList loadTags(Cipher2 cipher) {
        return decryptAll(cipher);
    }

    public final ArrayList getAllEntries(Cipher2 cipher) {
        return decryptAll(cipher);
    }

    public final ArrayList load(Cipher2 cipher) {
        return decryptAll(cipher);
    }

    public final ArrayList labels() {
        return loadEntries();
    }

    public final ArrayList records() {
        return loadAllItems();
    }

    public final void prepare() {
        clearCache();
    }

    /**
     * Returns the first stored row or null; nothing is checked.
     */
    public final SyncNotice verify() {
        return firstEntry();
    }

    public final void insertLabel(CustomField row) {
        insertRow(row);
    }

    public final void deleteLabel(long entryId) {
        deleteEntry(entryId);
    }

    /**
     * Unlike insert, no encryption check, no children and no dirty flag.
     */
    public final long insertRecord(SecureRecord record) {
        return insertItem(record);
    }

    /**
     * Removes the record row together with all of its child rows.
     */
    public final void deleteRecord(long entryId) {
        deleteAllFor(entryId);
    }

    public final void insert(SecureRecord record) {
        saveNewItem(record);
    }

    /**
     * Rewrites the record's row and replaces its children (saveItem with a row id above 0).
     */
    public final void update(SecureRecord record) {
        saveItem(record);
    }

    /**
     * Only writes the flags, through removeItem.
     */
    public final void updateItem(SecureRecord record) {
        removeItem(record);
    }

    public final void saveAll(List rows, Cipher2 cipher) {
        saveEntries(rows, cipher);
    }
}
