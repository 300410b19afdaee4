// Stand-in for Compose UI and Material 3 components (renamed holders below): each call emits a plain Android view; size, colour, shape and animation arguments are ignored.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The working class: emits views into the composer's current container. */
final class Ui {
    private Ui() {
    }

    static Context context(UiHost h) {
        return h.host.activity;
    }

    /** Runs a (composer, changed) body. */
    static void run(UiHost h, Object lambda) {
        if (lambda instanceof ItemSource) {
            ((ItemSource) lambda).content(h, 0);
        } else if (lambda instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) lambda).invoke(h, 0);
        }
    }

    /** Runs a (scope, composer, changed) body. */
    static void run3(UiHost h, Object scope, Object lambda) {
        if (lambda instanceof ItemSource) {
            ((ItemSource) lambda).render(scope, h, 0);
        } else if (lambda instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) lambda).invoke(scope, h, 0);
        } else {
            run(h, lambda);
        }
    }

    /** Calls a click handler, whatever function shape it has. */
    static void call(Object handler) {
        if (handler instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) handler).invoke();
        } else if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        } else if (handler instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) handler).invoke(null);
        }
    }

    /** Calls a value callback. */
    static void callWith(Object handler, Object value) {
        if (handler instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) handler).invoke(value);
        } else if (handler instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) handler).invoke(value, null);
        }
    }

    static <T extends View> T leaf(UiHost h, String kind, Class<T> type) {
        String path = h.childPath(kind);
        View v = h.views.get(path);
        if (!type.isInstance(v)) {
            try {
                v = type.getConstructor(Context.class).newInstance(context(h));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        h.place(path, v);
        return type.cast(v);
    }

    static LinearLayout open(UiHost h, String kind, boolean row, Object modifier) {
        LinearLayout l = h.openContainer(kind, row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        clickable(l, clickOf(modifier));
        longClickable(l, modifier);
        return l;
    }

    static void close(UiHost h) {
        h.endGroup(true);
    }

    static Object clickOf(Object modifier) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).onClick : null;
    }

    static void clickable(View v, Object handler) {
        if (handler == null) {
            if (v.hasOnClickListeners()) {
                v.setOnClickListener(null);
                v.setClickable(false);
            }
            return;
        }
        v.setOnClickListener(x -> call(handler));
    }

    /** The modifier's long click (combinedClickable), if it has one. */
    static void longClickable(View v, Object modifier) {
        Object handler = modifier instanceof ModifierChain ? ((ModifierChain) modifier).onLongClick : null;
        if (handler != null) {
            v.setOnLongClickListener(x -> {
                call(handler);
                return true;
            });
        } else if (v.isLongClickable()) {
            v.setOnLongClickListener(null);
            v.setLongClickable(false);
        }
    }

    static String textOf(Object text) {
        return text == null ? "" : text.toString();
    }

    static TextView text(UiHost h, Object text, Object modifier) {
        TextView t = leaf(h, "text", TextView.class);
        String s = textOf(text);
        if (!s.contentEquals(t.getText())) {
            t.setText(s);
        }
        clickable(t, clickOf(modifier));
        return t;
    }

    /** A clickable box holding its content (buttons, icon buttons). */
    static void button(UiHost h, Object onClick, Object enabled, Object content) {
        LinearLayout l = open(h, "button", true, null);
        l.setEnabled(!Boolean.FALSE.equals(enabled));
        clickable(l, onClick);
        run(h, content);
        close(h);
    }

    /** An icon: a small placeholder showing its description. */
    static void icon(UiHost h, String description) {
        TextView t = leaf(h, "icon", TextView.class);
        String s = "[" + description + "]";
        if (!s.contentEquals(t.getText())) {
            t.setText(s);
        }
    }

    static ItemSource iconLambda(String description) {
        return new ItemSource(0, false, (BiCallback) (c, ch) -> {
            icon((UiHost) c, description);
            return UnitValue.INSTANCE;
        });
    }

    static ItemSource textLambdaOf(String text) {
        return new ItemSource(0, false, (BiCallback) (c, ch) -> {
            text((UiHost) c, text, null);
            return UnitValue.INSTANCE;
        });
    }

    static ItemSource textLambda(int resId) {
        return new ItemSource(0, false, (BiCallback) (c, ch) -> {
            text((UiHost) c, context((UiHost) c).getString(resId), null);
            return UnitValue.INSTANCE;
        });
    }

    /** A text field: edits call the value-change callback; the text is set only when it differs. */
    static void textField(UiHost h, Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly,
                          Object label, Object trailing, Object transformation, Object singleLine) {
        open(h, "field", false, modifier);
        run(h, label);
        EditText e = leaf(h, "edit", EditText.class);
        FieldWatcher w = (FieldWatcher) e.getTag();
        if (w == null) {
            w = new FieldWatcher();
            e.setTag(w);
            e.addTextChangedListener(w);
        }
        w.onChange = onValueChange;
        String s = textOf(value);
        if (!s.contentEquals(e.getText())) {
            w.muted = true;
            e.setText(s);
            w.muted = false;
        }
        boolean dots = transformation instanceof NoTransformation;
        int type = InputType.TYPE_CLASS_TEXT | (dots ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0)
                | (Boolean.FALSE.equals(singleLine) && !dots ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0);
        if (e.getInputType() != type) {
            e.setInputType(type);
        }
        boolean editable = !Boolean.FALSE.equals(enabled) && !Boolean.TRUE.equals(readOnly);
        // Disabling focus and long click here makes a read-only field unfocusable and its text
        // uncopyable, unlike a Compose read-only text field, which can still be focused and its
        // text selected and copied.
        e.setEnabled(editable);
        e.setFocusable(editable);
        e.setFocusableInTouchMode(editable);
        // A read-only field lets touches through to a clickable parent.
        e.setClickable(editable);
        e.setLongClickable(editable);
        run(h, trailing);
        close(h);
    }

    static final class FieldWatcher implements TextWatcher {
        Object onChange;
        boolean muted;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted) {
                callWith(onChange, s.toString());
            }
        }
    }

    /** A switch or checkbox: it shows the composed value, and the next pass shows what the handler changed. */
    static void toggle(UiHost h, Object checked, Object onChange, Object enabled) {
        Switch s = leaf(h, "switch", Switch.class);
        s.setOnCheckedChangeListener(null);
        s.setChecked(Boolean.TRUE.equals(checked));
        s.setEnabled(!Boolean.FALSE.equals(enabled));
        if (onChange != null) {
            s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean on) {
                    callWith(onChange, on);
                    b.setOnCheckedChangeListener(null);
                    b.setChecked(!on);
                    b.setOnCheckedChangeListener(this);
                }
            });
        }
    }

    /** A dialog or sheet holding its content; shown while the pass emits it, back/outside calls onDismiss. */
    static LinearLayout dialog(UiHost h, Object onDismiss) {
        String path = h.childPath("dialog");
        Dialog d = h.dialogs.get(path);
        LinearLayout content = (LinearLayout) h.views.get(path);
        if (d == null || content == null) {
            d = new Dialog(context(h));
            content = new LinearLayout(context(h));
            content.setOrientation(LinearLayout.VERTICAL);
            android.widget.ScrollView scroll = new android.widget.ScrollView(context(h));
            scroll.addView(content);
            d.setContentView(scroll);
            h.dialogs.put(path, d);
        }
        // The platform Dialog closes itself on back or an outside touch before this listener calls
        // onDismiss, unlike a Compose dialog, which only asks through onDismissRequest and stays
        // shown until the caller stops composing it.
        d.setOnDismissListener(x -> call(onDismiss));
        h.seen.add(path);
        h.views.put(path, content);
        h.top = new UiHost.Frame(h.top, path, h.slotList(path));
        h.becomeContainer(content);
        return content;
    }

    static void alert(UiHost h, Object onDismiss, Object confirm, Object dismiss, Object icon, Object title, Object text) {
        dialog(h, onDismiss);
        run(h, icon);
        run(h, title);
        run(h, text);
        open(h, "buttons", true, null);
        run(h, dismiss);
        run(h, confirm);
        close(h);
        close(h);
    }

    static void surface(UiHost h, Object content) {
        open(h, "surface", false, null);
        run(h, content);
        close(h);
    }

    /** An eager list: the block fills a scope, then each item is composed in order. */
    static void lazyColumn(UiHost h, Object modifier, Object block) {
        open(h, "list", false, modifier);
        ListScope scope = new ListScope();
        callWith(block, scope);
        for (int i = 0; i < scope.contents.size(); i++) {
            Object c = scope.contents.get(i);
            // Each item's group is keyed by its position only; the key passed to item or items is
            // never used, unlike Compose's LazyColumn, which keeps an item's state with its key
            // when items are inserted or moved.
            h.startGroup(i);
            if (c instanceof ItemSource && scope.indexes.get(i) >= 0) {
                ((ItemSource) c).invoke(scope, scope.indexes.get(i), h, 0);
            } else {
                run3(h, scope, c);
            }
            h.endGroup(false);
        }
        close(h);
    }
}

