/*
 * Turns a CSV export of password entries into built entries: readCsv loads the whole file as UTF-8
 * and hands it, with this importer, to CsvReader, and each row reaching parseValues is either
 * examined as a header or mapped into an EntryBuilder. The format field is the shared state: it
 * stays 0 until a header row matches one of eleven known column layouts, and every later row is
 * then read with that layout. Untitled entries are dropped, readCsv retries with ';' when the
 * header looked semicolon-separated, and it fails with a resource-message exception when no header
 * or no entry was found.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class for importing password entries from CSV data files.
 */
public final class PasswordCsvImporter {

    /**
     * Column layout in use: 0 while no header has been recognized, otherwise 1 to 11 as set in
     * parseValues. It is never reset, so a reused importer keeps the layout of its previous file.
     */
    public byte format = 0;
    /**
     * Accumulates every accepted entry across calls; readCsv returns this same list.
     */
    public final ArrayList<FrameTransform> entries = new ArrayList<>();

    /**
     * Set when a single-cell row splits on ';' into four or more parts; readCsv then parses the
     * content a second time with ';' as separator.
     */
    public boolean isSeparatorSemicolon = false;
    /**
     * Custom-field key whose value parseEntryRow treats as a one-time password secret; it stays
     * null until readCsv loads it, and while null no key matches it.
     */
    public String otpTitle = null;

    public PasswordCsvImporter() {
    }

    /**
     * Keeps only non-null entries that have a title, so rows that built an untitled entry, and
     * trashed rows passed as null, are silently skipped.
     */
    public final void addEntryAndReturn(final FrameTransform entry) {
        if (entry != null && entry.title != null) {
            entries.add(entry);
        }
    }

