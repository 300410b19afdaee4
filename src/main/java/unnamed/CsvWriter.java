package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class CsvWriter {

    public ArrayList headers;
    public ArrayList rows;

    public CsvWriter() {}

    public CsvWriter(ArrayList headers, ArrayList rows) {
        this.headers = headers;
        this.rows = rows;
    }

    /**
     * Prefixes braces with a backslash and keeps backslashes as they are. A backslash in last
     * position gets a trailing space. Example: chars a{b}\ become a\{b\}\ followed by a space.
     */
    public static void escapeRtf(StringBuilder sb, char[] chars) {

        for (int i = 0; i < chars.length; i++) {

            final char ch = chars[i];

            if (ch == '\\') {
                sb.append(ch);

                //if there is a backslash at last character - add a space
                if ((i + 1) == chars.length)
                    sb.append(' ');
            }

            //add backslash before { and }
            else if (ch == '{' || ch == '}') {
                sb.append('\\');
                sb.append(chars[i]);
            }

            else
                sb.append(ch);
        }
    }

    /**
     * Dumps a CSV file.
     * @param out The file to write the CSV file to.
     * @param headers The headers for the CSV file.
     * @param rows The rows for the CSV file.
     */
    public void writeCsvFile(
            File out,
            ArrayList headers,
            ArrayList rows) {

        // Set before print(this), which receives this object.
        this.headers = headers;
        this.rows = rows;

        final char comma = ',';
        final char singlequote = '"';
        final char backslash = '\\';
        final String lineEnding = "\n";

        CsvReader reader
                = new CsvReader(comma, singlequote, backslash, 0, lineEnding, false, true);

        // The printer takes its separator, quote, escape and line end from the reader.
        char escape = reader.escapeChar;
        String eol = reader.lineEnd;
        char comma1 = reader.separator;
        char singlequote1 = reader.quoteChar;

        CsvPrinter writer = new CsvPrinter(comma1, singlequote1, escape, eol);

        // Callers see only CsvException; any other throwable is wrapped.
        try {
            writer.print(this);
        } catch (CsvException e) {
            throw e;
        } catch (Throwable t) {
            throw new CsvException(t);
        }

        String result = writer.output.toString();

        //write the result to the file
        try (FileOutputStream writer1 = new FileOutputStream(out)) {
            writer1.write(result.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logs.error(e);
            throw new CsvException(e);
        }
    }
}
