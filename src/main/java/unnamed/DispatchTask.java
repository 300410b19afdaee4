/*
 * Bundles many small callbacks into one Callback. Each instance carries a byte tag, a receiver and
 * an argument, and invoke switches on the tag to run the matching action with those two objects
 * cast to the types that branch expects. The branches cover layout and semantics work, text
 * selection, camera setup, network callback teardown, launching activities and wiping stored app
 * data. A caller must pair a tag with objects of the right types, because each branch casts
 * without checking. Side-effect branches return kotlin.Unit and the rest return the value they
 * compute.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.AtomicFile;
import android.view.textclassifier.TextClassification;

import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.ViewActivityComposable;
import com.er.mo.apps.mypasswords.reminders.ExpiryAlarmReceiver;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class DispatchTask implements Callback {
    /**
     * Selects the branch of invoke; any value without its own case falls to the default branch,
     * which opens the editor from a view screen.
     */
    public final byte tag;
    /**
     * Second operand of the tagged action; its runtime type depends on tag.
     */
    public final Object arg;
    /**
     * First operand of the tagged action, usually the object the branch acts on or reads from.
     */
    public final Object receiver;

    /**
     * Link-opening form: always uses tag 25, which reads the target's action and opens it with the
     * opener.
     */
    public DispatchTask(LinkOwner owner, LinkTarget target, UriOpener opener) {
        this.tag = 25;
        this.receiver = target;
        this.arg = opener;
    }

    /**
     * Semantics-collection form using tag 2; arg holds the binder and receiver the holder,
     * matching the casts in that branch.
     */
    public DispatchTask(ItemBinder node, Holder holder) {
        this.tag = 2;
        this.arg = node;
        this.receiver = holder;
    }

    /**
     * General form; the caller supplies the tag and must pass a receiver and arg of the types that
     * tag's branch casts to.
     */
    public DispatchTask(Object receiver, Object arg, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Runs the action chosen by tag. The casts happen inside each branch, so wrong operand types
     * only show up here, as ClassCastException.
     */
    @Override
    public final Object invoke() {
        byte kind = tag;
        int two = 2;
        // zero serves as the character index in tag 27 and as the result flag in tag 20, so each
        // of those branches starts from 0.
        int zero = 0;
        // range and result stay null unless tag 24 or 27 sets them; tag 27 returns null when the
        // text needs no change.
        SelectionRange range = null;
        Object result = null;
        switch (kind) {
            case 0:
                ((Holder) receiver).value = Locals.current((NodeElement) arg, PrimaryLocal.key);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((NodeTracker) receiver).track((UiNode) arg);
                return kotlin.Unit.INSTANCE;
            case 2:
                ItemBinder itemBinder = (ItemBinder) arg;
                Holder holder = (Holder) receiver;
                NodeChain chain = itemBinder.nodes;
                // Walks the chain only when the tail's aggregate kind set has bit 8, so a chain
                // without such nodes costs a single check.
                if ((((UiNode) chain.tail).aggregateKindSet & 8) != 0) {
                    for (UiNode node = (HeadNode) chain.head; node != null; node = node.child) {
                        if ((node.kindSet & 8) != 0) {
                            UiNode current = node;
                            NodeVector stack = null;
                            // Depth-first walk with an explicit stack: the first matching delegate
                            // is followed in place, and later matches are pushed and popped
                            // afterwards.
                            while (current != null) {
                                if (current instanceof SemanticsSource) {
                                    SemanticsSource source = (SemanticsSource) current;
                                    // A clearing source replaces holder.value with a fresh config,
                                    // so anything earlier nodes wrote is dropped.
                                    if (source.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.clearing = true;
                                    }
                                    // Merging casts holder.value to SemanticsConfig, so the holder
                                    // must already hold one at this point.
                                    if (source.mergesDescendants()) {
                                        ((SemanticsConfig) holder.value).merging = true;
                                    }
                                    source.applyTo((SemanticsReceiver) holder.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingUiNode)) {
                                    UiNode delegate = ((DelegatingUiNode) current).delegate;
                                    int found = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            found++;
                                            // Example: delegates d1, d2 and d3 all match. d1
                                            // becomes current. On d2, both d1 and d2 go on the
                                            // stack and current becomes null. d3 is then pushed,
                                            // so found ends at 3 and all three are popped later.
                                            if (found == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new UiNode[16], 0);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues with current
                                    // already set to that match and skips the pop.
                                    if (found == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack; the walk for this
                                // node ends once this gives null.
                                current = NodeVectors.pop(stack);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                DerivedValue derivedValue = (DerivedValue) receiver;
                ListLayoutState layoutState = (ListLayoutState) arg;
                ItemProvider provider = (ItemProvider) derivedValue.getValue();
                // Builds the list measure policy from the state's current measure info and the
                // provider, which is read once from the derived value.
                return new ListMeasurePolicy(layoutState, provider, new ProviderScope((MeasureInfo) layoutState.layout.measureInfo.getValue(), provider));
            case 4:
                SheetSpec sheetSpec = (SheetSpec) receiver;
                SheetOptions sheetOptions = (SheetOptions) arg;
                // Creates a sheet controller from the spec, the shared default params and the
                // given options.
                return new SheetController(sheetSpec, DefaultParams.INSTANCE, sheetOptions);
            case 5:
                Context settingsContext = (MainSettingsActivityComposable) receiver;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) arg;
                int initial = MainSettingsActivityComposable.initialValue;
                subscriptionInfo.getClass();
                // Opens the subscription management page with the subscription sku and this app's
                // package name added as query parameters, launching through Intents.startSafely
                // instead of calling startActivity directly.
                Intents.startSafely(settingsContext, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon().appendQueryParameter("sku", AppActions.subscriptionSku()).appendQueryParameter("package", settingsContext.getPackageName()).build()));
                return kotlin.Unit.INSTANCE;
            case 6:
                BottomSheetModel sheetModel = (BottomSheetModel) receiver;
                ScopeProvider scopeProvider = (ScopeProvider) arg;
                // The sheet's confirmChange callback must approve the partially expanded position
                // before the coroutine is launched; the branch returns true either way.
                if ((Boolean) ((Callback1) sheetModel.anchoredState.confirmChange).call(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scopeProvider, null, null, new ModelTask(sheetModel, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            case 7:
                Context context = (Context) receiver;
                ItemLiveData itemLiveData = (ItemLiveData) arg;
                Intent intent = new Intent(context, (Class<?>) EditActivityComposable.class);
                // The label name is added only for a label value. Otherwise the editor opens
                // without one.
                if (itemLiveData.getValue() instanceof CustomField) {
                    Object value = itemLiveData.getValue();
                    value.getClass();
                    intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR", ((CustomField) value).name);
                }
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            case 8:
                CacheStore cacheStore = (CacheStore) receiver;
                ItemLiveData itemLiveData2 = (ItemLiveData) arg;
                // Works as a select-all toggle judged by size alone: with 5 items in the list, a
                // cache of 5 is cleared, while a cache of 3 is cleared and refilled with all 5.
                if (cacheStore.size() == ((List) itemLiveData2.getValue()).size()) {
                    cacheStore.clear();
                } else {
                    cacheStore.clear();
                    cacheStore.addAll((List) itemLiveData2.getValue());
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                CacheRepository cacheRepository = (CacheRepository) receiver;
                // The status cell receives the inverse of the device check, so true means the
                // check reported not enabled.
                boolean disabled = !DeviceChecks.isEnabled((Context) arg);
                StateCell stateCell = cacheRepository.status;
                Boolean boxed = Boolean.valueOf(disabled);
                stateCell.getClass();
                stateCell.update(null, boxed);
                return kotlin.Unit.INSTANCE;
            case 10:
                PreferenceStore preferenceStore = (PreferenceStore) receiver;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) arg;
                // Clears the visible state first, then persists the dismissal flag as true.
                mutableStateHolder.setValue(Boolean.FALSE);
                preferenceStore.putBoolean("remember_password_banner_dismissed", true);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Action2) receiver).invoke(arg);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Copies the text with every space removed, so 1234 5678 becomes 12345678; other
                // whitespace such as tabs is kept.
                AppActions.copyText((Context) receiver, StringsKt.replace((String) arg, " ", "", false));
                return kotlin.Unit.INSTANCE;
            case 13:
                ModelKey modelKey = (ModelKey) receiver;
                Callback1 callback = (Callback1) arg;
                return new ViewModelRef(modelKey, callback);
            case 14:
                ViewModelRef viewModelRef = (ViewModelRef) receiver;
                float base = ((FloatHolder) arg).get();
                // Maps the anchor position onto 0..1 relative to base: with base -200 and position
                // -50, (-50 + 200) / 200 gives 0.75, and positions beyond either end clamp to 0 or
                // 1.
                return Float.valueOf(RangesKt.coerceIn((viewModelRef.anchor.position() - base) / (0.0f - base), 0.0f, 1.0f));
            case 15:
                RefCounted refCounted = (RefCounted) receiver;
                Releasable releasable = (Releasable) arg;
                // Releases only when the counter has reached zero, so a resource that is still
                // referenced is left alone.
                if (((Counter) refCounted.count).get() == 0) {
                    releasable.release();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                ((CallbackHolder) receiver).listener = (Callback2) arg;
                return kotlin.Unit.INSTANCE;
            case 17:
                HashedSet hashedSet = (HashedSet) receiver;
                Tracker tracker = (Tracker) arg;
                Object[] elements = hashedSet.elements;
                long[] metadata = hashedSet.metadata;
                int lastIndex = metadata.length - 2;
                // visit every occupied slot, eight metadata bytes per group
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skips a whole group without looking at its slots when its metadata word
                        // fails this mask test.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Non-final groups scan 8 slots and the last group scans 7. Example:
                            // with lastIndex 2, group 0 gives ~(0 - 2) = 1, which shifts to 0, so
                            // 8 slots; group 2 gives ~0 = -1, which shifts to 1, so 7 slots, after
                            // which the scan stops.
                            int slots = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot counts as occupied when its low metadata byte is below
                                // 128. Shifting the word by 8 bits reaches the next slot, and
                                // group << 3 plus slot gives the element index.
                                if ((255 & word) < 128) {
                                    tracker.record(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                ConstraintListener listener = (ConstraintListener) receiver;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg;
                // Removal, the empty check and the reset all run as one step under
                // NetworkCallbacks.LOCK.
                synchronized (NetworkCallbacks.LOCK) {
                    Map map = NetworkCallbacks.listeners;
                    map.remove(listener);
                    if (map.isEmpty()) {
                        WorkLogger.get().debug(LogTags.NETWORK, "NetworkRequestConstraintController unregister shared callback");
                        // The shared callback is unregistered only when the last listener leaves,
                        // and the cached state, the request and the registered flag are reset
                        // along with it.
                        connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.lastState = null;
                        NetworkCallbacks.lastRequest = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                Token token = (Token) receiver;
                PendingWork pendingWork = (PendingWork) arg;
                // Acts only when the token differs from the pending work's own token: entries
                // matching the token are removed, and the subscription, if there is one, is
                // detached from its tracker.
                if (!NullChecks.areEqual(token, pendingWork.token)) {
                    ListOps.removeWhere(pendingWork.entries, new MatchFilter(token, (byte) 25));
                    Subscription subscription = pendingWork.subscription;
                    if (subscription != null) {
                        Tracker subscriptionTracker = subscription.tracker;
                        if (subscriptionTracker != null) {
                            subscriptionTracker.detach(subscription, null);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                StreamConfigChecker checker = (StreamConfigChecker) receiver;
                List list = (List) arg;
                StreamTable streamTable = StreamDefaults.TABLE;
                CameraInfoSource cameraInfo = checker.cameraInfo;
                cameraInfo.getClass();
                // Stream use cases are only queried on API 33 and above; below that, or when the
                // camera reports none, the branch returns false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] useCases = (long[]) ((CameraCharacteristicsWrapper) cameraInfo).get(key);
                    if (useCases != null && useCases.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long useCase : useCases) {
                            hashSet.add(Long.valueOf(useCase));
                        }
                        Iterator it = list.iterator();
                        // true only when every requested use case is supported
                        while (true) {
                            if (!it.hasNext()) {
                                // Reached when the iterator runs out without a miss, so an empty
                                // request list against a non-empty supported set also gives true.
                                zero = 1;
                                break;
                            }
                            if (!hashSet.contains(((StreamSpec) it.next()).useCase.value)) {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(zero != 0);
            case 21:
                Context classifierContext = (Context) receiver;
                TextClassification textClassification = (TextClassification) arg;
                String text = textClassification.getText();
                // The request code comes from the text's hash, or 0 for null text, so different
                // texts get distinct activity PendingIntents instead of sharing one.
                PendingIntents.dispatch(PendingIntent.getActivity(classifierContext, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return kotlin.Unit.INSTANCE;
            case 22:
                ScrollNode scrollNode = (ScrollNode) receiver;
                IntCell intCell = (IntCell) arg;
                scrollNode.measurer.ensure();
                // The step multiplier is 1 when the node is attached and the local direction is
                // reversed, and 2 otherwise.
                int factor = scrollNode.isAttached && ((DirectionInfo) (LocalValue) Locals.current(scrollNode, UiLocals.direction)).isReversed() ? 1 : two;
                int step = intCell.value;
                // Each call flips the cell's sign: with step 5 and factor 2, the first call
                // returns 10 and leaves -5, and the next returns -10 and leaves 5.
                intCell.value = step * -1;
                return Integer.valueOf(factor * step);
            case 23:
                SelectionState selectionState = (SelectionState) receiver;
                TextFieldOwner fieldOwner = (TextFieldOwner) arg;
                // Invalidates the field's coordinator only when the selection is inactive and the
                // node is attached; otherwise nothing happens.
                if (!selectionState.active) {
                    NodeElement element = fieldOwner.node;
                    if (element.isAttached) {
                        NodeInvalidation.invalidate(element.coordinator);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                SelectionController controller = (SelectionController) receiver;
                // The high 32 bits of this packed size give the width used for the distance limit
                // below.
                long sizePacked = ((IntSizeValue) ((MutableStateHolder) arg).getValue()).packed;
                ProgressValue dragPosition = controller.dragPosition();
                // Default packed result, returned unchanged whenever the drag position, text,
                // handle, layout or text source is missing, or the drag is too far from the line.
                long packedResult = 9205357640488583168L;
                if (dragPosition != null) {
                    long positionPacked = dragPosition.packed;
                    AnnotatedText currentText = controller.currentText();
                    if (currentText != null && currentText.text.length() != 0) {
                        HandleKind handle = (HandleKind) controller.draggingHandle.getValue();
                        int branch;
                        if (handle == null) {
                            branch = -1;
                        } else {
                            branch = n64.$SwitchMap$unnamed$dp1[handle.ordinal()];
                        }
                        // Handle branches 1 and 2 take the high 32 bits of the packed selection
                        // and branch 3 takes the low 32 bits; any other branch goes to
                        // Unreachable.
                        if (branch != -1) {
                            long offsetBits;
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    Unreachable.raise();
                                    return result;
                                }
                                long selection = controller.currentValue().selection;
                                int sentinel = SelectionRange.sentinel;
                                offsetBits = selection & 4294967295L;
                            } else {
                                long selection = controller.currentValue().selection;
                                int sentinel = SelectionRange.sentinel;
                                offsetBits = selection >> 32;
                            }
                            int rawOffset = (int) offsetBits;
                            LayoutHolder layoutHolder = controller.layoutHolder;
                            if (layoutHolder != null) {
                                TextLayoutInfo layoutInfo = layoutHolder.layoutResult();
                                if (layoutInfo != null) {
                                    LayoutHolder layoutHolder2 = controller.layoutHolder;
                                    if (layoutHolder2 != null) {
                                        AnnotatedText layoutText = (AnnotatedText) layoutHolder2.source.current;
                                        if (layoutText != null) {
                                            // The raw offset is mapped into the transformed text
                                            // and clamped to 0..length before the line lookup.
                                            int offset = RangesKt.coerceIn(controller.offsetMapping.toTransformed(rawOffset), 0, layoutText.text.length());
                                            float x = Float.intBitsToFloat((int) (layoutInfo.translate(positionPacked) >> 32));
                                            LineLayout lineLayout = layoutInfo.layout;
                                            LineMetrics lines = lineLayout.lines;
                                            int line = lines.lineForOffset(offset);
                                            float left = lineLayout.lineLeft(line);
                                            float right = lineLayout.lineRight(line);
                                            // Clamps the drag x into the line's horizontal span,
                                            // using whichever of left and right is smaller as the
                                            // lower bound.
                                            float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                            // Accepts the point when the size is zero or x lies
                                            // within half the width of the span. Example: for a
                                            // line from 10 to 110 and width 40, x 130 clamps to
                                            // 110 and 20 is not above 20, so the result is 110; x
                                            // 140 is 30 away and keeps the default.
                                            if (IntSizeValue.sameAs(sizePacked, 0L) || !(Math.abs(x - clampedX) > ((int) (sizePacked >> 32)) / 2)) {
                                                float top = lines.lineTop(line);
                                                float centerY = (lines.lineBottom(line) - top) / 2.0f + top;
                                                // Packs the clamped x into the high 32 bits and the
                                                // line's vertical centre into the low 32 bits, both
                                                // as raw float bits.
                                                packedResult = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new ProgressValue(packedResult);
                return result;
            case 25:
                LinkTarget linkTarget = (LinkTarget) receiver;
                UriOpener opener = (UriOpener) arg;
                NavAction navAction = (NavAction) linkTarget.action;
                // Only view actions are opened; a missing activity is wrapped in
                // IllegalArgumentException and then swallowed, so the call ends without effect.
                if (navAction instanceof ViewAction) {
                    String url = ((ViewAction) navAction).url;
                    try {
                        opener.getClass();
                        try {
                            opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            throw new IllegalArgumentException(TextConcat.of("Can't open ", url, "."), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                CameraConfigHolder configHolder = (CameraConfigHolder) receiver;
                CloseRegistry registry = (CloseRegistry) arg;
                Executor executor = ((CameraConfig) configHolder.config).executor;
                // A configured executor is returned as is. Only the executor built here, a single
                // thread with priority -3 from a named factory, is handed to the registry under
                // THREAD.
                if (executor == null) {
                    NamedFactory factory = ThreadFactories.named(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, factory));
                    registry.register(ResourceKind.THREAD, new ExecutorCloser(executor, (byte) 1));
                }
                return executor;
            case 27:
                InputTransformer transformer = (InputTransformer) receiver;
                Check check = (Check) arg;
                TextValue snapshot = transformer.state.snapshot();
                MappingMode mappingMode = (MappingMode) transformer.mappingState.getValue();
                ChangeList changes = new ChangeList((byte) 2);
                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                // line breaks become a space, carriage returns a zero-width no-break space
                while (zero < snapshot.text.length()) {
                    // Walks by code point so surrogate pairs are copied whole, with charCount
                    // advancing the index by 1 or 2.
                    int codePointAt = Character.codePointAt(snapshot, zero);
                    check.getClass();
                    int mapped;
                    if (codePointAt == 10) {
                        mapped = 32;
                    } else if (codePointAt == 13) {
                        mapped = 65279;
                    } else {
                        mapped = codePointAt;
                    }
                    int charCount = Character.charCount(codePointAt);
                    if (mapped != codePointAt) {
                        int mappedCount = Character.charCount(mapped);
                        // Records each replacement at its position in the rebuilt text, spanning
                        // the original char count and giving the replacement's count. For a, CR,
                        // LF, b, two one-char changes are logged, at offsets 1 and 2.
                        changes.track(sb.length(), sb.length() + charCount, mappedCount);
                        changed = true;
                    }
                    sb.appendCodePoint(mapped);
                    zero += charCount;
                }
                String rebuilt = sb.toString();
                CharSequence sequence;
                if (changed) {
                    sequence = rebuilt;
                } else {
                    sequence = snapshot;
                }
                // Selection and, if present, composition are remapped through the change list and
                // the mapping mode only when the text actually changed.
                if (sequence != snapshot) {
                    long mappedSelection = OffsetMapper.mapRange(snapshot.selection, changes, mappingMode);
                    SelectionRange composition = snapshot.composition;
                    if (composition != null) {
                        long mappedComposition = OffsetMapper.mapRange(composition.packed, changes, mappingMode);
                        range = new SelectionRange(mappedComposition);
                        result = range;
                    }
                    // range stays null when there is no composition, so the new value then carries
                    // none.
                    result = new MappedText(new TextValue(sequence, mappedSelection, range, null, null, null, null, 120), changes);
                }
                return result;
            case 28:
                SessionViewModel appDataStore = (SessionViewModel) receiver;
                Application application = (Application) arg;
                // Wipes local data in this order: the settings and preference stores, both
                // databases, the shareable folders in files and cache, the filtered cache files,
                // and then the expiry reminders with their file, alarm, notification and
                // preferences.
                appDataStore.settingsStore.clearAll();
                appDataStore.prefs.prefs.edit().clear().apply();
                ContextRef contextRef = Storage.contextRef;
                application.deleteDatabase("maessostrdsworagessafe");
                application.deleteDatabase("tsttvooieryskcndcisafe");
                Storage.resetDatabases(application);
                FilesKt.deleteRecursively(new File(application.getFilesDir(), "shareable"));
                FilesKt.deleteRecursively(new File(application.getCacheDir(), "shareable"));
                // listFiles returns null when the directory cannot be listed, which is why the
                // check is needed.
                File[] cachedFiles = application.getCacheDir().listFiles(new FileNameFilter((byte) 1));
                if (cachedFiles != null) {
                    for (File cachedFile : cachedFiles) {
                        cachedFile.delete();
                    }
                }
                Storage.resetCaches(application);
                // Deletes the reminder file while holding ReminderFiles.LOCK, so the deletion does
                // not interleave with other code that holds that lock.
                synchronized (ReminderFiles.LOCK) {
                    new AtomicFile(new File(application.getNoBackupFilesDir(), "expiry_reminders")).delete();
                }
                // Rebuilds the alarm's PendingIntent with request code 2014 and the same receiver
                // intent. AlarmManager cancels by matching the PendingIntent, so these must match
                // the ones used when the alarm was scheduled.
                PendingIntent broadcast = PendingIntent.getBroadcast(application, 2014, new Intent(application, ExpiryAlarmReceiver.class), 201326592);
                broadcast.getClass();
                AlarmManager alarmManager = (AlarmManager) application.getSystemService(AlarmManager.class);
                if (alarmManager != null) {
                    alarmManager.cancel(broadcast);
                }
                broadcast.cancel();
                // Removes the notification with id 2013 and no tag.
                new NotificationHelper(application).notificationManager.cancel(null, 2013);
                SharedPreferences sharedPreferences = application.getSharedPreferences("expiry_reminders", Context.MODE_PRIVATE);
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.clear();
                edit.apply();
                return kotlin.Unit.INSTANCE;
            default:
                // Any tag not listed above lands here: opens the editor with a copy of the record
                // and a true flag extra, then finishes the viewing activity.
                ViewActivityComposable viewActivityComposable = (ViewActivityComposable) receiver;
                SecureRecord passwordEntry = (SecureRecord) arg;
                int defaultInt = ViewActivityComposable.DEFAULT_INT;
                Intent intent2 = new Intent(viewActivityComposable, (Class<?>) EditActivityComposable.class);
                intent2.putExtra("com.er.mo.apps.mypasswords.EXTRA_RURJVFNTRFTA", true);
                intent2.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", passwordEntry.copy());
                viewActivityComposable.startActivity(intent2);
                viewActivityComposable.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