/** LazyListScope: collects items for an eager list. */
final class ListScope implements LazyListScope {
    final ArrayList<Object> contents = new ArrayList<>();
    final ArrayList<Integer> indexes = new ArrayList<>();

    public void item(Object key, Object contentType, Object content) {
        contents.add(content);
        indexes.add(-1);
    }

    public void items(int count, Object key, Object itemContent) {
        items(count, key, null, itemContent);
    }

    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            contents.add(itemContent);
            indexes.add(i);
        }
    }
}

// Modifiers: only clicks are kept.
interface Brush extends Modifier {
    /** A brush's shader; the stand-in draws nothing, so there is none. */
    android.graphics.Shader shader = null;
}

interface Padding extends Modifier {
    /**
     * Returns the empty chain and drops the incoming modifier, so a click set before the padding
     * is lost, unlike Compose's padding, which chains onto the modifier it is given.
     */
    static UiModifier symmetricDefault(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.EMPTY;
    }

    /**
     * Drops the incoming modifier and any click in it, where Compose's padding keeps the earlier
     * chain.
     */
    static UiModifier symmetric(Object modifier, float horizontal, float vertical) {
        return ModifierChain.EMPTY;
    }

    default float startPadding(Object layoutDirection) {
        return 0f;
    }

    default float endPadding(Object layoutDirection) {
        return 0f;
    }
}

