/*
 * Packs many small callbacks into one Callback class: the kind byte picks a case in invoke, and
 * first, second and third hold that case's three captured objects. The general constructor sets
 * any kind, while the typed constructor fixes kind 7. The cases include reading the vault's
 * key-derivation salt, atomic counter updates, edits to state holders, layout and hit-test
 * bookkeeping, composer state swapping, and listener or network-callback teardown.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SwitchAction implements Callback {

    /**
     * Selects the case run by invoke; the typed constructor fixes it at 7.
     */
    public final byte kind;

    /**
     * Each case casts the three captured objects to its own types, so a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Builds a kind 7 action; the owner argument is not kept.
     */
    public SwitchAction(Composer composer, ParentContext parent, Registration registration, ScopeOwner owner) {
        super();
        this.kind = (byte) 7;
        this.first = composer;
        this.second = parent;
        this.third = registration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0: returns a copy of the vault's salt and its count, loading or creating
                // the shared value in store.session on first use.
                App app = (App) this.first;
                String log = (String) this.second;
                EventUploader[] componentHelperArr = (EventUploader[]) this.third;
                App instance = App.instance;
                VaultRepository store = app.getPasswordStore();
                // componentHelperArr must have at least one element; only the first is used.
                Cipher2 cipher = new Cipher2(2, log, componentHelperArr[0]);
                try {
                    // Reuse the cached key-derivation parameters; load or generate them on first use.
                    FlaggedValue cached = store.session;
                    // On a miss, a VaultSalt found with the cipher is marked persisted. Otherwise
                    // a fresh random salt paired with 600000 is marked not persisted.
                    if (cached == null) {
                        VaultSalt loaded = store.findDecryptedV4(cipher);
                        if (loaded != null) {
                            cached = new FlaggedValue(true, loaded);
                        } else {
                            byte[] newSalt = RandomBytes.generate();
                            VaultSalt generated = new VaultSalt(600000, newSalt);
                            cached = new FlaggedValue(false, generated);
                        }
                        // Under the store lock, a value another thread stored is kept unless it is
                        // not persisted and ours is. So two fresh salts settle on whichever was
                        // stored first, while a found one replaces a fresh one.
                        synchronized (store.lock) {
                            FlaggedValue current = store.session;
                            // A stored value wins over a freshly generated one.
                            if (current != null && (current.persisted || !cached.persisted)) {
                                cached = current;
                            } else {
                                store.session = cached;
                            }
                        }
                    }
                    byte[] salt = ((VaultSalt) cached.value).salt;
                    // Arrays.copyOf gives the caller its own bytes, so changes to the returned
                    // salt cannot reach the cached one.
                    byte[] saltCopy = Arrays.copyOf(salt, salt.length);
                    int iterations = ((VaultSalt) cached.value).version;
                    return new VaultSalt(iterations, saltCopy);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new StoreException(e.getMessage(), e);
                }
            }
            case 1: {
                // Kind 1: releases the guard, then atomically decrements the channel counter.
                Guard guard = (Guard) this.first;
                Channel channel = (Channel) this.second;
                Slot slot = (Slot) this.third;
                guard.release();
                AtomicInteger atomicInteger = (AtomicCounter) channel.counter;
                int i = slot.index;
                int i2;
                // Decrement the counter only while its slot bits still match.
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, ((i2 >>> 27) & 15) == i ? i2 - 1 : i2));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: once the condition is met, launches a coroutine and resets the holder to
                // false; otherwise it does nothing.
                Condition condition = (Condition) this.first;
                ScopeProvider scopeProvider = (ScopeProvider) this.second;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.third;
                if (condition.isMet()) {
                    CoroutineLauncher.launch(scopeProvider, null, null, new ContinuationDispatch(condition, null, (byte) 1), 3);
                    mutableStateHolder.setValue(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: returns the rect to bring into view, translated by the coordinator's
                // computed offset, or null when computeRect gives none.
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.first;
                ComponentState componentState = (ComponentState) this.second;
                Coordinates coordinates = (Coordinates) this.third;
                Object invoke;
                FloatRect compute = BringIntoViewNode.computeRect(bringIntoViewNode, componentState, coordinates);
                if (compute != null) {
                    NodeCoordinator nodeCoordinator = bringIntoViewNode.coordinator;
                    // An unset lastPosition means the node has not been placed yet, which
                    // Preconditions.check reports.
                    if (LongUtil.isUnset(nodeCoordinator.lastPosition, -1L)) {
                        Preconditions.check("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    invoke = compute.translate(nodeCoordinator.calculateOffset(compute, nodeCoordinator.requestedSize(), 0L) ^ (-9223372034707292160L));
                } else {
                    invoke = null;
                }
                return invoke;
            }
            case 4: {
                // Kind 4: settles pending bring-into-view entries, then runs the hit test and
                // stores its result in ref.value.
                NodeCoordinator nodeCoordinator2 = (NodeCoordinator) this.first;
                Ref ref = (Ref) this.second;
                HitTestResult hitTestResult = (HitTestResult) this.third;
                Unit unit = Unit.INSTANCE;
                TypedHolder typedHolder = nodeCoordinator2.pendingHolder;
                // Pops entries from the end while their rect is absent or still valid, invoking
                // each callback with Unit after removing it. The first entry with an invalid rect
                // stops the loop and stays queued.
                while (true) {
                    ObjectArrayList objectArrayList = (ObjectArrayList) typedHolder.value;
                    int i3 = objectArrayList.size;
                    if (i3 == 0) {
                        break;
                    }
                    if (i3 == 0) {
                        Assertions.fail("MutableVector is empty.");
                        return null;
                    }
                    i3--;
                    FloatRect value = (FloatRect) ((PendingEntry) objectArrayList.elements[i3]).source.get();
                    if (value != null && !NodeCoordinator.isValid(nodeCoordinator2, value, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectArrayList pending = (ObjectArrayList) typedHolder.value;
                    ((PendingEntry) pending.removeAt(pending.size - 1)).callback.invoke(unit);
                }
                // The requested flag is cleared only when the pending rect exists and is valid.
                if (nodeCoordinator2.pendingRectRequested) {
                    FloatRect rect = (FloatRect) nodeCoordinator2.pendingRect.get();
                    if (rect != null && NodeCoordinator.isValid(nodeCoordinator2, rect, 0L, 0L, 3)) {
                        nodeCoordinator2.pendingRectRequested = false;
                    }
                }
                ref.value = nodeCoordinator2.hitTest(hitTestResult, 0L);
                return unit;
            }
            case 5: {
                // Kind 5: removes the selected entry from the list and keeps the index-keyed map
                // aligned with the new positions.
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.first;
                MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.second;
                MutableStateHolder mutableStateHolder4 = (MutableStateHolder) this.third;
                List copyOf = CollectionsKt.toMutableList((List) mutableStateHolder2.getValue());
                int indexOf = copyOf.indexOf((FieldEntry) mutableStateHolder3.getValue());
                // Example: list [a, b, c] with b selected and map {0: x, 1: y, 2: z}. Key 1 is
                // dropped, giving {0: x, 2: z}, then keys above 1 shift down, giving {0: x, 1: z},
                // and the list becomes [a, c]. When the selection is not in the list, the map is
                // left alone.
                if (indexOf >= 0) {
                    copyOf.remove(indexOf);
                    Map map = (Map) mutableStateHolder4.getValue();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it2 = map.entrySet().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (((Number) ((Map.Entry) next).getKey()).intValue() != indexOf) {
                            linkedHashMap.put(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue());
                        }
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapCapacity.capacityFor(linkedHashMap.size()));
                    Iterator it3 = linkedHashMap.entrySet().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it3.next();
                        int intValue = ((Number) entry.getKey()).intValue();
                        if (intValue > indexOf) {
                            intValue--;
                        }
                        linkedHashMap2.put(Integer.valueOf(intValue), entry.getValue());
                    }
                    mutableStateHolder4.setValue(linkedHashMap2);
                }
                // The list always gets a new ArrayList, changed or not, and the selection is
                // always cleared.
                mutableStateHolder2.setValue(new ArrayList(copyOf));
                mutableStateHolder3.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6: with no labels, shows a short toast; otherwise sets the second holder to
                // true.
                Context context = (Context) this.first;
                MutableStateHolder stateHolder = (MutableStateHolder) this.second;
                MutableStateHolder stateHolder2 = (MutableStateHolder) this.third;
                if (((List) stateHolder.getValue()).isEmpty()) {
                    Toast.makeText(context, R.string.toast_no_labels, Toast.LENGTH_SHORT).show();
                } else {
                    stateHolder2.setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7: runs drainChanges with parentContext and registration swapped in, groups
                // and scopes set to null, and skipping turned off.
                Composer composer2 = (Composer) this.first;
                ParentContext parentContext = (ParentContext) this.second;
                Registration registration = (Registration) this.third;
                ComposerState composerState = composer2.state;
                ParentContext parentContext2 = composerState.parent;
                // Each nested finally restores one saved value, innermost first, so the composer
                // and its state are put back even if drainChanges throws.
                try {
                    composerState.parent = parentContext;
                    Registration registration2 = composer2.registration;
                    int[] iArr = composer2.groups;
                    ScopeList scopeList = composer2.scopes;
                    composer2.groups = null;
                    composer2.scopes = null;
                    try {
                        composer2.registration = registration;
                        boolean z = composerState.skipping;
                        try {
                            composerState.skipping = false;
                            composer2.drainChanges(null, null);
                        } finally {
                            composerState.skipping = z;
                        }
                    } finally {
                        composer2.registration = registration2;
                        composer2.groups = iArr;
                        composer2.scopes = scopeList;
                    }
                } finally {
                    composerState.parent = parentContext2;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8: unregisters the network callback only while state.registered is set,
                // since ConnectivityManager throws when asked to unregister a callback it does not
                // hold.
                ActionState state = (ActionState) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.third;
                if (state.registered) {
                    Logger.get().log(Tags.NETWORK, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallbackHolder);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9: for non-blank text, looks it up through action2. A null result clears
                // both the text and the stored number, and a number result is stored. Blank text
                // changes nothing.
                Action2 action2 = (Action2) this.first;
                MutableStateHolder stateHolder2 = (MutableStateHolder) this.second;
                MutableStateHolder stateHolder3 = (MutableStateHolder) this.third;
                if (!StringsKt.isBlank((String) stateHolder2.getValue())) {
                    Integer num = (Integer) action2.invoke((String) stateHolder2.getValue());
                    if (num == null) {
                        stateHolder2.setValue("");
                        stateHolder3.setValue(null);
                    } else {
                        stateHolder3.setValue(num);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10: passes the field to the action, then clears the holder.
                Action2 action3 = (Action2) this.first;
                CustomField customField = (CustomField) this.second;
                MutableStateHolder stateHolder2 = (MutableStateHolder) this.third;
                action3.invoke(customField);
                stateHolder2.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11: snapshots the current UI state and the presenter's settings into a new
                // ResultState on every call.
                ValueSource valueSource = (ValueSource) this.first;
                Presenter presenter = (Presenter) this.second;
                Callbacks callbacks = (Callbacks) this.third;
                UiState uiState = (UiState) valueSource.getValue();
                Settings asProvider = (Settings) presenter.dependencies.settings.getValue();
                Pair2 pair2 = new Pair2(asProvider, uiState);
                return new ResultState(presenter, uiState, callbacks, pair2);
            }
            case 12: {
                // Kind 12: finds or creates the Wrapper for cacheKey in the node's cache, creating
                // the cache itself on first use.
                Function2 function2 = (Function2) this.first;
                NodeHolder nodeHolder = (NodeHolder) this.second;
                CacheKey cacheKey = (CacheKey) this.third;
                Node node = (Node) nodeHolder.owner;
                ObjectMap objectMap = node.cache;
                if (objectMap == null) {
                    long[] jArr = EmptyArrays.EMPTY;
                    ObjectMap objectMap2 = new ObjectMap();
                    node.cache = objectMap2;
                    objectMap = objectMap2;
                }
                Object orDefault = objectMap.get(cacheKey);
                if (orDefault == null) {
                    orDefault = new Wrapper(node);
                    objectMap.put(cacheKey, orDefault);
                }
                Wrapper wrapper = (Wrapper) orDefault;
                // The wrapper is marked inactive before function2 runs, whether it is new or
                // reused.
                wrapper.active = false;
                function2.invoke(wrapper, cacheKey);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13: if the controller accepts the Expanded value, launches the expand
                // action; the result is true either way.
                PanelState panelState = (PanelState) this.first;
                ScopeProvider scopeProvider2 = (ScopeProvider) this.second;
                PanelState panelState2 = (PanelState) this.third;
                if (((Boolean) ((Action2) panelState.controller.dispatcher).invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(scopeProvider2, null, null, new ExpandAction(panelState2, null, (byte) 6), 3);
                }
                return true;
            }
            case 14: {
                // Kind 14: lets action4 configure the shared default builder and measures with it.
                // It then updates the cached measurer, shape and rects when any of them changed.
                Action2 action4 = (Action2) this.first;
                ComponentState componentState2 = (ComponentState) this.second;
                ActionState actionState = (ActionState) this.third;
                FloatRect rect = FloatRect.EMPTY;
                Builder builder = ComponentState.DEFAULT_BUILDER;
                action4.invoke(builder);
                boolean equal = NullChecks.equal(componentState2.lastMeasurer, builder.measurer);
                boolean z2 = componentState2.lastShape != builder.shape;
                MeasurementProvider measurementProvider = builder.measurer;
                builder.measurement = measurementProvider.measure(builder.minWidth, builder.maxWidth, builder.maxHeight);
                Measurement measurement = builder.measurement;
                FloatRect rect2 = measurement != null ? measurement.rect() : null;
                boolean equal2 = NullChecks.equal(componentState2.lastRect, rect2);
                // registered ends up true exactly when the measured rect differs from the last
                // one.
                actionState.registered = !equal2;
                // Any change to the measurer, shape or rect refreshes the cache. measuredRect is
                // the measured rect rounded to integer bounds, or FloatRect.EMPTY when there is
                // none.
                if (!equal || z2 || !equal2) {
                    componentState2.lastMeasurer = builder.measurer;
                    componentState2.lastShape = builder.shape;
                    Measurement measurement1 = builder.measurement;
                    FloatRect lastRect;
                    // With no measurement or no rect, the cached rects fall back to FloatRect.EMPTY.
                    if (measurement1 == null || (lastRect = measurement1.rect()) == null) {
                        lastRect = rect;
                    }
                    componentState2.lastRect = lastRect;
                    Measurement measurement2 = builder.measurement;
                    FloatRect rect3 = measurement2 != null ? measurement2.rect() : null;
                    FloatRect measuredRect = rect;
                    if (rect3 != null) {
                        IntRect bounds = ComposablesKt.roundToIntRect(rect3);
                        measuredRect = new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    }
                    componentState2.measuredRect = measuredRect;
                    // Invalidation is skipped on the first measurement. Later it happens when the
                    // shape changed, or when the new shape is set and the measurer changed.
                    if (componentState2.hasMeasured) {
                        if (z2 || (componentState2.lastShape && !equal)) {
                            componentState2.owner.invalidate();
                        }
                    }
                }
                componentState2.hasMeasured = true;
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15: scrolls to the item if one is given. It then returns the visible range
                // followed by the segments for its last key, plus whether more exist.
                LazyItem lazyItem = (LazyItem) this.first;
                LazyListState lazyListState = (LazyListState) this.second;
                SegmentProvider segmentProvider = (SegmentProvider) this.third;
                if (lazyItem != null) {
                    lazyListState.scrollBy(lazyListState.offsetOf(lazyItem) - lazyListState.scrollOffset);
                }
                List<Segment> buildRange = RangeBuilder.buildRange(lazyListState, null, lazyListState.scrollOffset, null);
                Segment segment = (Segment) CollectionsKt.lastOrNull(buildRange);
                Integer num3 = segment != null ? segment.key : null;
                List<Segment> segmentsFor = segmentProvider.segmentsFor(num3);
                // The first following segment is replaced by one with the same start, a null
                // middle value and the last key of the range.
                if (num3 != null && !segmentsFor.isEmpty()) {
                    Segment segment2 = (Segment) CollectionsKt.first(segmentsFor);
                    List<Segment> rest = CollectionsKt.drop(segmentsFor, 1);
                    segmentsFor = CollectionsKt.plus(CollectionsKt.listOf(new Segment(segment2.start, null, num3)), rest);
                }
                List concat = CollectionsKt.plus(buildRange, segmentsFor);
                boolean hasMore = segmentProvider.hasMore();
                return new SegmentResult(concat, hasMore);
            }
            case 16: {
                StateGroup stateGroup = (StateGroup) this.first;
                Renderer versionGroup = (Renderer) this.second;
                Options options = (Options) this.third;
                // Kind 16: the mode config is used only while enabled. render receives its mode
                // unchanged, or 0 when there is no config.
                ModeConfig modeConfig = ((EnabledState) stateGroup.enabled.getValue()).isEnabled() ? (ModeConfig) stateGroup.config.getValue() : null;
                int i4 = 0;
                if (modeConfig != null) {
                    i4 = modeConfig.mode;
                    if (i4 == 1) {
                        i4 = 1;
                    } else if (i4 != 0) {
                        if (i4 == 0 || i4 == 1) {
                            Log.e("CXCP", "Custom operating mode " + i4 + " conflicts with standard modes");
                            Errors.report("kotlin.Unit");
                            return null;
                        }
                    }
                    return versionGroup.render(i4, modeConfig, false, options, null, (Map) stateGroup.attributes.getValue(), (Map) stateGroup.extras.getValue());
                }
                return versionGroup.render(i4, modeConfig, false, options, null, (Map) stateGroup.attributes.getValue(), (Map) stateGroup.extras.getValue());
            }
            default: {
                // Default kind: detaches the listener from the view and removes the logs entry
                // from the view tree owner's registry.
                AttachedView attachedView = (AttachedView) this.first;
                AttachListener attachListener = (AttachListener) this.second;
                Logs logs = (Logs) this.third;
                attachedView.removeOnAttachStateChangeListener(attachListener);
                ViewTreeOwners.get(attachedView).registry.remove(logs);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: takes any kind, with the captured objects in the order that case reads
     * them.
     */
    public SwitchAction(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
