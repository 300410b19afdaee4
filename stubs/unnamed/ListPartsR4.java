// Stand-in for Jetpack Compose pieces the list screen names: arrangements, divider, key hash, resolved text style, progress ring, entry icon (a square in the entry's colour), app-bar scroll behaviour.
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

interface VerticalArrangement {
}

interface HorizontalArrangement {
}

class Dividers extends Spacers {
}

class Sizes2 {
    public static void setKeyHash(int hash, UiHost host, Object setter, UiHost host2) {
    }
}

/** A text style resolved against the locals: accepted and ignored like the others. */
final class ResolvedTextStyle extends TextStyleBundle {
    static final ResolvedTextStyle DEFAULT = new ResolvedTextStyle();

    private ResolvedTextStyle() {
        super(0L, 0L, null, 0L, 0, 0, 0L, 0);
    }
}

class ProgressIndicators {
    /** A determinate progress ring: a horizontal bar showing the share the callback gives (0..1). */
    public static void circular(Callback progress, Object modifier, long color, float strokeWidth, long trackColor, int cap,
                                float gap, UiHost host, int changed) {
        String path = host.childPath("progress");
        View old = host.views.get(path);
        ProgressBar bar = old instanceof ProgressBar ? (ProgressBar) old
                : new ProgressBar(Ui.context(host), null, android.R.attr.progressBarStyleHorizontal);
        host.place(path, bar);
        bar.setProgress(Math.round(100 * ((Number) progress.invoke()).floatValue()));
    }
}

class TextKt2 {
    /** The entry's icon: a solid square in its colour holding the chosen icon's name, or the title's first letter. */
    public static void entryIcon(String title, int iconIndex, long color, Object modifier, UiHost host, int changed) {
        TextView icon = Ui.text(host, iconIndex != 0 ? IconRegistry.getIcon(iconIndex).name
                : title.isEmpty() ? "?" : title.substring(0, 1).toUpperCase(), null);
        icon.setBackgroundColor((int) color);
        icon.setTextColor(color == 0 ? Color.BLACK : Color.WHITE);
    }
}

/** The app bar's scroll behaviour: accepted and ignored. */
interface TopBarScroll {
}

// Compose internals restarted by TwoArgTask modes 1 and 2 (and drawn by ContentLambda2): nothing app-side shows them.
interface ItemModifier {
}

interface ItemCallback {
}

interface ResultHandler {
    default long resolve(boolean a, boolean b) {
        return 0L;
    }
}

final class ActionRunner {
    static final ActionRunner INSTANCE = new ActionRunner();
    static final float size = 0f;

    void run(DataSource source, ItemModifier modifier, ResultHandler handler, boolean readOnly, long counter, UiHost host, int changed) {
    }
}
