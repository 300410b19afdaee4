// Stand-in for the Compose runtime, lazy-layout, context-menu, toolbar and Material pieces that LambdaDispatcher's kinds name (ComposeContext is the composer under its fourth name): the smallest shapes that compile; the few components map onto the plain view stand-in.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The composer under its fourth name, with the runtime internals a library kind reads. */
class ComposeContext extends Composer {
    public long compoundKeyHash;
    public int groupNodeCount;
    public boolean reusing;
    public int reusingGroup = -1;
    public GroupReader reader = new GroupReader();
    public ChangeListWriter changeListWriter = new ChangeListWriter();
    public Object invalidations;

    ComposeContext(ComposeHost host) {
        super(host);
    }

    /**
     * Always a new, empty map, while Compose's composer returns the composition locals in scope at
     * that point.
     */
    public LocalMap currentLocalMap() {
        return new LocalMap();
    }

    public void startReplaceGroup(int key) {
        open(key);
    }

    public void startKeyedGroup(Object key) {
        open(key);
    }

    public void skipGroup() {
    }
}

final class GroupReader {
    int currentGroup;
    int currentEnd;
    int parent;

    void skipToGroupEnd() {
    }
}

final class OperationStack {
    void push(Object operation) {
    }
}

final class ChangeListWriter {
    final ChangeList changeList = new ChangeList((byte) 0);

    void flushPending(boolean all) {
    }
}

final class DeactivateOperation {
    static final DeactivateOperation INSTANCE = new DeactivateOperation();
}

/** A composable lambda under another name. */
class ComposableBlock extends ItemSource {
    ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

/** A one-argument callback under another name. */
interface UnaryFunction extends Action2 {
}

class ChangedFlags {
    static int update(int flags) {
        return flags;
    }
}

class BaseModifier implements Modifier {
    static final BaseModifier INSTANCE = new BaseModifier();
}

class SelectionPredicate {
    boolean matches(Object item) {
        return false;
    }
}

class SelectionHolder {
    SelectionPredicate predicate = new SelectionPredicate();
}

class EventSink {
    void emit(Object event) {
    }
}

class ItemSink {
    EventSink events = new EventSink();

    void insert(int index, Input input) {
    }
}

class PressHelper {
    static void apply(ModifierChain chain, BinaryFunction content, UiHost host, int changed) {
    }
}

class AlignmentSpec {
    static final Dimension TOP = new Dimension();

    void draw(ComposableBlock block, UiHost host, int changed) {
    }
}

class ScopeContent {
    ScopeContent(SubcomposeContext scope, long constraints) {
    }
}

class SubcomposeContext {
    /**
     * Composes nothing and gives null, while Compose's subcompose composes the content and returns
     * its measurables.
     */
    Object subcompose(Object slot, ComposableBlock content) {
        return null;
    }
}

class ConstraintsValue {
    long packed;

    /**
     * Always 0, while Compose's Constraints decodes the maximum width from the packed value.
     */
    static int maxWidth(long constraints) {
        return 0;
    }
}

class MeasureBlock {
    Object measure(SubcomposeContext scope, Object measurables, long constraints) {
        return null;
    }
}

class ClickHelper {
    static void install(ModifierChain chain, UnaryFunction action, UiHost host, int changed) {
    }
}

class ImageSource {
}

class ImageContent {
    void show(ImageSource source, UiHost host, int changed) {
    }
}

class UriPresenter {
    static void show(Uri uri, UnaryFunction action, UiHost host, int changed) {
    }
}

class ScrollTarget {
}

class ScrollHelper {
    void show(ScrollTarget target, UiHost host, int changed) {
    }
}

class ProgressHelper {
    void show(ProgressState state, UiHost host, int changed) {
    }
}

class ContextMenuData {
}

class ContextMenuDataSource {
}

class ContextMenuState {
}

class ContextMenuHost {
    static void show(ContextMenuState state, ContextMenuData data, UiHost host, int changed) {
    }
}

class ToolbarState {
}

class ToolbarHost {
    void show(ToolbarState state, UiHost host, int changed) {
    }
}

class TextStyleSource {
}

class TextFieldPadding {
    TextFieldPadding(int a, int b, int mask) {
    }
}

class Paddings {
    /**
     * Returns the modifier unchanged, while Compose's Modifier.padding(horizontal, vertical) adds
     * that padding.
     */
    static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }
}

/** Edit-field handlers made by the edit screen's dialogs; none is created in this commit. */
class ValueChangeHandler implements UnaryFunction {
    final MutableStateHolder state;

