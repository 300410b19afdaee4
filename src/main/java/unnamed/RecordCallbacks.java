package unnamed;

import android.database.Cursor;

/**
 * Entries statements' companions. Kind 20 maps an entry row, kind 24 reads a single number; the
 * other kinds name the statements they follow in change notices.
 */
public final class RecordCallbacks implements Action2 {
    public final byte kind;

    public RecordCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 20:
                return new CacheEntryRecord((Cursor) value);
            case 24:
                return Long.valueOf(((Cursor) value).getLong(0));
            default:
                return Unit.INSTANCE;
        }
    }
}
