// Stand-in for the Compose runtime, layout and Material 3 pieces the generator and crop screens call (renamed holders below): each emits a plain Android view or nothing; sizes, colours and shapes are ignored.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

// Value types.
interface FillModifier extends Modifier {
}

interface NodeSetter {
}

interface NodeConstructor {
}

interface ColumnMeasurePolicy {
}

interface Measure2 {
}

interface CompositionKey {
}

interface VerticalAlignment {
}

interface HorizontalAlignment {
}

/** The scaffold's content padding. */
interface ComposableScope {
    float topPadding();

    float bottomPadding();
}

/** A float value read by the generator's save step. */
interface ResultConsumer {
    float getFloatValue();
}

/** The restart scope endRestartGroup hands back (null here: the stand-in recomposes from the root). */
class RestartScope {
    public Object block;
}

final class LocalValues {
    static final Tag2 typography = new Tag2(false, new ThemeValues());
}

final class LocalMap {
}

final class EffectScopeContext {
}

/** LaunchedEffect: runs its block once on the next main-looper turn after it is remembered. */
final class LaunchedEffectHandle {
    /**
     * The block gets null as its scope and is never cancelled, unlike Compose's LaunchedEffect,
     * which passes a CoroutineScope and cancels the job when the effect leaves composition.
     */
    LaunchedEffectHandle(EffectScopeContext context, Action2 block) {
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(null));
    }
}

class CompositionLocals {
    public static final Tag2 CONTEXT = Keys.context;
    public static final Tag2 current = Themes.key;
}

class ComposerConstants {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
    public static final EmptySlot Empty = EmptySlot.EMPTY;
}

class TypographyLocals {
    public static final Tag2 STYLES = new Tag2(false, new TextStyles());
}

class ColorPalette extends ThemeColors {
}

class ColorPalettes {
    public static final Tag2 LOCAL = new Tag2(false, new ColorPalette());
}

final class TextStyle {
}

final class TextStyleSet {
    public TextStyle labelStyle = new TextStyle();
    public TextStyle passwordStyle = new TextStyle();
}

final class TextAlignment {
    TextAlignment(int value) {
    }
}

final class RoundedShape {
}

final class FloatRange {
    final float start;
    final float end;

    FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}

final class ArrangementAlignment {
    ArrangementAlignment(byte kind) {
    }
}

final class SpacedArrangement {
    SpacedArrangement(float space, Object alignment) {
    }
}

final class PlainAlignment implements VerticalAlignment, HorizontalAlignment {
}

final class EmptyModifier implements UiModifier, FillModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

/** The navigation drawer's value. */
enum PanelValue {
    Closed, Open
}

// Modifiers: accepted and ignored.
class Sizes {
    public static UiModifier padEach(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static UiModifier padSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    /**
     * This and endPadding always return 0, whereas Compose's calculateStartPadding and
     * calculateEndPadding return the padding for the layout direction, so 16 dp of start padding
     * gives 16 dp there.
     */
    public static float startPadding(ContentPadding padding, LayoutDirection direction) {
        return 0f;
    }

    public static float endPadding(ContentPadding padding, LayoutDirection direction) {
        return 0f;
    }

    public static PaddingSpec paddingValues(float start, float top, float end, float bottom, int mask) {
        return new PaddingSpec();
    }

    public static UiModifier padSymmetricMasked(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.EMPTY;
    }

    public static final UiModifier FULL_WIDTH = ModifierChain.EMPTY;

    public static UiModifier size(Object modifier, float size) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier width(Object modifier, float width) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier padAll(UiModifier modifier, float all) {
        return modifier;
    }

    public static UiModifier padBy(UiModifier modifier, Object padding) {
        return modifier;
    }
}

class SizeModifiers {
    public static final Modifier fillMaxSize = ModifierChain.EMPTY;
    public static final FillModifier fillMaxWidth = ModifierChain.EMPTY;

    public static Modifier height(Object modifier, float height) {
        return ModifierChain.EMPTY;
    }

    public static Modifier heightIn(Object modifier, float min, float max, int mask) {
        return ModifierChain.EMPTY;
    }

    public static Modifier withSize(Object modifier, float size) {
        return ModifierChain.EMPTY;
    }
}

class PaddingModifiers {
    public static Modifier paddingSides(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.EMPTY;
    }

    public static Modifier paddingAxes(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.EMPTY;
    }

    public static Modifier paddingAll(Object modifier, float all) {
        return ModifierChain.EMPTY;
    }
}

class BackgroundModifiers extends Backgrounds {
}

class RowScopeModifiers {
    public static Modifier weighted() {
        return ModifierChain.EMPTY;
    }
}

class Shapes {
    public static final RoundedShape pill = new RoundedShape();

