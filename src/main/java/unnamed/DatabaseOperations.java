/*
 * Provides static helpers around the app's SQLite vault file and its records: exporting the file
 * to a content URI, importing CSV records, decrypting and scoring stored records against a package
 * name or domain for autofill and one-time-password lookups, and checking and swapping in a
 * replacement database file. Record access goes through App.instance, which supplies the password
 * store and the encrypt, decrypt and per-login session ciphers. verifyDatabase checks a candidate
 * file read-only (integrity, full read, crypto-version range, and the counts in
 * orphanCountQueries) before replaceDatabase stages it next to the live file and renames it over
 * that file. Unchecked rethrows use sneakyThrow, so callers can receive checked exceptions that no
 * signature declares.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class DatabaseOperations {
    /**
     * Matches runs of characters that are neither Unicode letters nor digits; findMatchingEntries
     * splits lowercased titles on it, so "my-site 2" yields "my", "site" and "2".
     */
    public static final CompiledRegex nonAlphanumPattern = new CompiledRegex("[^\\p{L}\\p{N}]+");
    /**
     * A lowercased package name found here, or one ending in ".localhost", is treated as absent,
     * so findMatchingEntries scores that record by the domain instead.
     */
    public static final Set localHosts = SetsKt.setOf(new String[]{"localhost", "127.0.0.1", "[::1]", "::1",
            "appassets.androidplatform.net"});
    // Each query counts the rows that hold a non-empty value in one column.
    public static final List orphanCountQueries;
    /**
     * Shared by both openDatabase calls below, for the read-only check and for the read-write
     * checkpoint.
     */
    public static final DbErrorHandler errorHandler;

    static {
        // Built once at class load in a fixed order: nine single-table queries, two for the second
        // table, two joined queries, then two literal joined queries, for fifteen in all;
        // verifyDatabase runs them in this order and stops at the first non-zero count.
        Iterable firstTableColumns = CollectionsKt.listOf(new String[]{"fdxbxs6k8nsmxmeb", "gbjjomm5cmbeebvs", "h5v7v5d3eff4nsdv",
                "idfty6fvmw2dsfvn", "kihnkj0pskfv3cki", "yscoflscsdsin34k", "lgfe5scs0rwffsnf", "mvnb4sc0s0rnrvns",
                "nqd5fspfbswgdnvs"});
        ArrayList firstTableQueries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstTableColumns, 10));
        for (Object column : firstTableColumns) {
            firstTableQueries.add("SELECT count(*) FROM roawuenrcbzprinwuebr WHERE coalesce(" + (String) column
                    + ", '') <> ''");
        }
        Iterable secondTableColumns = CollectionsKt.listOf(new String[]{"utyrhbvbvdvtwver", "egbdhkvntueunpwi"});
        ArrayList secondTableQueries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondTableColumns, 10));
        for (Object column : secondTableColumns) {
            secondTableQueries.add("SELECT count(*) FROM lmnablelxsaavcdweips WHERE coalesce(" + (String) column
                    + ", '') <> ''");
        }
        List tableQueries = CollectionsKt.plus(firstTableQueries, secondTableQueries);
        Iterable joinedColumns = CollectionsKt.listOf(new String[]{"cvgdteuhfnvfitoc", "dfetqrwueirncbsc"});
        ArrayList joinedQueries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joinedColumns, 10));
        for (Object column : joinedColumns) {
            // The join keeps only rows whose key column matches an _id in the first table, so rows
            // with no matching parent are not counted.
            joinedQueries.add("SELECT count(*) FROM dmlzwlvckisehnbtrehe f JOIN roawuenrcbzprinwuebr e ON f.avrtqyeuoodkcnff = e._id WHERE coalesce(f."
                    + (String) column + ", '') <> ''");
        }
        orphanCountQueries = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(tableQueries, joinedQueries),
                "SELECT count(*) FROM pqwertfgrteywpqowiui h JOIN roawuenrcbzprinwuebr e ON h.ue7fsr5gdjdfghjk = e._id WHERE coalesce(h.kihn0psv3imncdoo, '') <> ''"),
                "SELECT count(*) FROM oyuinvmdodnvutbwbnmc i JOIN roawuenrcbzprinwuebr e ON i.rmfe0scs1rwddsnd = e._id WHERE length(i.szvb5sc1s01rnrng) > 0");
        errorHandler = new DbErrorHandler();
    }

    /**
     * Copies the database file named "maessostrdsworagessafe" into the stream opened for the URI.
     * A null stream and any UserMessageException reach the caller; any other failure goes to
     * Assertions.reportError with its message and is not rethrown.
     */
    public static void addPasswords(Context context, Uri uri) {
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                throw new UserMessageException(context.getString(R.string.dialog_msg_error_writing_file));
            }
            FileUtils.copyToStream(context.getDatabasePath("maessostrdsworagessafe"), outputStream);
        } catch (UserMessageException e) {
            throw e;
        } catch (Exception e2) {
            Assertions.reportError(context.getString(R.string.dialog_msg_error_writing_file), e2.getMessage());
        }
    }

    /**
     * Returns a new list of decrypted copies in input order, all decrypted with the key from
     * requireDecryptKey. Unchecked exceptions pass through unchanged, while checked ones from
     * loading sub-entries are wrapped in VaultException.
     */
    public static ArrayList loadEntries(List<SecureRecord> entries) {
        VaultRepository repository = App.instance.getPasswordStore();
        Cipher2 account = App.instance.requireDecryptKey();
        ArrayList list = new ArrayList(entries.size());
        for (SecureRecord entry : entries) {
            SecureRecord entryCopy = entry.copy();
            try {
                ArrayList tags = repository.loadSubEntries(entryCopy.rowId);
                // An empty tag result leaves the copy's existing customFields in place.
                if (!tags.isEmpty()) {
                    entryCopy.customFields = tags;
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw new VaultException(e2.getMessage(), e2);
            }
            // Decryption happens only after the sub-entries are attached, and it acts on the copy
            // instead of the element of the argument list.
            entryCopy.decrypt(account);
            list.add(entryCopy);
        }
        return list;
    }

    public static void clearFilesDir(Context context) {
        // Deletes only the files accepted by FileNameFilter; listFiles returns null when the
        // directory cannot be listed, and failed deletes are ignored.
        File[] files = context.getFilesDir().listFiles(new FileNameFilter((byte) 0));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void deleteRestoreFile(Context context) {
        // The ".restore-incoming" suffix matches the staging file that replaceDatabase writes
        // beside its target, so this removes one left behind for the vault file.
        new File(context.getDatabasePath("maessostrdsworagessafe").getPath() + ".restore-incoming").delete();
    }

    /**
     * Returns at most five OtpEntryResult items, in input order, for records that are archived and
     * neither favorite nor hidden and that yield at least one code.
     */
    public static ArrayList collectOtpEntries(String loginId, List<SecureRecord> entries) {
        Cipher2 session = App.instance.sessionFor(loginId);
        ArrayList result = new ArrayList();
        for (SecureRecord entry : entries) {
            // The check runs before each record is processed, so the fifth result ends the loop
            // and later records are never loaded.
            if (result.size() >= 5) {
                break;
            }
            if (entry.isArchived() && !entry.isFavorite() && !entry.isHidden()) {
                ArrayList otpItems;
                try {
                    otpItems = App.instance.getPasswordStore().loadChildrenFor(session, entry, CollectionsKt.listOf(1));
                } catch (Exception e) {
                    // If the throwable or any item that StringMapper generates from it is a
                    // SessionExpiredException, the original exception is rethrown; any other
                    // failure is logged and that record is skipped.
                    for (Iterator causes = SequencesKt.generateSequence(e, new StringMapper((byte) 23)).iterator(); causes.hasNext();) {
                        Throwable cause = (Throwable) causes.next();
                        if (cause instanceof SessionExpiredException) {
                            throw e;
                        }
                    }
                    Log.e("DatabaseOperations", "Cannot read an entry's one-time passwords", e);
                    otpItems = null;
                }
                if (otpItems == null) {
                    continue;
                }
                ArrayList codes = OtpGenerator.generateCodes(entry, otpItems);
                if (!codes.isEmpty()) {
                    result.add(new OtpEntryResult(entry, codes));
                }
            }
        }
        return result;
    }

    /**
     * Uses the first record returned by findMatchingEntries, filtered with the SqlBindArgs built
     * from entryId. It returns null when nothing matches or when the generated list has no code at
     * that index.
     */
    public static KeyValuePair findEntryWithOtp(String loginId, String packageName, String domain, long entryId, int length) {
        ArrayList entries = findMatchingEntries(loginId, packageName, domain, new SqlBindArgs(entryId, (byte) 3));
        SecureRecord best = (SecureRecord) CollectionsKt.firstOrNull(entries);
        if (best != null) {
            Cipher2 session = App.instance.sessionFor(loginId);
            ArrayList otpAuthList = App.instance.getPasswordStore().loadChildrenFor(session, best, CollectionsKt.listOf(1));
            // The length argument serves as a list index: with two codes, 0 and 1 pick a code and
            // 2 gives null.
            OtpCode2 generateCode = (OtpCode2) CollectionsKt.getOrNull(OtpGenerator.generateCodes(best, otpAuthList), length);
            if (generateCode != null) {
                return new KeyValuePair(best, generateCode);
            }
        }
        return null;
    }

    /**
     * Scores each record that is neither favorite nor hidden and that the callback accepts; the
     * callback must return a Boolean. The records are returned without their scores, in the order
     * SortComparator gives, and records scoring zero are dropped.
     */
    public static ArrayList findMatchingEntries(String loginId, String packageName, String domain, Action2 callback) {
        Cipher2 session = App.instance.sessionFor(loginId);
        ArrayList accounts = App.instance.getPasswordStore().loadItems(session, false, false, false);

        ArrayList result = new ArrayList();
        for (Object item : accounts) {
            SecureRecord acct1 = (SecureRecord) item;
            if (!acct1.isFavorite() && !acct1.isHidden() && ((Boolean) callback.invoke(acct1)).booleanValue()) {
                String title = acct1.title;
                if (title == null) {
                    title = "";
                } else {
                    title = title.toLowerCase(Locale.ROOT);
                }

                String desc = acct1.description;
                if (desc == null) {
                    desc = "";
                } else {
                    desc = desc.toLowerCase(Locale.ROOT);
                }

                // The package name is lowercased once per record. Local host names become null,
                // which sends scoring to the domain branch.
                String packageNameLower = packageName.toLowerCase(Locale.ROOT);
                if (localHosts.contains(packageNameLower)) {
                    packageNameLower = null;
                } else {
                    if (Base64Codec.endsWith(packageNameLower, ".localhost", false)) {
                        packageNameLower = null;
                    }
                }

                String domainLower = domain.toLowerCase(Locale.ROOT);

                int score;
                if (packageNameLower == null || packageNameLower.length() == 0) {
                    score = 0;
                    if (domainLower.length() > 0) {
                        // the first label of the domain is skipped
                        ArrayList words = new ArrayList();
                        // Labels of two characters or fewer are dropped as well as the first
                        // label, so "a.co.uk" leaves only "uk" removed and contributes no words.
                        for (Object part : CollectionsKt.drop(StringsKt.split(domainLower, new String[]{"."}, false, 0), 1)) {
                            if (((String) part).length() > 2) {
                                words.add(part);
                            }
                        }

                        Iterable field5Words;
                        CompiledRegex regex = nonAlphanumPattern;
                        // The title is split by hand, so a leading or trailing separator yields
                        // empty strings; the filter below removes them before the exact-word
                        // check.
                        Matcher matcher = regex.pattern.matcher(title);
                        if (!matcher.find()) {
                            field5Words = CollectionsKt.listOf(title.toString());
                        } else {
                            ArrayList result2 = new ArrayList(10);
                            int lastEnd = 0;
                            do {
                                result2.add(title.subSequence(lastEnd, matcher.start()).toString());
                                lastEnd = matcher.end();
                            } while (matcher.find());
                            result2.add(title.subSequence(lastEnd, title.length()).toString());
                            field5Words = result2;
                        }

                        ArrayList filteredTitleWords = new ArrayList();
                        for (Object tw : field5Words) {
                            String word = (String) tw;
                            if (word.length() > 0) {
                                filteredTitleWords.add(tw);
                            }
                        }

                        // Each domain word can add up to 9: 3 for a description match in either
                        // direction, 3 for a title match when the title is longer than two
                        // characters, and 3 once for an equal title word.
                        for (Object w : words) {
                            String word = (String) w;
                            if (desc.length() > 0 && (StringsKt.contains(desc, word, false) || StringsKt.contains(word, desc, false))) {
                                score += 3;
                            }
                            if (title.length() > 2 && (StringsKt.contains(title, word, false) || StringsKt.contains(word, title, false))) {
                                score += 3;
                            }
                            if (!filteredTitleWords.isEmpty()) {
                                for (Object tw2 : filteredTitleWords) {
                                    String word2 = (String) tw2;
                                    if (Intrinsics.areEqual(word2, word)) {
                                        score += 3;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Package branch: a description that contains the package name, or is
                    // contained in it, scores 10 directly; otherwise the description is read as a
                    // URL and only its host is compared.
                    if (desc.length() > 0) {
                        if (!StringsKt.contains(desc, packageNameLower, false) && !StringsKt.contains(packageNameLower, desc, false)) {
                            // extract the host name from the description taken as a URL
                            String host = StringsKt.trim(desc).toString().toLowerCase(Locale.ROOT);
                            int schemeEnd = StringsKt.indexOf(host, "://", 0, false);
                            if (schemeEnd >= 0) {
                                host = host.substring(schemeEnd + 3);
                            }
                            String authority = StringsKt.substringBefore(host, '/', host);
                            authority = StringsKt.substringBefore(authority, '?', authority);
                            authority = StringsKt.substringBefore(authority, '#', authority);
                            int userInfoEnd = StringsKt.lastIndexOf(authority, '@', StringsKt.getLastIndex(authority), false);
                            if (userInfoEnd != -1) {
                                authority = authority.substring(userInfoEnd + 1, authority.length());
                            }
                            // A bracketed IPv6 authority keeps everything up to its ']', so
                            // "[::1]:443" becomes "[::1]" instead of being cut at the first colon.
                            String hostName = StringsKt.removePrefix(StringsKt.trimEnd(Base64Codec.startsWith(authority, "[", false)
                                    ? StringsKt.substringBefore(authority, ']', authority).concat("]")
                                    : StringsKt.substringBefore(authority, ':', authority), '.'), "www.");
                            // A host without a dot, or one with a character that
                            // CharChecks.isDisallowed rejects, is not used, and the description
                            // part then scores 0.
                            String descHost = null;
                            if (StringsKt.contains(hostName, '.', false)) {
                                descHost = hostName;
                                for (int i = 0; i < hostName.length(); i++) {
                                    if (CharChecks.isDisallowed(hostName.charAt(i))) {
                                        descHost = null;
                                        break;
                                    }
                                }
                            }
                            if (descHost == null) {
                                score = 0;
                            } else {
                                String pkgHost = StringsKt.trimEnd(StringsKt.trim(packageNameLower).toString().toLowerCase(Locale.ROOT), '.');
                                // A package host of "login.site.test" matches the description host
                                // "site.test" through the dot-prefixed suffix test, giving 10;
                                // "badsite.test" does not match because the dot is required.
                                if (Intrinsics.areEqual(pkgHost, descHost) || Base64Codec.endsWith(pkgHost, ".".concat(descHost), false)) {
                                    score = 10;
                                } else {
                                    score = 0;
                                }
                            }
                        } else {
                            score = 10;
                        }
                    } else {
                        score = 0;
                    }
                    // Adds 5 when the title and package name contain one another, so title "site"
                    // with package "login.site.test" and the host match above scores 15.
                    if (title.length() > 0 && (StringsKt.contains(title, packageNameLower, false) || StringsKt.contains(packageNameLower, title, false))) {
                        score += 5;
                    }
                }
                if (score > 0) {
                    result.add(new KeyValuePair(acct1, Integer.valueOf(score)));
                }
            }
        }
        // The sort is skipped for zero or one result, since there is nothing to order.
        if (result.size() > 1) {
            CollectionsKt.sortWith(result, new SortComparator((byte) 8));
        }
        ArrayList recordResult = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (Object kv : result) {
            recordResult.add((SecureRecord) ((KeyValuePair) kv).first);
        }
        return recordResult;
    }

    public static boolean columnExists(SQLiteDatabase database, String table, String column) throws IOException {
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        boolean exists;
        try {
            int nameIdx = cursor.getColumnIndexOrThrow("name");
            exists = false;
            Iterator columnNames = SequencesKt.generateSequence(new ColumnNames(cursor, nameIdx, (byte) 1)).iterator();
            while (columnNames.hasNext()) {
                if (Intrinsics.areEqual((String) columnNames.next(), column)) {
                    exists = true;
                    break;
                }
            }
        } catch (Throwable throwable) {
            IoCloseUtils.closeFinally(cursor, throwable);
            throw throwable;
        }
        cursor.close();
        return exists;
    }

    /**
     * Returns true when the store's selectAll query lists at least one row. Any failure returns
     * false, unless StringMapper's sequence from the exception contains a SessionExpiredException,
     * in which case the exception is rethrown.
     */
    public static boolean hasEntries() {
        boolean empty;
        try {
            VaultRepository repository = App.instance.getPasswordStore();
            try {
                empty = repository.database.queries.selectAll().list().isEmpty();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw new VaultException(e2.getMessage(), e2);
            }
        } catch (Exception e3) {
            for (Iterator causes = SequencesKt.generateSequence(e3, new StringMapper((byte) 20)).iterator(); causes.hasNext();) {
                Throwable cause = (Throwable) causes.next();
                if (cause instanceof SessionExpiredException) {
                    throw e3;
                }
            }
            return false;
        }
        return !empty;
    }

    /**
     * Copies the URI's content to a temp file, parses it as CSV, and stores every parsed record,
     * encrypted, along with any custom-field names not yet stored. It returns the number of parsed
     * records, and the temp file is deleted on every path.
     */
    public static int importDatabase(Context context, Uri uri) {
        File tmpFile = null;
        try {
            tmpFile = FileUtils.createTempFile(context);
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new UserMessageException(context.getString(R.string.dialog_msg_error_reading_file));
            }
            FileUtils.writeStreamToFile(tmpFile, inputStream);
            ArrayList records = new PasswordCsvImporter().readCsv(context, tmpFile);
            VaultRepository repository = App.instance.getPasswordStore();
            Cipher2 session = App.instance.requireEncryptKey();
            Cipher2 account = App.instance.requireDecryptKey();

            // maps normalized field names to the names already stored
            HashMap definitionMap = new HashMap();
            // Maps each normalized name to the first stored name seen for it; later stored names
            // with the same key are ignored.
            for (Object storedField : repository.loadTags(account)) {
                CustomField field = (CustomField) storedField;
                String key = CustomFieldCodec.normalizeName(field.name);
                if (!definitionMap.containsKey(key)) {
                    definitionMap.put(key, field.name);
                }
            }
            ArrayList entriesToAdd = new ArrayList();

            for (Object recordObject : records) {
                SecureRecord record = (SecureRecord) recordObject;
                String rawCsvEncodedList = record.encodedList;
                // A record with no encoded list skips the rewrite but is still encrypted and saved
                // in the loop below.
                if (rawCsvEncodedList == null) {
                    continue;
                }
                LinkedHashMap fieldsMap = new LinkedHashMap();
                ArrayList parsedEntries = CustomFieldCodec.decodeList(rawCsvEncodedList);
                for (Object parsed : parsedEntries) {
                    CustomField original = (CustomField) parsed;
                    String cleanedTag = CustomFieldCodec.normalizeName(original.name);
                    Object existingTitleObject = definitionMap.get(cleanedTag);
                    // An unseen name is queued once as a new definition and entered in the map, so
                    // the same name later in this import resolves to it instead of being queued
                    // again.
                    if (existingTitleObject == null) {
                        String newTitle = original.name;
                        entriesToAdd.add(new CustomField(0L, 4, 0, 0, newTitle, null, false));
                        definitionMap.put(cleanedTag, newTitle);
                        existingTitleObject = newTitle;
                    }
                    String resolvedTitle = (String) existingTitleObject;
                    // The LinkedHashMap keeps first-seen order and one field per resolved name, so
                    // two names that normalize alike collapse into one field.
                    if (fieldsMap.get(resolvedTitle) == null) {
                        fieldsMap.put(resolvedTitle, new CustomField(0L, 4, 0, 0, resolvedTitle, null, false));
                    }
                }
                record.encodedList = CustomFieldCodec.encodeList(new ArrayList(fieldsMap.values()));
            }
            // Only the newly queued definitions are encrypted with the encrypt key and saved; the
            // ones already stored are left untouched.
            Iterator fieldIterator = entriesToAdd.iterator();
            while (fieldIterator.hasNext()) {
                CustomField field = (CustomField) fieldIterator.next();
                field.encrypt(session);
            }
            repository.saveEntries(entriesToAdd, account);
            // Records are saved one at a time after the definitions, so a failure part way through
            // leaves the earlier records already saved.
            Iterator recordIterator = records.iterator();
            while (recordIterator.hasNext()) {
                SecureRecord record = (SecureRecord) recordIterator.next();
                record.encrypt(session);
                repository.saveItem(record);
            }
            return records.size();
        } catch (CsvImportException e) {
            throw new UserMessageException(context.getString(e.messageResId));
        } catch (UserMessageException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UserMessageException(context.getString(R.string.dialog_msg_error_reading_file) + " " + e3.getMessage());
        } finally {
            if (tmpFile != null) {
                tmpFile.delete();
            }
        }
    }

    /**
     * Opens the file read-only, requires integrity_check to report "ok", and reads every table. It
     * then takes the highest crypto version across two known table and column pairs and runs the
     * count queries. Any failure, including the checks' IllegalStateException, propagates
     * unchecked after the database is closed.
     */
    public static DatabaseInfo verifyDatabase(File file) {
        try {
            SQLiteDatabase db2 = SQLiteDatabase.openDatabase(file.getPath(), null, 1, errorHandler);
            DatabaseInfo info;
            try {
                Cursor integrityCursor = db2.rawQuery("PRAGMA integrity_check", null);
                try {
                    // An empty integrity result counts as a failure, just like any first row that
                    // is not "ok".
                    if ((!integrityCursor.moveToFirst()) || !Intrinsics.areEqual(integrityCursor.getString(0), "ok")) {
                        throw new IllegalStateException("integrity_check failed");
                    }
                } catch (Throwable th) {
                    IoCloseUtils.closeFinally(integrityCursor, th);
                    throw th;
                }
                integrityCursor.close();
                readAllTables(db2);
                // highest crypto version over the tables that carry one
                long longValue = 0L;
                for (Object pair : CollectionsKt.listOf(new KeyValuePair[]{new KeyValuePair("roawuenrcbzprinwuebr", "cisn6nsew8odmccn"),
                        new KeyValuePair("lmnablelxsaavcdweips", "rvbdhdcmmdddbcjj")})) {
                    KeyValuePair key = (KeyValuePair) pair;
                    String table = (String) key.first;
                    String column = (String) key.second;
                    long version = 0L;
                    // A table or column that is absent contributes version 0, so a file with
                    // neither pair reports maxVersion 0.
                    if (columnExists(db2, table, column)) {
                        boolean hasInvalid;
                        // Any value that is not a SQLite integer, or is below 1, rejects the whole
                        // file; a column with no rows passes and its max() is NULL, which maps to
                        // 0.
                        Cursor invalidCursor = db2.rawQuery("SELECT count(*) FROM " + table + " WHERE typeof(" + column
                                + ") <> 'integer' OR " + column + " < 1", null);
                        try {
                            hasInvalid = invalidCursor.moveToFirst() && invalidCursor.getLong(0) > 0L;
                        } catch (Throwable th) {
                            IoCloseUtils.closeFinally(invalidCursor, th);
                            throw th;
                        }
                        invalidCursor.close();
                        if (hasInvalid) {
                            throw new IllegalStateException("invalid crypto version in " + table);
                        }
                        Cursor maxCursor = db2.rawQuery("SELECT max(" + column + ") FROM " + table, null);
                        try {
                            if (maxCursor.moveToFirst() && !maxCursor.isNull(0)) {
                                version = maxCursor.getLong(0);
                            } else {
                                version = 0L;
                            }
                        } catch (Throwable th) {
                            IoCloseUtils.closeFinally(maxCursor, th);
                            throw th;
                        }
                        maxCursor.close();
                    }
                    // Keeps the larger of the two versions, so versions 2 and 3 give maxVersion 3.
                    if (longValue < version) {
                        longValue = version;
                    }
                }
                // The flag is set by the first query that counts a row; later queries are not run.
                boolean hasOrphans = false;
                for (Object sql : orphanCountQueries) {
                    boolean found;
                    try {
                        Cursor orphanCursor = db2.rawQuery((String) sql, null);
                        try {
                            found = orphanCursor.moveToFirst() && orphanCursor.getLong(0) > 0L;
                        } catch (Throwable th) {
                            IoCloseUtils.closeFinally(orphanCursor, th);
                            throw th;
                        }
                        orphanCursor.close();
                    } catch (SQLException ignored) {
                        // a failing query counts as no match
                        found = false;
                    }
                    if (found) {
                        hasOrphans = true;
                        break;
                    }
                }
                info = new DatabaseInfo();
                info.maxVersion = longValue;
                info.hasOrphans = hasOrphans;
            } catch (Throwable th) {
                IoCloseUtils.closeFinally(db2, th);
                throw th;
            }
            db2.close();
            return info;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so a"b becomes "a""b" and
     * can be placed in SQL as one identifier.
     */
    public static String quoteSqlIdentifier(String s) {
        return PathNodeFactory.concat("\"", Base64Codec.replace(s, "\"", "\"\""), "\"");
    }

    /**
     * Lists every table in sqlite_master, reads its column names, and steps through every row of a
     * SELECT over all its columns. Any read error propagates to the caller, and each cursor is
     * closed on both the normal and the failing path.
     */
    public static void readAllTables(SQLiteDatabase database) throws IOException {
        Cursor tableCursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        List tableNames;
        try {
            tableNames = SequencesKt.toList(SequencesKt.generateSequence(new TableNames(tableCursor, (byte) 25)));
        } catch (Throwable th) {
            IoCloseUtils.closeFinally(tableCursor, th);
            throw th;
        }
        // Passing null closes the table cursor normally once the names are in a list, before any
        // per-table query runs.
        IoCloseUtils.closeFinally(tableCursor, null);
        for (Object tableName : tableNames) {
            String table = (String) tableName;
            Cursor columnCursor = database.rawQuery("PRAGMA table_info(" + quoteSqlIdentifier(table) + ")", null);
            List columns;
            try {
                int columnIndexOrThrow = columnCursor.getColumnIndexOrThrow("name");
                columns = SequencesKt.toList(SequencesKt.generateSequence(new ColumnNames(columnCursor, columnIndexOrThrow, (byte) 0)));
            } catch (Throwable th) {
                IoCloseUtils.closeFinally(columnCursor, th);
                throw th;
            }
            columnCursor.close();
            // A table with no columns listed is skipped, because a SELECT with an empty column
            // list would be invalid.
            if (!columns.isEmpty()) {
                // Each column name passes through StringMapper before being joined with ", ", and
                // the table name is quoted for the FROM clause.
                Cursor rowCursor = database.rawQuery("SELECT " + ListUtils.joinToString(columns, ", ", null, null, new StringMapper((byte) 19), 30)
                        + " FROM " + quoteSqlIdentifier(table), null);
                try {
                    // reads every row so that damaged pages surface as errors
                    while (rowCursor.moveToNext()) {
                    }
                } catch (Throwable th) {
                    IoCloseUtils.closeFinally(rowCursor, th);
                    throw th;
                }
                rowCursor.close();
            }
        }
    }

    /**
     * Replaces file2 with a copy of file. The copy is written to a ".restore-incoming" staging
     * file beside file2 and synced, and its length is checked. Under the App lock the open store
     * is released, the old database is checkpointed, its sidecar files are removed, and the
     * staging file is renamed over file2. The staging file is deleted whether the replacement
     * succeeds or fails.
     */
    public static void replaceDatabase(File file, File file2) {
        try {
            File database2 = new File(file2.getPath() + ".restore-incoming");
            try {
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    FileOutputStream outputStream = new FileOutputStream(database2);
                    try {
                        ByteStreamsKt.copyTo(inputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        // Syncing forces the bytes to storage before the rename, so the renamed
                        // file is not left partly written.
                        outputStream.getFD().sync();
                    } catch (Throwable th) {
                        IoCloseUtils.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } catch (Throwable th) {
                    IoCloseUtils.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                // A length mismatch stops before anything is touched, leaving file2 and its
                // sidecars as they were.
                if (database2.length() != file.length()) {
                    throw new IllegalStateException("Incomplete copy");
                }
                App app = App.instance;
                // The store is released and cleared under App.instance's lock, so code that reads
                // app.passwordStore under the same lock cannot keep using the old connection while
                // the files are swapped.
                synchronized (app) {
                    synchronized (app) {
                        VaultRepository repository = app.passwordStore;
                        if (repository != null) {
                            repository.release();
                            app.passwordStore = null;
                        }
                    }
                    // Checkpointing with TRUNCATE moves WAL content into the old file before it is
                    // replaced; a failure here does not stop the swap.
                    if (file2.exists()) {
                        try {
                            SQLiteDatabase db3 = SQLiteDatabase.openDatabase(file2.getPath(), null, 0, errorHandler);
                            try {
                                Cursor checkpointCursor = db3.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                                try {
                                    checkpointCursor.moveToFirst();
                                } catch (Throwable th) {
                                    IoCloseUtils.closeFinally(checkpointCursor, th);
                                    throw th;
                                }
                                checkpointCursor.close();
                            } catch (Throwable th) {
                                IoCloseUtils.closeFinally(db3, th);
                                throw th;
                            }
                            db3.close();
                        } catch (Exception e) {
                            // a failed checkpoint of the old database is ignored
                        }
                    }
                    // Deleting the -wal, -shm and -journal files keeps leftovers from the old
                    // database from being applied to the renamed file when it is next opened.
                    for (Object suffix : CollectionsKt.listOf(new String[]{"-wal", "-shm", "-journal"})) {
                        new File(file2.getPath() + (String) suffix).delete();
                    }
                    // renameTo returns false instead of throwing, so a false result is turned into
                    // an exception, and the catch below then removes the staging file.
                    if (!database2.renameTo(file2)) {
                        throw new IllegalStateException("Rename failed");
                    }
                }
            } catch (Throwable e) {
                database2.delete();
                throw e;
            }
            // After a successful rename the staging path no longer exists, so this delete has no
            // effect; it only matters if that path still exists.
            database2.delete();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown as it is;
     * the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
