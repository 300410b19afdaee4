/*
 * Parses CSV text row by row. The constructor splits the whole text into physical lines once, and
 * readRow walks those lines with a cursor, turning one or more of them into a String[] of fields.
 * Quoting state that crosses a line break lives in the shared CsvSettings, as pending text and the
 * afterQuote flag, so readRow keeps reading lines until no quoted field is left open and joins
 * their fields into one row. A fixed number of leading lines is skipped on the first readRow call
 * only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class CsvReader2 {
    /**
     * Physical lines without their terminators; readRow reads them in order through position.
     */
    public final List lines;
    public final int linesToSkip;
    public final CsvSettings settings;
    /**
     * Set by the first readRow call so the leading lines are skipped only once.
     */
    public boolean skippedHeader;
    /**
     * Index of the next line to read; it never goes past lines.size().
     */
    public int position;

    /**
     * Line breaks are \n, \r or the pair \r\n, and each one ends a line. Blank lines in the middle
     * stay as empty strings: "a\n\nb" gives a, an empty line and b.
     */
    public CsvReader2(char escapeChar, char quote, char separator, int linesToSkip, String csv, boolean loose, boolean trimLeadingSpaces) {
        this.linesToSkip = linesToSkip;
        List tempList = null;
        // Empty text gives CollectionsKt.emptyList() and no lines.
        if (csv.length() == 0) {
            tempList = CollectionsKt.emptyList();
        } else {
            tempList = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < csv.length()) {
                char curr = csv.charAt(i);
                if (curr != '\n') {
                    if (curr != '\r') {
                        sb.append(curr);
                    } else {
                        ((ArrayList)tempList).add(sb.toString());
                        sb.setLength(0);

                        int next = i + 1;
                        if (next < csv.length()) {
                            char nextChar = csv.charAt(next);
                            // \r followed by \n counts as one break; skipping the \n here keeps it
                            // from adding a second, empty line.
                            if (nextChar == '\n') {
                                i = next;
                            }
                        }

                    }
                } else {
                    ((ArrayList)tempList).add(sb.toString());
                    sb.setLength(0);
                }

                ++i;
            }

            // Text after the last break is kept only if it is non-empty, so "a\n" gives one line,
            // not two.
            if (sb.length() > 0) {
                ((ArrayList)tempList).add(sb.toString());
            }

        }

        this.lines = tempList;
        CsvSettings csvConfig = new CsvSettings(escapeChar, quote, separator, loose, trimLeadingSpaces);
        this.settings = csvConfig;
    }
    /**
     * Returns the next logical row, or null when no line is left to start one; a row whose quoted
     * field spans several lines is built from all of those lines.
     */
    public final String[] readRow() {
        String[] row = null;
        CsvSettings settings;
        do {
            if (!this.skippedHeader) {
                // The skip stops at the line count, so asking to skip more lines than exist simply
                // leaves nothing to read.
                for (int i = 0; i < this.linesToSkip; i++) {
                    if (this.position < this.lines.size()) {
                        this.position++;
                    }
                }
                this.skippedHeader = true;
            }

            String line = null;
            if (this.position < this.lines.size()) {
                List data = this.lines;
                int position = this.position;
                this.position = position + 1;
                line = (String) data.get(position);
            }
            // With no line left, whatever has been gathered is returned: null at the end of input,
            // or the fields already read when a quoted field never closed.
            if (line == null) {
                return row;
            }
            settings = this.settings;
            boolean strict = settings.strict;
            char escapeChar = settings.escape;
            char separator = settings.separator;
            char quote = settings.quote;
            ArrayList fields = new ArrayList();
            int isQuoted = 0;

            StringBuilder fieldBuilder = new StringBuilder(128);
            // Resumes a quoted field left open by the previous line: its text, which already ends
            // in a newline, seeds the builder, and parsing starts inside quotes.
            if (settings.pending != null) {
                fieldBuilder.append(settings.pending);
                settings.pending = null;
                isQuoted = 1;
            }
            int i = 0;
            while (i < line.length()) {
                char current = line.charAt(i);
                // The escape character acts only inside quotes or right after quoted text
                // (afterQuote), where it emits a following quote or escape character and skips it;
                // in every other case the escape character itself is dropped.
                if (current == escapeChar) {
                    if (isQuoted != 0 || settings.afterQuote) {
                        if (line.length() > i + 1) {
                            char nextChar = line.charAt(i + 1);
                            if (nextChar == quote || nextChar == escapeChar) {
                                fieldBuilder.append(nextChar);
                                i = i + 1;
                            }
                        }
                    }
                } else if (current == quote) {
                    quoteHandled: {
                        // a doubled quote is a literal quote and keeps the quoting state
                        if (isQuoted != 0 || settings.afterQuote) {
                            if (line.length() > i + 1) {
                                char peekChar = line.charAt(i + 1);
                                if (peekChar == quote) {
                                    fieldBuilder.append(peekChar);
                                    i = i + 1;
                                    break quoteHandled;
                                }
                            }
                        }
                        literalQuote: {
                            // Outside strict mode, a quote at index 3 or later that is not right
                            // after a separator and is followed by something other than a
                            // separator is kept as text. Quotes at the start or end of the line,
                            // or next to a separator, are not kept.
                            if (!strict && i > 2 && line.charAt(i - 1) != separator) {
                                if (line.length() > i + 1) {
                                    char peekChar = line.charAt(i + 1);
                                    if (peekChar != separator) {
                                        // a field holding only whitespace is dropped instead of keeping the quote
                                        if (settings.trimLeading && fieldBuilder.length() > 0) {
                                            int j = 0;
                                            int length = fieldBuilder.length();
                                            while (true) {
                                                if (j >= length) {
                                                    fieldBuilder.setLength(0);
                                                    break literalQuote;
                                                }
                                                if (!CharsKt.isWhitespace(fieldBuilder.charAt(j))) {
                                                    break;
                                                }
                                                j++;
                                            }
                                        }

                                        fieldBuilder.append(current);
                                    }
                                }
                            }
                        }
                        // Whether or not it was kept, a quote that is not part of a doubled pair
                        // toggles the quoting state.
                        isQuoted = 1 ^ isQuoted;
                    }
                    // afterQuote flips on every quote, doubled ones included, because this runs
                    // after the labelled block.
                    settings.afterQuote ^= true;
                } else if (current == separator) {
                    // Outside quotes a separator ends the field and resets afterQuote; inside
                    // quotes it is ordinary text.
                    if (isQuoted == 0) {
                        String str = fieldBuilder.toString();
                        fields.add(str);
                        fieldBuilder.setLength(0);
                        settings.afterQuote = false;
                    } else {
                        fieldBuilder.append(current);
                        settings.afterQuote = true;
                    }
                } else {
                    // In strict mode, characters outside quotes are dropped, so only quoted text
                    // reaches the field.
                    if (!strict || isQuoted != 0) {
                        fieldBuilder.append(current);
                        settings.afterQuote = true;
                    }
                }
                i++;
            }
            // A quote still open at the end of the line carries the field to the next line, with a
            // newline appended, instead of closing it.
            if (isQuoted != 0) {
                settings.pending = fieldBuilder.append('\n').toString();
            } else {
                fields.add(fieldBuilder.toString());
            }
            String[] parsed = (String[]) fields.toArray(new String[0]);

            // A line that opens a quote before any separator adds no fields, so parsed can be
            // empty and is then skipped. Example: the line a,"b gives [a] and leaves b plus a
            // newline pending; the next line c" closes the quote and gives one field, b, newline,
            // c; the row becomes a and that field.
            if (parsed != null && parsed.length != 0) {
                if (row == null) {
                    row = parsed;
                } else {
                    // Earlier fields come first and this line's fields follow, so a row split over
                    // lines keeps its column order.
                    String[] merged = new String[row.length + parsed.length];

                    ArrayUtils2.copyInto(
                            0,
                            0,
                            row.length,
                            row,
                            merged
                    );
                    ArrayUtils2.copyInto(
                            row.length,
                            0,
                            parsed.length,
                            parsed,
                            merged
                    );
                    row = merged;
                }
            }
        } while (settings.pending != null);
        return row;
    }
}