final class ModifierChain implements Brush, Padding, UiModifier, FillModifier {
    static final ModifierChain EMPTY = new ModifierChain(null);
    final Object onClick;
    Object onLongClick;

    ModifierChain(Object onClick) {
        this.onClick = onClick;
    }
}

final class LayoutWeight implements Modifier {
    public LayoutWeight(float weight, boolean fill) {
    }
}

final class RoundedCornerShape {
    public RoundedCornerShape(float radius, Object corners) {
    }
}

final class DataSource {
    public void remove(Object item) {
    }
}

class Backgrounds {
    public static final Brush background = ModifierChain.EMPTY;

    /**
     * Returns the empty chain, dropping the modifier it is called on together with any click,
     * unlike Compose's background, which adds to that modifier.
     */
    public static UiModifier background(Object modifier, long color, Object shape) {
        return ModifierChain.EMPTY;
    }
}

class ModifierDefaults {
    public static final Modifier Empty = ModifierChain.EMPTY;
}

class Sizing {
    public static Padding stretchConfig(float all, int mask) {
        return ModifierChain.EMPTY;
    }

    public static Modifier paddedBrush(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}

class Clickables {
    /**
     * Builds a fresh chain holding only the handler, preferring onClick2 when both are given; the
     * modifier passed in, with any earlier long click, is not kept, unlike Compose's clickable,
     * which appends to it.
     */
    public static Modifier clickable(Modifier modifier, DataSource interaction, Object indication, Object onClick, Object onClick2, int mask) {
        return new ModifierChain(onClick2 != null ? onClick2 : onClick);
    }
}

class InteractionSources {
    public static DataSource rememberSource(UiHost host) {
        return new DataSource();
    }
}

class Ripples {
    public static final Modifier DEFAULT = ModifierChain.EMPTY;
}

class ScrollModifiers {
    /**
     * Gives the empty chain, so the content does not scroll and any click on the incoming modifier
     * is dropped, unlike Compose's verticalScroll, which makes the content scrollable and keeps
     * the modifier chain.
     */
    public static Modifier verticalScroll(Object modifier, Object state) {
        return ModifierChain.EMPTY;
    }