    public static RoundedShape rounded(float radius) {
        return new RoundedShape();
    }
}

class Colors {
    public static final long black = ColorSpec.black;
    public static final long gray = color(0xff808080L);

    public static final long transparent = 0L;
    public static final long unspecified = 16L;

    public static long color(long argb) {
        return argb << 32;
    }

    /**
     * The alpha argument is ignored and the colour comes back unchanged, unlike Compose's
     * Color.copy(alpha = ...), which replaces the alpha channel.
     */
    public static long withAlpha(float alpha, long color) {
        return color;
    }
}

class Modifiers {
    public static final ModifierChain fillWidth = ModifierChain.EMPTY;
    public static final ModifierChain fillSize = ModifierChain.EMPTY;

    public static UiModifier size(Object modifier, float size) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier fillHeight(Object modifier) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier height(Object modifier, float height) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier materialize(UiHost host, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier heightMin(Object modifier, float min, float max, int mask) {
        return ModifierChain.EMPTY;
    }

    public static UiModifier width(Object modifier, float width) {
        return Sizes.width(modifier, width);
    }

    public static ModifierChain apply(Modifier modifier, Object style) {
        return ModifierChain.EMPTY;
    }
}

class ModifierMaterializer {
    public static Modifier materialize(UiHost host, Modifier modifier) {
        return modifier;
    }

    public static ModifierChain materialize(UiHost host, BaseModifier modifier) {
        return ModifierChain.EMPTY;
    }
}

// Layout policies and raw layout nodes.
class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = new PlainAlignment();
    public static final HorizontalAlignment columnAlignment = new PlainAlignment();
    public static final Object boxAlignment = new PlainAlignment();
    public static final VerticalAlignment rowAlignment = new PlainAlignment();
    public static final VerticalAlignment buttonRowAlignment = new PlainAlignment();
    public static final HorizontalArrangement horizontalStart = new Dimension();
    public static final VerticalArrangement verticalTop = new Dimension();
    public static final VerticalArrangement verticalCenter = new Dimension();
}

class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.COLUMN;
    }
}

class RowLayout {
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, UiHost host, int changed) {
        return LayoutPolicy.ROW;
    }
}

class BoxLayout {
    public static Measure2 measurePolicy(Object alignment, boolean propagate) {
        return LayoutPolicy.COLUMN;
    }
}

class NodeFactories {
    public static final NodeFactories INSTANCE = new NodeFactories();
    public static final NodeFactory CONSTRUCTOR = UiNodes.DEFAULT;
}

class NodeSetters {
    public static final KeySetter SET_MEASURE_POLICY = Key.setMeasurePolicy;
    public static final KeySetter SET_LOCAL_MAP = Key.setResolvedCompositionLocals;
    public static final KeySetter SET_KEY = Key.setCompositeKeyHash;
    public static final KeySetter SET_MODIFIER = Key.setModifier;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter setCompositeKeyHash = SET_KEY;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final KeySetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final KeySetter LOCAL_MAP = SET_LOCAL_MAP;
    public static final KeySetter COMPOSITE_HASH = SET_KEY;
    public static final KeySetter MODIFIER = SET_MODIFIER;
}

class NodeUpdater {
    public static void update(NodeSetter setter, UiHost host, Object value) {
        host.apply(setter, value);
    }

    public static void updateIfChanged(NodeSetter setter, UiHost host, Object value) {
        // Applies the value on every call, unlike Compose's Updater.set, which skips a value equal
        // to the one already remembered; update above likewise applies every time.
        host.apply(setter, value);
    }

    public static void provideDefaultState(UiHost host) {
    }

    public static void applyPendingKeyHash(UiHost host) {
    }
}

class KeyHashHelper {
    public static void applyKeyHash(int hash, UiHost host, NodeSetter setter, UiHost host2) {
    }
}

// Components.
class SurfaceLayout extends Layout2 {
}

class ScaffoldLayout extends Scaffolds {
    public static void show(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, int a5, long a6, long a7,
                            Object a8, Object content, UiHost host, int changed, int mask) {
        scaffold(modifier, topBar, bottomBar, snackbar, fab, a5, a6, a7, a8, content, host, changed, mask);
    }
}

