// Stand-in for Jetpack Compose pieces the list screen names: arrangements, empty list, divider, key hash, resolved text style, progress ring, entry letter icon, app-bar scroll behaviour.
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

interface VerticalArrangement {
}

interface HorizontalArrangement {
}

/** The shared empty list. */
final class NoItems extends EmptyCollection {
    private NoItems() {
    }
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
    /** The entry's icon: the first letter of its title (the icon index and colour are not drawn). */
    public static void entryIcon(String title, int iconIndex, long color, Object modifier, UiHost host, int changed) {
        Ui.text(host, title.isEmpty() ? "?" : title.substring(0, 1).toUpperCase(), null);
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