    public static Object rememberScrollState(UiHost host) {
        // Gives null, unlike Compose's rememberScrollState, which returns a ScrollState remembered
        // across recompositions.
        return null;
    }

    public static Modifier attach(Modifier modifier, Object connection, Object dispatcher) {
        return modifier;
    }
}

final class TopBarScrollState {
    public final Object connection = new Object();
}

class ScrollBehaviors {
    public static RememberedState pinned(Object state, UiHost host) {
        return new RememberedState(null, null);
    }

    public static TopBarScrollState create(Object state, UiHost host) {
        return new TopBarScrollState();
    }
}

class AppBarStates {
    public static Object rememberState(UiHost host) {
        return null;
    }
}

// Layout policies and node setters (raw layout nodes).
interface MeasurePolicy {
}

interface RowMeasurePolicy {
}

interface BasicTextFieldState {
}

final class Dimension implements VerticalArrangement, HorizontalArrangement {
}

final class LayoutPolicy implements MeasurePolicy, RowMeasurePolicy, BasicTextFieldState, ColumnMeasurePolicy, Measure2, BoxMeasure, RowMeasure, ColumnMeasure {
    static final LayoutPolicy ROW = new LayoutPolicy(LinearLayout.HORIZONTAL);
    static final LayoutPolicy COLUMN = new LayoutPolicy(LinearLayout.VERTICAL);
    final int orientation;

    LayoutPolicy(int orientation) {
        this.orientation = orientation;
    }
}

class Alignment {
    public static final Dimension CENTER = new Dimension();
    public static final Dimension CENTER_START = new Dimension();
    public static final Dimension CENTER_VERTICALLY = new Dimension();
}

class Arrangements {
    public static final Dimension SPACE_BETWEEN = new Dimension();
    public static final Dimension columnArrangement = new Dimension();
    public static final Dimension rowArrangement = new Dimension();
    public static final Dimension CENTER = new Dimension();
    public static final Dimension START = new Dimension();
}

class Layouts {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.ROW;
    }

    public static RowMeasure rowMeasure(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.ROW;
    }
}

class Rows {
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.ROW;
    }

    public static RowMeasurePolicy measure(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.ROW;
    }
}

class Boxes {
    /** A Box without content. */
    public static void box(Object modifier, UiHost host, int changed) {
    }

    public static BasicTextFieldState measurePolicy(Object alignment, boolean propagate) {
        return LayoutPolicy.COLUMN;
    }

    public static BoxMeasure boxMeasure(Object alignment, boolean propagate) {
        return LayoutPolicy.COLUMN;
    }
}

interface NodeFactory {
}

class UiNodes {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor() {
    };
    public static final NodeFactory DEFAULT = new NodeFactory() {
    };
}

/** A node property setter: the policy sets the orientation, the modifier the click. */
final class KeySetter implements BiCallback, NodeSetter {
    final int kind;

    KeySetter(int kind) {
        this.kind = kind;
    }

    void applyTo(ViewGroup node, Object value) {
        // Kinds 1 and 2 fall through both branches and change nothing on the view.
        if (kind == 0 && value instanceof LayoutPolicy && node instanceof LinearLayout) {
            ((LinearLayout) node).setOrientation(((LayoutPolicy) value).orientation);
        } else if (kind == 3) {
            Ui.clickable(node, Ui.clickOf(value));
            Ui.longClickable(node, value);
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof ViewGroup) {
            applyTo((ViewGroup) node, value);
        }
        return UnitValue.INSTANCE;
    }
}

class Key {
    Key() {
    }

    Key(String id) {
    }