    /**
     * Handles one row: while format is 0 the row is only tested as a header, afterwards it is
     * mapped by column position for the chosen layout. Null or empty cells are skipped, so the
     * builder keeps whatever it holds for them.
     */
    public final void parseValues(final String... values) {
        switch (format) {
            // Header names are compared case-insensitively and extra trailing columns are
            // accepted; the tests run in order and the first match wins, so a header row itself
            // never produces an entry.
            case 0:
                // Detect the format from the header row
                if (values.length == 1) {
                    // A header that arrived as one cell was probably not split on commas; four or
                    // more ';' parts mark it for a second pass, but format stays 0, so later rows
                    // keep being tested as headers.
                    final String[] columns = values[0].split(";");
                    if (columns.length >= 4) {
                        isSeparatorSemicolon = true;
                    }
                } else if (values.length >= 6
                        && "title".equalsIgnoreCase(values[0]) && "account".equalsIgnoreCase(values[1])
                        && "password".equalsIgnoreCase(values[2]) && "website".equalsIgnoreCase(values[3])
                        && ("notes".equalsIgnoreCase(values[4]) || "description".equalsIgnoreCase(values[4]))
                        && "username".equalsIgnoreCase(values[5])) {
                    // Told apart from layout 6, which also has six or more columns, by the second
                    // column being account rather than category.
                    format = 1;
                } else if (values.length >= 7
                        && "title".equalsIgnoreCase(values[0]) && "account".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])
                        && "website".equalsIgnoreCase(values[4]) && "extra".equalsIgnoreCase(values[5])
                        && "notes".equalsIgnoreCase(values[6])) {
                    // Layouts 2, 3 and 4 share their first five names; the sixth column, extra or
                    // fields, separates layout 2 from 3 and 4.
                    format = 2;
                } else if (values.length >= 8
                        && "title".equalsIgnoreCase(values[0]) && "account".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])
                        && "website".equalsIgnoreCase(values[4]) && "fields".equalsIgnoreCase(values[5])
                        && "notes".equalsIgnoreCase(values[6]) && "labels".equalsIgnoreCase(values[7])) {
                    // Layout 3 has notes in the seventh column, while layout 4 has archive there,
                    // followed by trash, notes and labels.
                    format = 3;
                } else if (values.length >= 10
                        && "title".equalsIgnoreCase(values[0]) && "account".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])
                        && "website".equalsIgnoreCase(values[4]) && "fields".equalsIgnoreCase(values[5])
                        && "archive".equalsIgnoreCase(values[6]) && "trash".equalsIgnoreCase(values[7])
                        && "notes".equalsIgnoreCase(values[8]) && "labels".equalsIgnoreCase(values[9])) {
                    format = 4;
                } else if (values.length >= 5
                        && "account".equalsIgnoreCase(values[0]) && "login name".equalsIgnoreCase(values[1])
                        && "password".equalsIgnoreCase(values[2]) && "web site".equalsIgnoreCase(values[3])
                        && "comments".equalsIgnoreCase(values[4])) {
                    // This header starts with account rather than title, and that first column
                    // later becomes the entry title.
                    format = 5;
                } else if (values.length >= 6
                        && "title".equalsIgnoreCase(values[0]) && "category".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])
                        && "website".equalsIgnoreCase(values[4]) && "comments".equalsIgnoreCase(values[5])) {
                    format = 6;
                } else if (values.length >= 7
                        && "url".equalsIgnoreCase(values[0]) && "username".equalsIgnoreCase(values[1])
                        && "password".equalsIgnoreCase(values[2]) && "extra".equalsIgnoreCase(values[3])
                        && "name".equalsIgnoreCase(values[4]) && "grouping".equalsIgnoreCase(values[5])
                        && "".equalsIgnoreCase(values[6])) {
                    format = 7;
                } else if (values.length >= 8
                        && "url".equalsIgnoreCase(values[0]) && "username".equalsIgnoreCase(values[1])
                        && "password".equalsIgnoreCase(values[2]) && "totp".equalsIgnoreCase(values[3])
                        && "extra".equalsIgnoreCase(values[4]) && "name".equalsIgnoreCase(values[5])
                        && "grouping".equalsIgnoreCase(values[6]) && "".equalsIgnoreCase(values[7])) {
                    format = 8;
                } else if (values.length >= 5
                        && "name".equalsIgnoreCase(values[0]) && "url".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])
                        && "note".equalsIgnoreCase(values[4])) {
                    // Tested before layout 10 because layout 10's four names are a prefix of this
                    // header; a header with a note column becomes 9, one without becomes 10, and
                    // both are read the same way.
                    format = 9;
                } else if (values.length >= 4
                        && "name".equalsIgnoreCase(values[0]) && "url".equalsIgnoreCase(values[1])
                        && "username".equalsIgnoreCase(values[2]) && "password".equalsIgnoreCase(values[3])) {
                    format = 10;
                } else if (values.length >= 11
                        && "type".equalsIgnoreCase(values[0]) && "name".equalsIgnoreCase(values[1])
                        && "url".equalsIgnoreCase(values[2]) && "email".equalsIgnoreCase(values[3])
                        && "username".equalsIgnoreCase(values[4]) && "password".equalsIgnoreCase(values[5])
                        && "note".equalsIgnoreCase(values[6]) && "totp".equalsIgnoreCase(values[7])
                        && "createTime".equalsIgnoreCase(values[8]) && "modifyTime".equalsIgnoreCase(values[9])
                        && "vault".equalsIgnoreCase(values[10])) {
                    // All eleven names are required, although only some of these columns are
                    // imported below.
                    format = 11;
                }
                break;

            case 1:
                // title, account, password, website, notes/description, username, color
            {
                // Columns after the seventh have no case in the switch and are ignored.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setTitle(values[i]);
                            break;
                        case 1:
                            entry.setAccount(values[i]);
                            break;
                        case 2:
                            entry.setPassword(values[i]);
                            break;
                        case 3:
                            entry.setWebsite(values[i]);
                            break;
                        case 4:
                            // The fifth column lands in notes whether the header called it notes
                            // or description.
                            entry.setNotes(values[i]);
                            break;
                        case 5:
                            entry.setUsername(values[i]);
                            break;
                        case 6:
                            // A color that fails to parse is swallowed, leaving the builder's
                            // color unchanged.
                            try {
                                if (values[i].startsWith("#")) {
                                    // Android's Color.parseColor takes #RRGGBB or #AARRGGBB and
                                    // throws IllegalArgumentException for other text, which the
                                    // catch below absorbs.
                                    entry.color = Color.parseColor(values[i]);
                                } else if (values[i].startsWith("")
                                        || values[i].startsWith("")) {
                                    // Drops a two-character prefix and reads the rest as hex;
                                    // parsing through long lets eight-digit values above 7FFFFFFF,
                                    // such as FF112233, succeed, and intValue keeps the low 32
                                    // bits as the ARGB int.
                                    entry.color = Long.valueOf(values[i].substring(2), 16).intValue();
                                } else {
                                    // Decimal form, for a color written as a signed int.
                                    entry.color = Integer.parseInt(values[i]);
                                }
                            } catch (final Exception e) {
                            }
                            break;
                    }
                }
                // When the title cell was empty, setTitle was never called, and addEntryAndReturn
                // drops the entry if its title is null.
                addEntryAndReturn(entry.build());
            }
                break;

            case 2:
                // title, account, username, password, website, extra, notes, color
            {
                // Same cell-by-position mapping as layout 1, but username comes before password
                // and column 5 holds name:value fields.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setTitle(values[i]);
                            break;
                        case 1:
                            entry.setAccount(values[i]);
                            break;
                        case 2:
                            entry.setUsername(values[i]);
                            break;
                        case 3:
                            entry.setPassword(values[i]);
                            break;
                        case 4:
                            entry.setWebsite(values[i]);
                            break;
                        case 5:
                            // each field is written as name:value
                            final ArrayList<FieldEntry> fields = new ArrayList<>();
                            for (final String field : values[i].split("")) {
                                if (field != null && field.length() > 0) {
                                    // Limit 2 splits only at the first colon, so pin:12:34 gives
                                    // name pin and value 12:34; a piece with no colon is dropped.
                                    final String[] parts = field.split(":", 2);
                                    if (parts.length >= 2) {
                                        fields.add(new FieldEntry(parts[0], parts[1], 0));
                                    }
                                }
                            }
                            // The builder's custom fields are left untouched when no piece was
                            // usable.
                            if (!fields.isEmpty()) {
                                entry.customFields = fields;
                            }
                            break;
                        case 6:
                            entry.setNotes(values[i]);
                            break;
                        case 7:
                            // Same color rules as layout 1, one column later.
                            try {
                                if (values[i].startsWith("#")) {
                                    entry.color = Color.parseColor(values[i]);
                                } else if (values[i].startsWith("")
                                        || values[i].startsWith("")) {
                                    entry.color = Long.valueOf(values[i].substring(2), 16).intValue();
                                } else {
                                    entry.color = Integer.parseInt(values[i]);
                                }
                            } catch (final Exception e) {
                            }
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
                break;

            case 3:
                // title, account, username, password, website, fields, notes, labels
                addEntryAndReturn(parseEntryRow(values));
                break;

            case 4:
                // title, account, username, password, website, fields, archive, trash, notes, labels
                // Rows in the trash are skipped.
            {
                // Padding with nulls makes indexes 6 to 9 safe to read; the padded call has ten
                // cells, so it recurses only once, and null cells are skipped like empty ones.
                if (values.length < 10) {
                    // A short or blank row is read with its missing columns empty.
                    parseValues(Arrays.copyOf(values, 10));
                    return;
                }
                FrameTransform entry = null;
                // A trash cell equal to true in any case marks a trashed row: entry stays null and
                // nothing is added.
                if (!"true".equalsIgnoreCase(values[7])) {
                    // Removes the archive and trash columns so the row matches parseEntryRow's
                    // layout: with ten cells, notes and labels move from 8 and 9 to 6 and 7; with
                    // twelve, cells 10 and 11 also move to 8 and 9 and are read as color and
                    // timestamp.
                    final String[] passwordValues = new String[values.length - 2];
                    System.arraycopy(values, 0, passwordValues, 0, 6);
                    System.arraycopy(values, 8, passwordValues, 6, values.length - 8);
                    entry = parseEntryRow(passwordValues);
                    // An archive cell of true is imported as the favorite flag.
                    if ("true".equalsIgnoreCase(values[6])) {
                        entry.setFavorite(true);
                    }
                }
                addEntryAndReturn(entry);
            }
            return;

            case 5:
                // account, login name, password, web site, comments
            {
                // The account name becomes the title and the login name the account; extra columns
                // are ignored.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setTitle(values[i]);
                            break;
                        case 1:
                            entry.setAccount(values[i]);
                            break;
                        case 2:
                            entry.setPassword(values[i]);
                            break;
                        case 3:
                            entry.setWebsite(values[i]);
                            break;
                        case 4:
                            entry.setNotes(values[i]);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;

            case 6:
                // title, category, username, password, website, comments
            {
                // Column 1, the category, has no case and is dropped; the username column fills
                // the account.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setTitle(values[i]);
                            break;
                        case 2:
                            entry.setAccount(values[i]);
                            break;
                        case 3:
                            entry.setPassword(values[i]);
                            break;
                        case 4:
                            entry.setWebsite(values[i]);
                            break;
                        case 5:
                            entry.setNotes(values[i]);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;

            case 7:
                // url, username, password, extra, name, grouping
            {
                // Name goes to the title and extra to the notes; grouping and any later column
                // have no case and are not imported.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    final String value = values[i].replaceAll("", "");
                    if (value == null || value.length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setWebsite(value);
                            break;
                        case 1:
                            entry.setAccount(value);
                            break;
                        case 2:
                            entry.setPassword(value);
                            break;
                        case 3:
                            entry.setNotes(value);
                            break;
                        case 4:
                            entry.setTitle(value);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;

            case 8:
                // url, username, password, totp, extra, name, grouping
                // extra holds the notes.
            {
                // Column 3, the totp value, and the grouping column are not imported.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    final String value = values[i].replaceAll("", "");
                    if (value == null || value.length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setWebsite(value);
                            break;
                        case 1:
                            entry.setAccount(value);
                            break;
                        case 2:
                            entry.setPassword(value);
                            break;
                        case 4:
                            entry.setNotes(value);
                            break;
                        case 5:
                            entry.setTitle(value);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;

            case 9:
            case 10:
                // name, url, username, password[, note]
            {
                // For layout 10 a fifth cell, if a row has one, still becomes the notes.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            entry.setTitle(values[i]);
                            break;
                        case 1:
                            entry.setWebsite(values[i]);
                            break;
                        case 2:
                            entry.setAccount(values[i]);
                            break;
                        case 3:
                            entry.setPassword(values[i]);
                            break;
                        case 4:
                            entry.setNotes(values[i]);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;

            case 11:
                // type, name, url, email, username, password, note, totp, createTime, modifyTime, vault
            {
                // Type, totp and the two time columns are skipped; email fills the account and
                // username the username field.
                final EntryBuilder entry = new EntryBuilder();
                for (int i = 0; i < values.length; ++i) {
                    if (values[i] == null || values[i].length() <= 0) {
                        continue;
                    }
                    switch (i) {
                        case 1:
                            entry.setTitle(values[i]);
                            break;
                        case 2:
                            entry.setWebsite(values[i]);
                            break;
                        case 3:
                            entry.setAccount(values[i]);
                            break;
                        case 4:
                            entry.setUsername(values[i]);
                            break;
                        case 5:
                            entry.setPassword(values[i]);
                            break;
                        case 6:
                            entry.setNotes(values[i]);
                            break;
                        case 10:
                            // The vault name becomes a single custom field, built the same way as
                            // one label in parseEntryRow.
                            final ArrayList<CustomField> customFields = new ArrayList<>();
                            customFields.add(new CustomField(0L, 4, 0, 0, values[i], null, false));
                            entry.setCustomFields(customFields);
                            break;
                    }
                }
                addEntryAndReturn(entry.build());
            }
            return;
        }
    }

    /**
     * @param values title,account,username,password,website,fields,notes,labels[,color[,timestamp]]
     * @return the built entry
     */
    public final FrameTransform parseEntryRow(final String... values) {
        // Builds one entry from a row in the layout named above, by column position; null and
        // empty cells are skipped and cells past index 9 are ignored. Layout 3 calls it directly,
        // layout 4 after removing its archive and trash columns.
        final EntryBuilder entry = new EntryBuilder();
        for (int i = 0; i < values.length; ++i) {
            if (values[i] == null || values[i].length() <= 0) {
                continue;
            }
            switch (i) {
                case 0:
                    entry.setTitle(values[i]);
                    break;
                case 1:
                    entry.setAccount(values[i]);
                    break;
                case 2:
                    entry.setUsername(values[i]);
                    break;
                case 3:
                    entry.setPassword(values[i]);
                    break;
                case 4:
                    entry.setWebsite(values[i]);
                    break;
                case 5: {
                    // format: {{key}{value}} {{key}{value}}
                    final ArrayList<FieldEntry> fields = new ArrayList<>();
                    final StringBuilder keyBuilder = new StringBuilder();
                    final StringBuilder valueBuilder = new StringBuilder();
                    char c;
                    // Raised once any field in the cell is stored as a one-time password or as a
                    // hex key; both are copied to the builder after the loop.
                    boolean crypted = false, hexKey = false;
                    int state = 0;
                    for (int j = 0, end = values[i].length(); j < end; ++j) {
                        c = values[i].charAt(j);
                        // A backslash before a brace yields that brace as a plain character; any
                        // other backslash is kept. Either way the character is appended only in
                        // states 2 and 3.
                        if (c == '\\') {
                            if (j + 1 < end && (
                                    values[i].charAt(j + 1) == '{'
                                            || values[i].charAt(j + 1) == '}'
                            )
                            ) {
                                ++j;
                                c = values[i].charAt(j);
                            }
                        } else if (c == '{') {
                            if (state == 0) {
                                state = 1;
                                // Reset variables
                                keyBuilder.setLength(0);
                                valueBuilder.setLength(0);
                            } else if (state == 1) {
                                state = 2;
                            } else if (state == 2) {
                                state = 3;
                            }
                            continue;
                        } else if (c == '}') {
                            // A '}' in state 2 does not end the key, so text between the key's '}'
                            // and the value's '{' is appended to the key; outside states 2 and 3 a
                            // '}' is dropped.
                            if (state == 3) {
                                // Fields with an empty key are discarded, but the state still
                                // returns to 0.
                                if (keyBuilder.length() > 0) {
                                    final String key = keyBuilder.toString();
                                    final String rawValue = valueBuilder.toString();
                                    String value = null;

                                    // Only the field whose key equals the localized one-time
                                    // password title is checked as an OTP secret.
                                    if (key.equals(otpTitle)) {
                                        final String title = values[0];
                                        final DispatchResult secret = OtpUriParser.parseOtpAuthUri(rawValue);
                                        if (secret.validity == OtpValidity.VALID) {
                                            // A value that already parses as a URI is kept; a bare
                                            // secret is turned into a TOTP URI built from it and
                                            // the row's title in column 0.
                                            if (secret.isUri) {
                                                value = rawValue;
                                            } else {
                                                value = OtpUriParser.buildTotpUri(rawValue, title);
                                            }
                                        }
                                    }
                                    // Type 1 marks the valid OTP field, type 3 a hex key and type
                                    // 0 a plain value; an OTP field that failed validation falls
                                    // through to the hex and plain checks.
                                    int type;
                                    if (value != null) {
                                        crypted = true;
                                        type = 1;
                                    } else if (rawValue.length() == 16 && StringUtils.decodeHex(rawValue) != null) {
                                        value = rawValue;
                                        hexKey = true;
                                        type = 3;
                                    } else {
                                        value = rawValue;
                                        type = 0;
                                    }
                                    fields.add(new FieldEntry(0L, 0L, type, key, value, false));
                                }
                                state = 0;
                            }
                            continue;
                        }
                        // Characters read in states 0 and 1 are discarded.
                        if (state == 2) {
                            keyBuilder.append(c);
                        } else if (state == 3) {
                            valueBuilder.append(c);
                        }
                    }
                    if (!fields.isEmpty()) {
                        entry.customFields = fields;
                    }
                    // These flags are assigned whenever the fields cell is non-empty, even if it
                    // yielded no fields.
                    entry.encrypted = crypted;
                    entry.hexKey = hexKey;
                    break;
                }

                case 6:
                    entry.setNotes(values[i]);
                    break;

                case 7: {
                    // format: {field1} {field2}
                    final ArrayList<CustomField> fields = new ArrayList<>();
                    final StringBuilder fieldBuilder = new StringBuilder();
                    char c;
                    for (int j = 0, end = values[i].length(); j < end; ++j) {
                        c = values[i].charAt(j);
                        // Escapes follow the fields parser: a backslash before a brace becomes a
                        // literal brace.
                        if (c == '\\') {
                            if (j + 1 < end && (
                                    values[i].charAt(j + 1) == '{'
                                            || values[i].charAt(j + 1) == '}'
                            )
                            ) {
                                ++j;
                                c = values[i].charAt(j);
                            }
                        } else if (c == '{') {
                            fieldBuilder.setLength(0);
                            continue;
                        } else if (c == '}') {
                            fields.add(new CustomField(
                                    0L,
                                    4,
                                    0,
                                    0,
                                    fieldBuilder.toString(),
                                    null, false
                            ));
                            continue;
                        }
                        fieldBuilder.append(c);
                    }
                    // Called even with an empty list, so a labels cell without braces still sets
                    // the custom fields.
                    entry.setCustomFields(fields);
                    break;
                }

                case 8:
                    // Same color parsing as in parseValues; any failure leaves the color
                    // unchanged.
                    try {
                        if (values[i].startsWith("#")) {
                            entry.color = Color.parseColor(values[i]);
                        } else if (values[i].startsWith("")
                                || values[i].startsWith("")) {
                            entry.color = Long.valueOf(values[i].substring(2), 16).intValue();
                        } else {
                            entry.color = Integer.parseInt(values[i]);
                        }
                    } catch (final Exception e) {
                    }
                    break;

                case 9:
                    try {
                        // The timestamp must be a decimal long; anything else is ignored.
                        entry.timestamp = Long.parseLong(values[i]);
                    } catch (final Exception e) {
                    }
                    break;
            }
        }
        return entry.build();
    }

    /**
     * Reads a CSV file and returns the imported entries.
     *
     * @param context context used to look up the one-time password field title
     * @param csvFile CSV file to read
     * @return the imported entries
     */
    public final ArrayList<FrameTransform> readCsv(final Context context, final File csvFile) {
        // Rejects files over 52428800 bytes (50 × 1024 × 1024) before reading, which also keeps
        // the int cast of the length below from overflowing.
        if (csvFile.length() > 52428800L) {
            throw new CsvImportException(R.string.dialog_msg_csv_too_large);
        }
        // Loaded before parsing because parseEntryRow compares field keys with it.
        otpTitle = context.getString(R.string.one_time_password);

        String content = "";
        // read the file contents
        try {
            final int length = (int) csvFile.length();
            final byte[] buffer = new byte[length];
            final FileInputStream in = new FileInputStream(csvFile);
            try {
                int totalRead = 0;
                // read may return fewer bytes than asked, so it loops until the buffer is full or
                // the stream ends.
                while (totalRead < length) {
                    int rbytes = in.read(buffer, totalRead, length - totalRead);
                    if (rbytes == -1) {
                        break;
                    }
                    totalRead += rbytes;
                }
                content = new String(buffer, StandardCharsets.UTF_8);
            } finally {
                // The finally block closes the stream whether the read succeeds or throws.
                in.close();
            }
        } catch (final IOException e) {
            // Any read failure is reported as an invalid format, not as a separate I/O error.
            throw new CsvImportException(R.string.dialog_msg_csv_format_invalid);
        }

        // start parsing
        (new CsvReader(',', '"', '\\', 0, "\n", false, true)).parse(content, this);
        // The same content is parsed again with ';' in place of the first argument; format still 0
        // means no entry was added in the first pass, so the list starts empty.
        if (format == 0 && isSeparatorSemicolon) {
            (new CsvReader(';', '"', '\\', 0, "\n", false, true)).parse(content, this);
        }

        // Checked after the retry, so this means neither separator produced a known header.
        if (format == 0) {
            throw new CsvImportException(R.string.dialog_msg_csv_format_invalid);
        }
        // A recognized header whose rows were all untitled or trashed is reported as a separate
        // no-data error.
        if (entries.size() == 0) {
            throw new CsvImportException(R.string.dialog_msg_csv_no_data);
        }

        return entries;
    }
}
