/*
 * Feeds CSV text to a PasswordCsvImporter one row at a time. parse builds a CsvReader2 over the
 * whole content with this dialect and hands each row to importer.parseValues until readRow returns
 * null.
 */
package unnamed;

/**
 * Reads CSV text row by row (through CsvReader2) and hands each row to the importer.
 */
public final class CsvReader {
    public final char separator;
    public final char quote;
    public final char escape;
    public final int linesToSkip;
    public final String lineEnd;
    public final boolean strict;
    public final boolean trimLeading;
    public final char escapeChar;
    public final char quoteChar;

    public CsvReader(char separator, char quote, char escape, int linesToSkip, String lineEnd, boolean strict, boolean trimLeading) {
        this.separator = separator;
        this.quote = quote;
        this.escape = escape;
        this.linesToSkip = linesToSkip;
        this.lineEnd = lineEnd;
        this.strict = strict;
        this.trimLeading = trimLeading;
        this.escapeChar = escape;
        this.quoteChar = quote;
    }

    public final void parse(String content, PasswordCsvImporter importer) {
        // A new reader is created for each call, so nothing carries over from an earlier parse.
        // Its arguments start with escape and quote, unlike this constructor's order.
        CsvReader2 reader = new CsvReader2(escape, quote, separator, linesToSkip, content, strict, trimLeading);
        for (String[] row = reader.readRow(); row != null; row = reader.readRow()) {
            importer.parseValues(row);
        }
    }
}
