// Stand-in for Jetpack Compose pieces the list screen names: main screen and search bar (effects, saved state, back handler, insets, focus, search bar, app bar).
package unnamed;

import android.graphics.Rect;

import com.er.mo.apps.mypasswords.R;

/** The composer's applier context (LaunchedEffectImpl's parent context): nothing to hold here. */
final class ApplyContext {
}

/** LaunchedEffectImpl: starts its block on the next main-looper turn once it is remembered. */
final class LaunchedTask {
    LaunchedTask(ApplyContext context, Object block) {
        new EffectHandle(block, null).start();
    }
}

/** rememberSaveable: the init value, remembered by position (no process death here, so nothing is saved). */
class Lazies {
    static Object rememberSaved(Object[] inputs, Callback init, UiHost host, int changed) {
        Object value = host.rememberedValue();
        if (value == EmptySlot.EMPTY) {
            value = init.invoke();
            host.updateRememberedValue(value);
        }
        return value;
    }

    static StateBox rememberSavedWith(Object[] inputs, Object saver, Callback init, UiHost host, int changed) {
        return (StateBox) rememberSaved(inputs, init, host, changed);
    }
}

/** collectAsState. */
class FlowStates extends StateCollectors {
}

/** TopAppBarDefaults' state (rememberTopAppBarState); the app bar's scroll is not drawn. */
class AppBars extends AppBarStates {
    /** TopAppBar/11: navigation icon, title and the actions in one row. */
    static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, float height, Object insets,
                          Object colors, Object scrollBehavior, UiHost host, int changed, int mask) {
        Ui.open(host, "appBar", true, null);
        Ui.run(host, navigationIcon);
        Ui.run(host, title);
        Ui.run3(host, null, actions);
        Ui.close(host);
    }
}

/** BackHandler: the activity's back press calls the handler while it is enabled. */
class BackHandlers {
    static void handle(boolean enabled, Callback onBack, UiHost host, int changed, int mask) {
        if (Ui.context(host) instanceof BaseActivity) {
            ((BaseActivity) Ui.context(host)).onBack = enabled ? onBack : null;
        }
    }
}

/** FocusRequester: the plain views take focus when touched, so there is nothing to request. */
final class FocusTarget {
    void requestFocus() {
    }
}

/** SoftwareKeyboardController: no soft keyboard is shown here. */
final class KeyboardHandle {
    void hide() {
    }
}

class FocusModifiers {
    static UiModifier requester(UiModifier modifier, FocusTarget target) {
        return modifier;
    }
}

final class FocusableModifier implements UiModifier {
    static final FocusableModifier INSTANCE = new FocusableModifier();
}

final class WeightModifier implements UiModifier, Modifier {
    WeightModifier(float weight, boolean fill) {
    }
}

class Semantics {
    static UiModifier semantics(UiModifier modifier, boolean merge, Action2 properties) {
        return modifier;
    }
}

class RectShapes {
    static final Object rectangle = new Object();
}

/** WindowInsets: the plain views lie inside the system bars, so every inset is 0. */
final class InsetsValue {
    Rect current() {
        return new Rect();
    }
}

class WindowInsetsAccess {
    private static final WindowInsetsAccess NONE = new WindowInsetsAccess();
    final InsetsValue statusBars = new InsetsValue();

    static WindowInsetsAccess current(UiHost host) {
        return NONE;
    }
}

class InsetsPaddings {
    static final InsetsValue statusBars = new InsetsValue();

    static UiModifier padding(UiModifier modifier, InsetsValue insets) {
        return modifier;
    }
}

/** SearchBarDefaults' colours: accepted and ignored. */
final class SearchBarStyle {
}

/** The search bar's leading (menu) and trailing (more) icons. */
class ToolbarIcons {
    static final ItemSource leading = icon(R.string.list_menu);
    static final ItemSource trailing = icon(R.string.list_settings);

    private static ItemSource icon(int description) {
        return new ItemSource(0, false, (BiCallback) (c, ch) -> {
            Ui.icon((UiHost) c, Ui.context((UiHost) c).getString(description));
            return UnitValue.INSTANCE;
        });
    }
}

class SearchBars {
    /** SearchBar/10: the input field, then the results while expanded. */
    static void searchBar(ComposableBlock inputField, boolean expanded, Action2 onExpandedChange, UiModifier modifier, Object shape,
                          Object colors, SearchBarStyle style, ComposableBlock content, UiHost host, int changed) {
        Ui.open(host, "searchBar", false, null);
        Ui.run(host, inputField);
        if (expanded) {
            Ui.run3(host, null, content);
        }
        Ui.close(host);
    }
}

// ActionLambda kind 0 (the text field's layout update: toolbar, handles, input session): library shapes, no job reaches them.
final class TextFieldUiState {
    MutableValue cursorHandleState;
    MutableValue startHandleVisible;
    MutableValue endHandleVisible;
    MutableStateHolder toolbarRequested;
    NodeCoordinates layoutCoordinates;
    TextInputConnection inputSession;

    TextLayoutHolder layoutResult() {
        return null;
    }

    HandleMode handleMode() {
        return HandleMode.None;
    }

    boolean hasFocus() {
        return false;
    }
}

interface MutableValue extends MutableStateHolder {
}

enum HandleMode {
    None, Selection, Cursor
}

interface WindowStatus {
}

final class WindowStatusImpl implements WindowStatus {
    boolean isFocused() {
        return false;
    }
}

interface PositionMapping {
}

interface NodeCoordinates {
    boolean isAttached();

    Bounds boundsOf(NodeCoordinates other, boolean clip);
}

class SelectionHandles {
    static boolean isHandleVisible(SelectionController controller, boolean start) {
        return false;
    }
}

class TextSelectionRange {
    static boolean isCollapsed(long range) {
        return true;
    }
}

class FocusNotifier {
    static void notifyFocusedRect(TextFieldUiState state, TextValue value, PositionMapping mapping) {
    }
}

final class TextInputConnection {
    final InputService service = new InputService();
    final PlatformSession platformSession = new PlatformSession();

    static final class InputService {
        final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
    }

    static final class PlatformSession {
        void updateLayout(TextValue value, PositionMapping mapping, Object layout, Object transform, Bounds inRoot, Bounds decoration) {
        }
    }
}

final class LayoutLambda {
    LayoutLambda(NodeCoordinates coordinates, byte kind) {
    }
}

class LayoutBounds {
    static Bounds visibleBounds(NodeCoordinates coordinates) {
        return null;
    }
}