    ValueChangeHandler(MutableStateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}

class ValueActionHandler implements Action, Callback {
    ValueActionHandler(NullableState state, UnaryFunction action, byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}

class FieldEditListener extends ValueActionHandler {
    FieldEditListener(MutableStateHolder state, MutableStateHolder other, byte kind) {
        super(null, null, kind);
    }
}

interface NullableState extends StateHolder {
}

class FieldKind {
}

class FieldNames {
    static String displayName(Context context, FieldKind kind) {
        return String.valueOf(kind);
    }
}

class ImageItem {
    long id;
    long parentId;
    boolean archived;
    byte[] data;
}

class CollectionUtils {
    static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    static List listOf(Object... items) {
        return java.util.Arrays.asList(items);
    }
}

/** The edit-field dialogs' icons and button labels. */
class DialogDefaults {
    static final ItemSource FIELD_LABEL = Ui.textLambdaOf("Name");
    static final ItemSource ACTION_ICON = Ui.iconLambda("Done");
    static final ItemSource DIALOG_ICON = Ui.iconLambda("Delete");
    static final ItemSource CONFIRM_LABEL = Ui.textLambda(android.R.string.ok);
    static final ItemSource DISMISS_LABEL = Ui.textLambda(android.R.string.cancel);
}

/** TextField (22 arguments; onValueChange a UnaryFunction). */
class TextFieldImpl {
    static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object style,
                          Object label, Object placeholder, Object leading, boolean error, Object transformation, Object options,
                          Object actions, boolean singleLine, int maxLines, int minLines, Object interaction, Object colors,
                          UiHost host, int changed, int changed1, int mask) {
        // Only the enabled and readOnly defaults follow Compose's mask bits; the placeholder is
        // passed as null, and style, leading icon, error, options, actions, line limits and
        // colours, which TextField applies, are dropped.
        Ui.textField(host, value, onValueChange, modifier, (mask & 8) != 0 ? Boolean.TRUE : enabled,
                (mask & 16) != 0 ? Boolean.FALSE : readOnly, label, null, transformation, singleLine);
    }
}

/** LazyColumn (12 arguments). */
class DialogHelper {
    static void Dialog(Object modifier, Object state, Object padding, Object a3, Object a4, Object a5, boolean a6, Object a7,
                       Object block, UiHost host, int changed, int mask) {
        // Only the modifier and item block reach Ui.lazyColumn; the list state, content padding
        // and other layout arguments LazyColumn applies are dropped.
        Ui.lazyColumn(host, modifier, block);
    }
}

/** IconButton (10 arguments). */
class IconButtonHelper {
    static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object shape,
                           Object content, UiHost host, int changed, int mask) {
        Ui.button(host, onClick, (mask & 4) != 0 ? Boolean.TRUE : enabled, content);
    }
}

/** TextButton (9 arguments). */
class IconHelper {
    static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, UiHost host,
                       int changed, int mask) {
        Ui.button(host, onClick, (mask & 4) != 0 ? Boolean.TRUE : enabled, content);
    }
}

class RowPolicies {
    static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, UiHost host, int changed) {
        // Ignores arrangement and alignment and returns the shared LayoutPolicy.ROW, while
        // Compose's rowMeasurePolicy builds a policy from them.
        return LayoutPolicy.ROW;
    }
}

class Updaters {
    static void set(KeySetter setter, UiHost host, Object value) {
        host.apply(setter, value);
    }

    static void syncHash(UiHost host) {
    }
}

class RememberHolder {
}

class ReuseMarker {
}

class ObserverSet {
    void add(Object item) {
    }
}

class RememberTracker {
    Object rememberSet;

    void deactivate(NodeHandle node) {
    }
}

class SlotTableWriter {
}

class ReleasableNode {
    void release() {
    }
}

class ComposeRuntimeUtils {
    static void checkSlot(SlotTableWriter writer, int index, Object value) {
    }

    static void removeRange(int start, int end, Object invalidations) {
    }
}

class RuntimeChecks {
    static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }
}

class LayoutChecks extends RuntimeChecks {
}

class ActiveContentState {
    MutableStateHolder active;
}

class DensityScope {
    int roundToPx(float value) {
        // Rounds the value as given, as at density 1, while Compose's roundToPx first scales dp by
        // the density.
        return Math.round(value);
    }
}

class GridSlotsProvider {
    Collection calculate(DensityScope density, int width, int spacing) {
        return new ArrayList();
    }
}

class SpacingArrangement {
    float getSpacing() {
        return 0f;
    }

    void arrange(DensityScope density, int width, int[] sizes, LayoutDir direction, int[] positions) {
    }
}

class GridLayoutResult {
    GridLayoutResult(int[] sizes, int[] positions, boolean reverse) {
    }
}

class LazyItemProvider {
    int getItemCount() {
        return 0;
    }

    Object getKey(int index) {
        return index;
    }

    int getIndex(Object key) {
        return -1;
    }
}

class LazyContentHolder {
    Callback itemProviderState;
    Object saveableState;
}

class CachedItem {
    int lastIndex;
    Object key;
}

class ItemDisposer implements UnaryFunction {
    ItemDisposer(CachedItem item, byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}

class Effects {
    /** rememberCoroutineScope. */
    static ScopeProvider scope(UiHost host) {
        return ScopeHandle.main();
    }

    /** LaunchedEffect(key). */
    static void launch(Object block, UiHost host, Object key) {
        Rememberers.effect(block, host, key);
    }

    /**
     * Never runs the effect, so no dispose callback exists, unlike DisposableEffect, which runs it
     * and disposes on key change or leave.
     */
    static void disposable(Object key, UnaryFunction effect, UiHost host) {
    }
}

class LazyMeasureScope {
    LazyMeasureScope(LazyContentHolder holder, SubcomposeContext scope) {
    }
}

class LazyMeasurePolicy {
    Object measure(LazyMeasureScope scope, long constraints) {
        return null;
    }
}

class LayoutScopeContent {
}


/** The edit screen's field row (made by code not in this commit). */
class FieldRows {
    static void render(FieldEntry entry, Action onClick, UiHost host, int changed) {
        Ui.text(host, entry.name, null);
    }
}
