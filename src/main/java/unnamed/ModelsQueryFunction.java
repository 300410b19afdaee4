package unnamed;

import android.database.Cursor;

/**
 * Models.sq companion: kind 22 maps an entry row; other kinds name the statement they follow.
 */
public final class ModelsQueryFunction implements Action2 {
    public final byte kind;

    public ModelsQueryFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 22) {
            return new CacheEntryRecord((Cursor) value);
        }
        return Unit.INSTANCE;
    }
}