    public static final KeySetter setMeasurePolicy = new KeySetter(0);
    public static final KeySetter setResolvedCompositionLocals = new KeySetter(1);
    public static final KeySetter setCompositeKeyHash = new KeySetter(2);
    public static final KeySetter setModifier = new KeySetter(3);
    public static final KeySetter measureSetter = setMeasurePolicy;
    public static final KeySetter localsSetter = setResolvedCompositionLocals;
    public static final KeySetter keyHashSetter = setCompositeKeyHash;
    public static final KeySetter modifierSetter = setModifier;

    void execute(String session, Function2 first, boolean enabled, DataSource dataSource, Function2 second, Function2 third,
            Function2 fourth, ScrollState scrollState, SessionOptions options, StretchConfig stretch, ItemSource itemSource,
            UiHost host, int changed) {
    }
}

class CompositeKeys {
    public static void updateCompositeKeyHash(int hash, UiHost host, KeySetter setter, UiHost host2) {
    }
}

/** The default node state setter: nothing to apply to a plain view. */
final class DefaultStateProvider implements BiCallback {
    final byte kind;

    DefaultStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return UnitValue.INSTANCE;
    }
}

// Text fields.
interface TextTransformation {
}

/** Shows the password in clear, its characters coloured by kind (the colouring is not drawn here). */
final class MaskTransformation implements TextTransformation {
    MaskTransformation(long color, long background, byte kind) {
    }
}

/** Hides the text behind password dots. */
final class NoTransformation implements TextTransformation {
}

// Components (named by argument shape).
class BasicText {
    public static final Tag2 LOCAL_TEXT_STYLE = new Tag2(false, TextStyleBundle.DEFAULT);

    public static void basicText(Object text, Object modifier, Object color, Object a3, Object a4, Object a5, Object a6, Object a7,
                                 Object a8, Object a9, Object a10, Object a11, Object a12, Object style, UiHost host, int changed, int changed1, int mask) {
        Ui.text(host, text, modifier);
    }

    public static void basicTextNoStyle(Object text, Object modifier, Object color, Object a3, Object a4, Object a5, Object a6,
                                        Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object style, UiHost host, int changed, int mask) {
        Ui.text(host, text, modifier);
    }
}

class IconButtons {
    public static void iconButton(Object onClick, Object modifier, Object enabled, Object colors, Object interaction, Object content,
                                  UiHost host, int changed, int mask) {
        Ui.button(host, onClick, (mask & 4) != 0 ? Boolean.TRUE : enabled, content);
    }
}

class TextFields {
    public static void textField(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly, Object style,
                                 Object label, Object trailing, Object a8, Object a9, Object transformation, Object a11, Object a12,
                                 Object singleLine, Object a14, Object a15, Object a16, Object colors, UiHost host, int changed,
                                 int changed1, int mask) {
        Ui.textField(host, value, onValueChange, modifier, (mask & 8) != 0 ? Boolean.TRUE : enabled,
                (mask & 16) != 0 ? Boolean.FALSE : readOnly, label, trailing, transformation, singleLine);
    }
}

class Surfaces {
    /** Surface. */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float elevation, float shadow,
                               Object content, UiHost host, int changed, int mask) {
        Ui.surface(host, content);
    }

    /** LazyColumn. */
    public static void surface(Object modifier, Object state, Object padding, Object a3, Object a4, Object a5, Object a6, Object a7,
                               Object block, UiHost host, int changed, int mask) {
        Ui.lazyColumn(host, modifier, block);
    }
}

/** Surface. */
class Layout2 {
    public Spacing anchoredState;
    public EdgeOrientation orientation;

    public static void layout(Object modifier, Object shape, Object color, Object contentColor, Object elevation, Object shadow,
                              Object content, UiHost host, int changed, int mask) {
        Ui.surface(host, content);
    }

    public static void render(Object modifier, Object shape, Object color, Object contentColor, Object elevation, Object shadow,
                              Object content, UiHost host, int changed, int mask) {
        Ui.surface(host, content);
    }

    public static void show(Object modifier, Object shape, long color, long contentColor, float elevation, float shadow,
                            Object content, UiHost host, int changed, int mask) {
        Ui.surface(host, content);
    }
}

class SafeContentRecommendationFlow extends Layout2 {
}

