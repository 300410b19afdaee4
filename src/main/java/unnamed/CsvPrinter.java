package unnamed;

import java.util.List;

/**
 * Prints a CsvWriter's headers and rows as CSV text into output: every value quoted, the quote
 * and escape characters inside a value preceded by the escape character, as CsvReader2 reads
 * them back.
 */
public final class CsvPrinter {
    public final char separator;
    public final char quote;
    public final char escape;
    public final String lineEnd;
    public final StringBuilder output = new StringBuilder();

    public CsvPrinter(char separator, char quote, char escape, String lineEnd) {
        this.separator = separator;
        this.quote = quote;
        this.escape = escape;
        this.lineEnd = lineEnd;
    }

    public final void print(CsvWriter writer) {
        printRow(writer.headers);
        for (Object row : writer.rows) {
            printRow(row instanceof Object[] ? java.util.Arrays.asList((Object[]) row) : (List) row);
        }
    }

    private void printRow(List values) {
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                output.append(separator);
            }
            Object value = values.get(i);
            String text = value != null ? value.toString() : "";
            output.append(quote);
            for (int j = 0; j < text.length(); j++) {
                char c = text.charAt(j);
                if (c == quote || c == escape) {
                    output.append(escape);
                }
                output.append(c);
            }
            output.append(quote);
        }
        output.append(lineEnd);
    }
}
