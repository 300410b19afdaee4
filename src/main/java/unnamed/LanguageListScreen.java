/*
 * Draws the image viewer: a row with back and share buttons above the image drawn from the entry's
 * bytes.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** Image viewer screen: back, share and the image. */
public final class LanguageListScreen {
    private LanguageListScreen() {
    }

    public static void render(LabelEntry image, Callback onShare, Callback onBack, UiHost host, int changed) {
        // The context from the host only resolves the two button labels; changed is never read.
        Context context = (Context) host.consume(Keys.context);
        PlainWidgets.row(host);
        PlainWidgets.button(host, context.getString(R.string.view_back), onBack);
        PlainWidgets.button(host, context.getString(R.string.menu_share), onShare);
        PlainWidgets.end(host);
        PlainWidgets.image(host, image.data);
    }
}
