/*
 * Renders one row of the libraries list for a given index. The index picks a LibraryInfo, and the
 * row is a clickable button whose content is a column with the library's name above its licence. A
 * click sends an ACTION_VIEW intent built from the library's url.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Kind 2: one row of the licences list: the library's name and licence; a click opens its page. */
public final class SectionContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List libraries;
    public final Context context;
    public final byte kind;

    public SectionContent(List libraries, Context context, byte kind) {
        this.libraries = libraries;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        // The index arrives boxed as an Integer and must lie within the list, or get throws.
        LibraryInfo library = (LibraryInfo) this.libraries.get((Integer) index);
        Ui.button(host, (Callback) () -> {
            ActivityLauncher.startActivity(this.context, new Intent(Intent.ACTION_VIEW, Uri.parse(library.url)));
            return UnitValue.INSTANCE;
        }, Boolean.TRUE, new ItemSource(0, false, (BiCallback) (c, ch) -> {
            // column and end must stay paired so the name and licence stack inside the button.
            PlainWidgets.column((UiHost) c);
            PlainWidgets.text((UiHost) c, library.name);
            PlainWidgets.text((UiHost) c, library.license);
            PlainWidgets.end((UiHost) c);
            return UnitValue.INSTANCE;
        }));
        return UnitValue.INSTANCE;
    }
}