class TextLabel {
    public static void show(Object text, Object modifier, long color, long fontSize, Object a4, Object a5, long a6, Object a7, long a8,
                            int a9, boolean a10, int a11, int a12, Object style, UiHost host, int changed, int changed1, int mask) {
        Ui.text(host, text, modifier);
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object a4, Object a5, long a6, Object a7, long a8,
                            int a9, boolean a10, int a11, int a12, Object style, UiHost host, int changed, int changed1, int mask) {
        Ui.text(host, text, modifier);
    }
}

class TextViews {
    public static void text(Object text, Object modifier, long color, long fontSize, Object a4, Object a5, long a6, Object a7, long a8,
                            int a9, boolean a10, int a11, int a12, Object style, UiHost host, int changed, int changed1, int mask) {
        Ui.text(host, text, modifier);
    }

    public static void annotatedText(Object text, Object modifier, long color, long fontSize, long a4, Object align, long a6, int a7,
                                     boolean a8, int a9, int a10, Object a11, Object a12, Object style, UiHost host, int changed, int mask) {
        Ui.text(host, text, modifier);
    }
}

class SwitchControl {
    public static void show(boolean checked, Object onChange, Object modifier, boolean enabled, Object colors, UiHost host, int changed, int mask) {
        Ui.toggle(host, checked, onChange, (mask & 8) != 0 ? Boolean.TRUE : enabled);
    }
}

class Buttons {
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                    Object border, Object content, UiHost host, int changed, int mask) {
        Ui.button(host, onClick, (mask & 4) != 0 ? Boolean.TRUE : enabled, content);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                      Object border, Object padding, Object content, UiHost host, int changed, int mask) {
        Ui.button(host, onClick, (mask & 4) != 0 ? Boolean.TRUE : enabled, content);
    }
}

/** A slider: a SeekBar over the range in whole steps; moving it calls the value callback with the new float. */
class Sliders {
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, FloatRange range, Object a5, Object a6,
                              UiHost host, int changed) {
        SeekBar bar = Ui.leaf(host, "slider", SeekBar.class);
        bar.setOnSeekBarChangeListener(null);
        bar.setMax(Math.round(range.end - range.start));
        // Values are rounded to whole steps, unlike Compose's continuous Slider: for the range
        // 0.5..10.5 and value 3.7, max is 10 and progress round(3.2) = 3, so moving the bar
        // reports 0.5 + progress, such as 3.5.
        bar.setProgress(Math.round(value - range.start));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Ui.callWith(onValueChange, range.start + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}

/** AndroidView: the factory builds the view once; later passes reuse it. */
class AndroidViews {
    static android.view.View view(UiHost host, Action2 factory) {
        String path = host.childPath("androidView");
        android.view.View v = host.views.get(path);
        if (v == null) {
            v = (android.view.View) factory.invoke(Ui.context(host));
        }
        host.place(path, v);
        return v;
    }
}

class Spacers {
    /**
     * Adds no view, so no gap appears, unlike Compose's Spacer, which takes up the size its
     * modifier gives.
     */
    public static void spacer(UiHost host, Object modifier) {
    }

    /** HorizontalDivider: a line only, nothing to show. */
    public static void divider(Object modifier, float thickness, long color, UiHost host, int changed, int mask) {
    }
}

class IconDrawer {
    public static void draw(Object icon, Object description, Object modifier, long tint, UiHost host, int changed, int mask) {
        Ui.icon(host, String.valueOf(icon));
    }
}

// Vector icons.
class VectorIcon extends ImageVector {
    VectorIcon(String name) {
        super(name);
    }
}

final class VectorIconBuilder extends ImageVectorBuilder {
    VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    /**
     * Keeps only the name and drops any path data added to the builder, unlike Compose's
     * ImageVector.Builder.build, which returns the full vector.
     */
    @Override
    VectorIcon build() {
        return new VectorIcon(name);
    }
}

final class VectorPathBuilder extends PathBuilder {
    VectorPathBuilder() {
        super((byte) 0);
    }
}

class Helpers {
    static VectorPathBuilder newPath(float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(x, y);
        return path;
    }

    static String concat(int value, String prefix) {
        return prefix + value;
    }
}

class PathHelpers {
    static void moveAndLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}

class CheckCircleIconCache {
    static VectorIcon icon;
}

// Flow buffering (library code no job reaches): the smallest shapes.
interface DataFlow {
}

interface FusibleDataFlow extends DataFlow {
    DataFlow fuse(Object context, int capacity, OverflowPolicy policy);
}

final class BufferedDataFlow implements DataFlow {
    BufferedDataFlow(int capacity, OverflowPolicy policy, Object context, DataFlow flow) {
    }
}

enum OverflowPolicy {
    SUSPEND, DROP_OLDEST
}

class RangePacker {
    static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
