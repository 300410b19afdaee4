package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Label names and lists. An entry keeps its labels as one string, each name in braces, with
 * braces and backslashes in a name escaped by a backslash: "{Bank}{Work \{old\}}".
 */
public class TagCompanion {
    public TagCompanion() {
    }

    /**
     * The form in which two label names are compared: trimmed and lower case. Null gives "".
     */
    public static String normalize(String name) {
        return name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The labels of an encoded list, as plain version-4 labels; text outside braces is ignored.
     */
    public static ArrayList parseList(String encoded) {
        ArrayList labels = new ArrayList();
        StringBuilder name = new StringBuilder();
        boolean inName = false;
        for (int i = 0, end = encoded.length(); i < end; i++) {
            char c = encoded.charAt(i);
            if (c == '\\' && i + 1 < end) {
                c = encoded.charAt(++i);
            } else if (c == '{') {
                name.setLength(0);
                inName = true;
                continue;
            } else if (c == '}') {
                if (inName) {
                    labels.add(new CustomField(0L, 4, 0, 0, name.toString(), null, false));
                }
                inName = false;
                continue;
            }
            if (inName) {
                name.append(c);
            }
        }
        return labels;
    }

    public static String encodeList(List labels) {
        StringBuilder out = new StringBuilder();
        for (Object label : labels) {
            String name = ((CustomField) label).name;
            out.append('{');
            for (int i = 0; name != null && i < name.length(); i++) {
                char c = name.charAt(i);
                if (c == '{' || c == '}' || c == '\\') {
                    out.append('\\');
                }
                out.append(c);
            }
            out.append('}');
        }
        return out.toString();
    }
}
