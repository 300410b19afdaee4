package unnamed;

import java.util.ArrayList;

/**
 * Another name of TagCompanion, as the importer calls it.
 */
public final class CustomFieldCodec extends TagCompanion {
    public static String normalizeName(String name) {
        return normalize(name);
    }

    public static ArrayList decodeList(String encoded) {
        return parseList(encoded);
    }
}
