package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-time-password fields of an entry that can make codes.
 */
public final class OtpGenerator {
    private OtpGenerator() {
    }

    /**
     * One OtpCode2 per field of type 1 whose value parses as a valid TOTP secret, in field order.
     */
    public static ArrayList generateCodes(SecureRecord entry, List fields) {
        ArrayList codes = new ArrayList();
        if (fields == null) {
            return codes;
        }
        for (int i = 0; i < fields.size(); i++) {
            FieldEntry field = (FieldEntry) fields.get(i);
            if (field.type == 1 && OtpUriParser.parseOtpAuthUri(field.value).validity == OtpValidity.VALID) {
                codes.add(new OtpCode2(i, field.name, field.value));
            }
        }
        return codes;
    }

    /**
     * An autofill label for a code: the entry's name (title, else username, else account, else the
     * generic label) over the field's name, or over the generic label when the field has none.
     */
    public static EntryLabel createLabel(SecureRecord entry, String fieldName, String codeLabel) {
        String name = entry.title;
        if (name == null || name.length() == 0) {
            name = entry.author;
        }
        if (name == null || name.length() == 0) {
            name = entry.subtitle;
        }
        if (name == null || name.length() == 0) {
            return new EntryLabel(codeLabel, fieldName == null || fieldName.length() == 0 ? null : fieldName);
        }
        return new EntryLabel(name, fieldName == null || fieldName.length() == 0 ? codeLabel : fieldName);
    }
}
