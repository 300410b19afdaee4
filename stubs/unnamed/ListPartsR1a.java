// Stand-in for Jetpack Compose pieces the list screen names: alignments and the layout scope, row/column policies, node updates, Text, Image, painter, font and theme values, dark theme, locale, the navigation drawer and its sheet.
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

interface VerticalAlign {
}

interface HorizontalAlign {
}

interface RowMeasure {
}

interface ColumnMeasure {
}

/** Alignment constants, and the box/column scope whose align is accepted and ignored. */
final class CornerSize implements VerticalAlign, HorizontalAlign {
    static final CornerSize centerVertically = new CornerSize();
    static final CornerSize centerHorizontally = centerVertically;
    static final CornerSize start = centerVertically;
    static final CornerSize topStart = centerVertically;
    static final CornerSize centerEnd = centerVertically;
    static final CornerSize boxScope = centerVertically;

    UiModifier align(UiModifier modifier, Object alignment) {
        return modifier;
    }
}

class ColumnLayouts {
    static ColumnMeasure columnMeasure(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.COLUMN;
    }
}

class NodeUpdates extends NodeUpdater {
    static void set(NodeSetter setter, UiHost host, Object value) {
        host.apply(setter, value);
    }

    static void applyKeyHash(UiHost host) {
    }

    static ResolvedTextStyle resolveStyle(Object style, UiHost host) {
        return ResolvedTextStyle.DEFAULT;
    }
}

/** Text. */
class Labels extends TextLabel {
}

/** Image: a placeholder showing its content description. */
class Images {
    static void image(Object painter, Object description, Object modifier, Object alignment, Object scale, float alpha,
                      UiHost host, int changed, int mask) {
        Ui.icon(host, String.valueOf(description));
    }
}

class Painters {
    static Object painter(int id, UiHost host, int changed) {
        return id;
    }
}

/** Font weights and styles: accepted and ignored. */
final class Typography2 {
    static final Typography2 hintWeight = new Typography2();
    static final Typography2 codeWeight = hintWeight;
}

class Weights {
    static final Typography2 regular = Typography2.hintWeight;
}

/** The app's text styles (LocalValues.typography): accepted and ignored. */
final class ThemeValues {
    final TextStyleBundle appTitleStyle = TextStyleBundle.DEFAULT;
    final TextStyleBundle entryTitleStyle = TextStyleBundle.DEFAULT;
    final TextStyleBundle otpCodeStyle = TextStyleBundle.DEFAULT;
}

class DarkTheme {
    static boolean isEnabled(UiHost host) {
        return (Ui.context(host).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}

class Locales {
    static Locale primary(LocaleList locales) {
        return locales.get(0);
    }
}

/** The navigation drawer: its state (a ViewModelRef holding Open or Closed), the drawer and the sheet. */
class SecureRecordButtons {
    static ViewModelRef rememberDrawer(Object initial, UiHost host, int changed) {
        Object drawer = host.rememberedValue();
        if (drawer == EmptySlot.EMPTY) {
            ViewModelRef state = new ViewModelRef(null, null);
            state.state = new Payload();
            state.state.currentValue = MutableStates.create(initial);
            host.updateRememberedValue(state);
            drawer = state;
        }
        return (ViewModelRef) drawer;
    }

    /** While the drawer is open its content, above the screen's content. */
    static void modalDrawer(Object drawerContent, Object modifier, ViewModelRef drawer, boolean gestures, long scrim,
                            Object content, UiHost host, int changed) {
        if (drawer.state.currentValue.getValue() == PanelValue.Open) {
            Ui.run(host, drawerContent);
        }
        Ui.run(host, content);
    }

    /** The sheet: a column running its content in the column scope. */
    static void drawerSheet(Object modifier, Object shape, long color, long contentColor, Object insets, Object content,
                            UiHost host, int changed) {
        Ui.open(host, "drawerSheet", false, null);
        Ui.run3(host, CornerSize.boxScope, content);
        Ui.close(host);
    }
}
