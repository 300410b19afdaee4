// Stand-in for Compose UI node, semantics, lazy-list and sheet internals that DispatchTask and DispatchTask2 touch: shapes only; no job reaches these kinds.
package unnamed;

import android.view.View;

import java.util.Map;

class Holder {
    Object value;
    StateCallback callback;
}

class UiNode {
    int kindSet;
    int aggregateKindSet;
    UiNode child;
    UiNode next;
}

class HeadNode extends UiNode {
}

class DelegatingUiNode extends UiNode {
    UiNode delegate;
}

class NodeChain {
    UiNode head;
    UiNode tail;
}

final class NodeVector {
    UiNode[] content;
    int size;

    NodeVector(UiNode[] content, int size) {
        this.content = content;
        this.size = size;
    }

    void add(UiNode node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}

final class NodeVectors {
    static UiNode pop(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return vector.content[--vector.size];
    }
}

interface NodeTracker {
    void track(UiNode node);
}

interface SemanticsReceiver {
}

interface SemanticsSource {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applyTo(SemanticsReceiver receiver);
}

class SemanticsConfig implements SemanticsReceiver {
    boolean clearing;
    boolean merging;
}

class NodeElement {
    boolean isAttached;
    Object coordinator;

    /**
     * create gives null and update ignores its node, whereas a Compose ModifierNodeElement makes a
     * new node in create and updates that node in update.
     */
    ModifierNode create() {
        return null;
    }

    void update(ModifierNode node) {
    }
}

final class NodeInvalidation {
    static void invalidate(Object coordinator) {
    }
}

class DrawNodes {
    static void invalidate(Object node) {
    }
}

final class MeasureNodes extends DrawNodes {
}

final class SemanticsNodes extends DrawNodes {
}

final class Locals {
    static final ConverterPair FACTORY = new ConverterPair();

    /** A CompositionLocal read from a node: no composition stands behind these nodes here. */
    static Object current(Object node, Object local) {
        return null;
    }
}

final class PrimaryLocal {
    static final Object key = new Object();
}

final class UiLocals {
    static final Object direction = new Object();
}

interface LocalValue {
}

interface DirectionInfo {
    boolean isReversed();
}

interface ScrollMeasurer {
    void ensure();
}

class ScrollNode {
    ScrollMeasurer measurer;
    boolean isAttached;
}

class IntCell {
    int value;
}

class HashedSet {
    Object[] elements;
    long[] metadata;
}

class PackedSet extends HashedSet {
    /**
     * clear leaves elements and metadata as they are, unlike androidx.collection's
     * MutableScatterSet, which empties the set.
     */
    void clear() {
    }
}

class PackedMap {
    Object[] values;
    long[] metadata;
}

class ObjectVector {
    Object[] content;
    int size;
}

interface ValueHook {
    void accept(Object value);
}

class Entry {
    Object key;
    int slot;
    Bag bag;
    java.util.Map map = new java.util.HashMap();

    void bindEntry(Object value, int slot, Object key, Bag bag) {
    }

    String text;
    PackedSet values;
    ValueHook hook;
}

class Store2 {
    final Object lock = new Object();
    Entry entry;
    boolean draining;
    ObjectVector map;

    boolean hasMore() {
        return false;
    }
}

class NodeState {
    boolean forceRecompose;
}

class VectorList {
    Object vector;
}

class TreeLayoutState {
    boolean lookaheadPending;
}

class TreeNode {
    Object lookaheadRoot;
    TreeLayoutState layoutState;
    VectorList children;

    Object children() {
        return children;
    }

    /**
     * No measure is ever pending here, and both static requests do nothing, whereas a Compose
     * LayoutNode tracks a pending measure and asks its owner to measure again.
     */
    boolean isMeasurePending() {
        return false;
    }

    static void requestLookaheadRemeasure(TreeNode node, boolean force, int mask) {
    }

    static void requestRemeasure(TreeNode node, boolean force, int mask) {
    }
}

class Owner {
    Handler2 handler;
    final Map snapshotObservers;
    Registry registry;
    Map restoredValues;
    TreeNode root;
    int currentIndex;
    PackedMap nodeStates;

