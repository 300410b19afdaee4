package unnamed;

import android.database.Cursor;

/**
 * Child-table statements' companions. Kind 9 maps a field row, 18 a history row, 23 an image row;
 * the other kinds name the statements they follow in change notices.
 */
public final class TableCallbacks implements Action2 {
    public final byte kind;

    public TableCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 9:
                return new PageEntry((Cursor) value);
            case 18:
                return new ExtraEntry((Cursor) value);
            case 23:
                return new SpecEntry((Cursor) value);
            default:
                return Unit.INSTANCE;
        }
    }
}
