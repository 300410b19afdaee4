/*
 * Draws one clickable button per about row; the second argument is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Kind 1: the about rows, each a clickable title with its summary below; a click runs its action. */
public final class AboutListContent implements TwoArgFunction {
    public final List items;
    public final Context context;
    public final byte kind;

    public AboutListContent(List items, Context context, byte kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // Each element is cast to AboutItem, so any other element type fails with a
        // ClassCastException.
        for (Object o : this.items) {
            AboutItem item = (AboutItem) o;
            // Each click passes the stored context to the row's action.
            Ui.button(host, (Callback) () -> item.action.invoke(this.context), Boolean.TRUE, new ItemSource(0, false, (BiCallback) (c, ch) -> {
                PlainWidgets.column((UiHost) c);
                // The title is a string resource id, resolved against the context on every render.
                PlainWidgets.text((UiHost) c, this.context.getString(item.title));
                // Rows without a summary show the title alone.
                if (item.summary != null) {
                    PlainWidgets.text((UiHost) c, item.summary);
                }
                PlainWidgets.end((UiHost) c);
                return UnitValue.INSTANCE;
            }));
        }
        return UnitValue.INSTANCE;
    }
}