    Owner(Map snapshotObservers) {
        this.snapshotObservers = snapshotObservers;
    }
}

class Owner2 {
    Object cachedValue;
}

class Owner3 extends Owner2 {
}

class Identity {
    Object value;
    ContentLabel label;
}

class ViewState {
    MutableStateHolder flagState;
}

class Flow2 {
    MutableStateHolder updates;
}

class Toggle {
    final java.util.concurrent.atomic.AtomicBoolean flag = new java.util.concurrent.atomic.AtomicBoolean();
    boolean enabled;
}

class Holder5 {
    View view;
}

final class Timestamp {
    final long nanos;

    Timestamp(long nanos) {
        this.nanos = nanos;
    }
}

class Size {
    long packedValue;

    static boolean isUnspecified(long packed) {
        return packed == 9205357640488583168L;
    }
}

class BrushState {
    ValueState shaderSize;
    Brush brush;
}

class Density {
    float value;
}

class Layout {
    MutableStateHolder densityState;
    Object anchor;
    Object offset;
    Object extent;
}

final class Geometry {
    static long pack(Object anchor, Object offset, Object extent, float density) {
        return 0L;
    }
}

final class OpenPosZ {
    final long packed;

    OpenPosZ(long packed) {
        this.packed = packed;
    }
}

class Request2 {
    boolean ready;
}

class Request3 {
}

final class TheaterStage {
    static void enter(Request3 request) {
    }
}

class DerivedValue {
    Object value;

    Object getValue() {
        return value;
    }
}

class ListLayoutInfo {
    DerivedValue measureInfo;
    java.util.List items;
}

class ListLayoutState {
    ListLayoutInfo layout;
}

class ItemProvider {
}

class MeasureInfo {
}

final class ProviderScope {
    ProviderScope(MeasureInfo measureInfo, ItemProvider provider) {
    }
}

final class ListMeasurePolicy {
    ListMeasurePolicy(ListLayoutState state, ItemProvider provider, ProviderScope scope) {
    }
}

enum SheetPosition {
    Hidden, Expanded, PartiallyExpanded, Dismissed
}

class SettledState {
}

class TransitionState {
    Object confirmChange;
    Object current;
    Object target;

    Object current() {
        return current;
    }

    void setTarget(Object target) {
        this.target = target;
    }
}

class SheetSpec {
}

class SheetOptions {
}

final class DefaultParams {
    static final DefaultParams INSTANCE = new DefaultParams();
}

final class SheetController {
    final TransitionState state = new TransitionState();

    SheetController(SheetSpec spec, DefaultParams params, SheetOptions options) {
    }
}

class BottomSheetModel {
    TransitionState anchoredState;
}

class ModelTask extends CoroutineBlock {
    final BottomSheetModel model;
    final byte kind;

    ModelTask(BottomSheetModel model, ContinuationHandle completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new ModelTask(model, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ModelTask) create((ContinuationHandle) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Finishes at once without touching model or kind, so no sheet state moves when this block
     * runs.
     */
    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

class ModelKey {
}

interface SheetAnchor {
    float position();
}

final class ViewModelRef {
    final ModelKey key;
    final Callback1 callback;
    SheetAnchor anchor;
    Payload state;

    ViewModelRef(ModelKey key, Callback1 callback) {
        this.key = key;
        this.callback = callback;
    }
}

interface FloatHolder {
    float get();
}

interface Releasable {
    void release();
}

class Counter {
    int count;

    int get() {
        return count;
    }
}

class RefCounted {
    Object count;
}

class CallbackHolder {
    Callback2 listener;
}

class Tracker {
    void record(Object value) {
    }

    void detach(Subscription subscription, Object cause) {
    }
}

class Subscription implements Pending {
    Tracker tracker;

    Subscription() {
    }

    Subscription(Object publisher) {
    }

    Subscription(Object source, Object observer, byte kind) {
    }
}

class PendingWork {
    Token token;
    java.util.List entries;
    Subscription subscription;
}

final class MatchFilter implements Action2 {
    final Object token;
    final byte kind;

    MatchFilter(Object token, byte kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == token;
    }
}

class LinkOwner {
}

interface NavAction {
}

class ViewAction implements NavAction {
    String url;
}

class LinkTarget {
    NavAction action;
}

class UriOpener {
    android.content.Context context;
}

class PendingIntents {
    /** Sends a text-classification action; a cancelled intent is ignored. */
    static void dispatch(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }
}

final class IntentLauncher extends PendingIntents {
    static void launch(android.app.PendingIntent intent) {
        dispatch(intent);
    }
}