/** The app theme wrapper: runs its content. */
class AppTheme {
    public static void render(Object dark, Object dynamic, Object content, UiHost host, int changed) {
        Ui.run(host, content);
    }
}

class SeekBarKt extends AppTheme {
}

class Scaffolds {
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, Object a5, Object a6,
                                Object a7, Object a8, Object content, UiHost host, int changed, int mask) {
        Ui.open(host, "scaffold", false, null);
        Ui.run(host, topBar);
        Ui.run3(host, new ScaffoldPadding(), content);
        Ui.run(host, bottomBar);
        Ui.run(host, fab);
        Ui.run(host, snackbar);
        Ui.close(host);
    }
}

/** The scaffold's content padding: none. */
final class ScaffoldPadding implements ContentPadding {
    /**
     * Both paddings are zero, unlike Material 3 Scaffold, which passes the space its top and
     * bottom bars take so content is not drawn under them.
     */
    public float topPadding() {
        return 0f;
    }

    public float bottomPadding() {
        return 0f;
    }
}

class Sheets {
    /** ModalBottomSheet. */
    public static void modalSheet(Object onDismiss, Object modifier, Object state, Object a3, Object a4, Object a5, Object a6,
                                  Object a7, Object a8, Object a9, Object a10, Object a11, Object content, UiHost host, int changed) {
        Ui.dialog(host, onDismiss);
        // Passes a null scope, where ModalBottomSheet gives its content a column scope.
        Ui.run3(host, null, content);
        Ui.close(host);
    }
}

class Dialogs {
    /** AlertDialog. */
    public static void popup(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text,
                             Object a7, Object a8, Object a9, Object a10, Object properties, UiHost host, int changed, int changed1, int mask) {
        Ui.alert(host, onDismiss, confirm, dismiss, icon, title, text);
    }

    /** A plain message dialog outside any composition. */
    public static void show(Context context, int title, int message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}

class StringResources {
    public static String get(int id, UiHost host) {
        return Ui.context(host).getString(id);
    }

    public static String stringResource(int id, UiHost host) {
        return Ui.context(host).getString(id);
    }

    public static String string(int id, UiHost host) {
        return get(id, host);
    }

    public static String format(int id, Object[] args, UiHost host) {
        return Ui.context(host).getString(id, args);
    }
}

/** Snackbar host state: shows each message as a toast. */
final class ToggleState {
    public void show(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}

class Lists {
    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    public static List toMutableList(Collection items) {
        return new ArrayList(items);
    }
}

/** Plain building blocks for the app's own screen bodies: a text, a labelled button, a switch row, a column or row. */
class PlainWidgets {
    public static void text(UiHost host, String text) {
        Ui.text(host, text, null);
    }

    public static void button(UiHost host, String label, Object onClick) {
        Ui.button(host, onClick, Boolean.TRUE, new ItemSource(0, false, (BiCallback) (c, ch) -> {
            Ui.text((UiHost) c, label, null);
            return UnitValue.INSTANCE;
        }));
    }

    public static void switchRow(UiHost host, String title, boolean checked, Object onChange) {
        Ui.open(host, "switchRow", true, null);
        Ui.text(host, title, null);
        Ui.toggle(host, checked, onChange, Boolean.TRUE);
        Ui.close(host);
    }

    public static void field(UiHost host, String label, String value, Object onValueChange, boolean password) {
        Ui.textField(host, value, onValueChange, null, Boolean.TRUE, Boolean.FALSE, label == null ? null : Ui.textLambdaOf(label), null,
                password ? new NoTransformation() : null, Boolean.TRUE);
    }

    /** An image from encoded bytes (JPEG/PNG); decoded once per byte array. */
    public static void image(UiHost host, byte[] data) {
        android.widget.ImageView view = Ui.leaf(host, "image", android.widget.ImageView.class);
        if (view.getTag() != data) {
            view.setTag(data);
            view.setImageBitmap(data == null ? null : android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length));
        }
    }

    public static void column(UiHost host) {
        Ui.open(host, "column", false, null);
    }

    public static void row(UiHost host) {
        Ui.open(host, "row", true, null);
    }

    public static void end(UiHost host) {
        Ui.close(host);
    }
}
