package unnamed;

/**
 * The CSV dialect of one CsvReader2, and the state it keeps between lines: the text of a quoted
 * field still open at a line end, and whether the last character closed a quote.
 */
public final class CsvSettings {
    public final char escape;
    public final char quote;
    public final char separator;
    public final boolean strict;
    public final boolean trimLeading;
    public String pending;
    public boolean afterQuote;

    public CsvSettings(char escape, char quote, char separator, boolean strict, boolean trimLeading) {
        this.escape = escape;
        this.quote = quote;
        this.separator = separator;
        this.strict = strict;
        this.trimLeading = trimLeading;
    }
}
