package unnamed;

import android.content.Context;

/**
 * How a field of an entry reads in exports: its name as label; its value as text, an expiry
 * date (type 3, epoch milliseconds) formatted for the locale.
 */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    public static String getLabel(Context context, FieldEntry field) {
        return field.name != null ? field.name : "";
    }

    public static String getDetail(Context context, FieldEntry field) {
        return getText(context, field);
    }

    public static String getText(Context context, FieldEntry field) {
        String value = field.value != null ? field.value : "";
        if (field.type == 3) {
            try {
                return ClientUtils.formatDateTime(context, Long.parseLong(value));
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }
}
