/*
 * Runs one of many small actions chosen by a byte tag, using a captured target and argument plus
 * the object passed to invoke. The actions remove or register listeners, dispose resources, bridge
 * completion results, draw, build formatters and list items, and save or update records in the
 * encrypted store. Most branches return Unit; some return a subscription, wrapper, view, option or
 * list. A tag without its own case falls to the default branch, which builds keyed span offsets
 * for a table row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.ViewActivityComposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

// Holds the captured values of several small lambdas; the tag picks which body runs.
public final class SwitchContinuation implements Action {
    /**
     * Fixed at construction, so one instance always runs the same branch; values outside 0 to 28
     * go to the default branch.
     */
    public final byte tag;
    /**
     * The expected types of target and argument depend on the tag, and a mismatch fails with
     * ClassCastException inside invoke.
     */
    public final Object target;
    public final Object argument;

    public SwitchContinuation(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override // Action
    public final Object invoke(Object obj) {
        Object payload = this.argument;
        Object invoke = this.target;
        Unit unit = Unit.INSTANCE;
        Option none = null;
        switch (this.tag) {
            case 0:
                DataSource dataSource = (DataSource) invoke;
                dataSource.remove((Payload) payload);
                return unit;
            case 1:
                DragState dragState = (DragState) invoke;
                DragCallback dragCallback = (DragCallback) payload;
                // The packed offset holds x in the high 32 bits and y in the low; it is negated
                // when reversed, then the vertical axis reads y and the horizontal reads x.
                // Example: offset (3, 5), vertical, not reversed gives a delta of 5 before
                // toDelta.
                long packed = ((PackedOffset) obj).packedValue;
                long scaled = ColorUtils.times(dragState.isReversed() ? -1.0f : 1.0f, packed);
                float delta = Float.intBitsToFloat((int) (dragState.orientation == EdgeOrientation.Vertical ? scaled & 4294967295L : scaled >> 32));
                DragCallback.dragBy(dragCallback, dragState.scrollLogic.toDelta(delta));
                return unit;
            case 2:
                ContentHost host = (ContentHost) invoke;
                Factory factory = (Factory) payload;
                // The factory is wrapped in a tag-3 Decorator, and the returned Wrapper pairs it
                // with the host.
                Decorator decorator = new Decorator(factory, (byte) 3);
                return new Wrapper(host, decorator);
            case 3:
                PositionHolder positionHolder = (PositionHolder) invoke;
                // The provider is set before updatePosition so the recomputation uses it.
                positionHolder.setPositionProvider((PositionProvider) payload);
                positionHolder.updatePosition();
                return new PositionResult((byte) 0);
            case 4:
                ItemBinder itemBinder = (ItemBinder) invoke;
                // The incoming modifier comes first and the captured one is chained after it.
                itemBinder.setModifier(((Modifier) obj).then((Modifier) payload));
                return unit;
            case 5:
                DisposableHolder itemHolder = (DisposableHolder) invoke;
                JobHolder state = (JobHolder) payload;
                // Both references are cleared after use, so a second run finds nulls and does
                // nothing more.
                Disposable disposable = itemHolder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                itemHolder.disposable = null;
                JobNode jobNode = state.job;
                if (jobNode != null) {
                    jobNode.complete(unit);
                }
                state.job = null;
                return unit;
            case 6:
                ObservableSource observableSource = (ObservableSource) invoke;
                SourceObserver observer = (SourceObserver) payload;
                // Subscribing happens here, and the returned tag-1 Subscription keeps the source
                // and observer together.
                observableSource.subscribe(observer);
                return new Subscription(observableSource, observer, (byte) 1);
            case 7:
                Snapshot snapshot = (Snapshot) invoke;
                Action action = (Action) payload;
                Snapshot next = (Snapshot) obj;
                // The callback fires only when the new snapshot differs from the captured one.
                if (!NullChecks.areEqual(snapshot, next)) {
                    action.invoke(next);
                }
                return unit;
            case 8:
                // Launches an OwnerReadJob for the passed owner and the captured block in the
                // captured scope; the branch returns Unit right after the launch call.
                CoroutineLauncher.launch((ScopeProvider) invoke, null, null, new OwnerReadJob((Owner) obj, (Block) payload, null, (byte) 6), 3);
                return unit;
            case 9:
                // Flags 4 leaves bit 8 clear, so placeWithLayer keeps the painter's layerBlock;
                // placement is at (0, 0).
                TextLayoutPainter.placeWithLayer((TextLayoutPainter) obj, (PaintContext) invoke, 0, 0, ((Painter) payload).layerBlock, 4);
                return unit;
            case 10:
                Padding padding = (Padding) invoke;
                Options options = (Options) payload;
                DrawScope drawy = (DrawScope) obj;
                // Content is drawn first so the outline lands on top of it.
                drawy.drawContent();
                Constraints.drawOutline(drawy, padding, options, 0.0f, null, 60);
                return unit;
            case 11:
                Box box = (Box) invoke;
                Options options2 = (Options) payload;
                DrawScope drawy2 = (DrawScope) obj;
                drawy2.drawContent();
                // Same as the previous branch, but the outline comes from the box instead of a
                // captured padding.
                Constraints.drawOutline(drawy2, box.outline, options2, 0.0f, null, 60);
                return unit;
            case 12:
                ((ObjectArrayList) ((TypedHolder) invoke).value).remove((Entry) payload);
                return unit;
            case 13:
                StateFlags stateFlags = (StateFlags) invoke;
                Options handle = (Options) payload;
                DrawScope painty = (DrawScope) obj;
                painty.drawContent();
                // The rectangle is drawn only while the focused or hovered state is true.
                if (((Boolean) stateFlags.focusedState.getValue()).booleanValue() || ((Boolean) stateFlags.hoveredState.getValue()).booleanValue()) {
                    Constraints.drawRect(painty, handle, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 14:
                Outcome outcome = (Outcome) invoke;
                CancellableContinuation consumer = (CancellableContinuation) payload;
                Throwable error = (Throwable) obj;
                outcome.getClass();
                consumer.getClass();
                // A null error completes the consumer with the outcome's result; a
                // CancellationException cancels it; any other error completes it exceptionally.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        consumer.cancel((CancellationException) error);
                        return unit;
                    } else {
                        consumer.completeExceptionally(error);
                        return unit;
                    }
                } else {
                    consumer.complete(outcome.getResult());
                    return unit;
                }
            case 15:
                Completion completion = (Completion) invoke;
                JobNode consumer2 = (CancellableContinuation) payload;
                Throwable error2 = (Throwable) obj;
                // Same mapping in the other direction: the completion is cancelled, failed, or set
                // from the consumer's completed value.
                if (error2 != null) {
                    if (error2 instanceof CancellationException) {
                        completion.cancel();
                    } else {
                        completion.fail(error2);
                    }
                } else {
                    completion.set(consumer2.getCompleted());
                }
                return unit;
            case 16:
                Action onComplete = (Action) invoke;
                MutableStateHolder field = (MutableStateHolder) payload;
                Context context = (Context) obj;
                context.getClass();
                // The view is stored in the state holder and also returned, and its crop listener
                // forwards to the captured callback.
                ImageEditView imageEditView = new ImageEditView(context);
                imageEditView.setOnCropImageCompleteListener(new Scheduler(onComplete, (byte) 5));
                field.setValue(imageEditView);
                return imageEditView;
            case 17:
                // The description joins both strings with a comma, so "A" and "B" give "A, B".
                Permissions.setDescription((Token) obj, ((String) invoke) + ", " + ((String) payload));
                return unit;
            case 18:
                Pattern pattern = (Pattern) invoke;
                Locale locale = (Locale) payload;
                List values = (List) obj;
                // The list needs at least five entries: two Longs, then three Integers for the
                // bounds start, end and mode; a null in slots 2 to 4 throws at its getClass check.
                Long start = (Long) values.get(0);
                Long end = (Long) values.get(1);
                Object empty = Bounds.EMPTY;
                Object first = values.get(2);
                first.getClass();
                int from = (Integer) first;
                Object second = values.get(3);
                second.getClass();
                int to = (Integer) second;
                Bounds bounds = new Bounds(from, to, 1);
                Object third = values.get(4);
                third.getClass();
                int mode = (Integer) third;
                return new DateFormatter(start, end, bounds, mode, pattern, locale);
            case 19:
                Router router = (Router) invoke;
                Route route = (Route) payload;
                Target target = (Target) obj;
                target.getClass();
                router.registry.register(target, route);
                return unit;
            case 20:
                Filter filter = (Filter) invoke;
                Option option = (Option) payload;
                // Returns the captured option when the filter passes and null otherwise.
                return ((Boolean) filter.test((Candidate) obj)).booleanValue() ? option : none;
            case 21:
                EditActivityComposable editActivityComposable = (EditActivityComposable) invoke;
                SecureRecord secureRecord = (SecureRecord) payload;
                SecureRecord record2 = (SecureRecord) obj;
                int editFlags = EditActivityComposable.DEFAULT;
                record2.getClass();
                // Nothing is saved unless checkUnlocked passes; the activity finishes either way.
                if (editActivityComposable.checkUnlocked(true)) {
                    if (secureRecord != null) {
                        // An existing record is encrypted for the update, then decrypted again so
                        // the copy sent to the view screen holds readable values.
                        record2.encrypt(App.instance.requireEncryptKey());
                        App.instance.getPasswordStore().update(record2);
                        record2.decrypt(App.instance.requireDecryptKey());
                        Intent intent = new Intent(editActivityComposable, ViewActivityComposable.class);
                        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record2.copy());
                        editActivityComposable.startActivity(intent);
                    } else {
                        record2.encrypt(App.instance.requireEncryptKey());
                        App.instance.getPasswordStore().insert(record2);
                        // A new record bumps a counter in the preferences named after the package;
                        // with no prior value it stores 1.
                        SharedPreferences sharedPreferences = editActivityComposable.getSharedPreferences(editActivityComposable.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                        long total = sharedPreferences.getLong("total_entries_added", 0L) + 1;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong("total_entries_added", total);
                        edit.apply();
                    }
                }
                editActivityComposable.finish();
                return unit;
            case 22:
                List tuples = (List) invoke;
                MutableStateHolder selectedIds = (MutableStateHolder) payload;
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                int size = tuples.size();
                Fn getKey = new Fn(tuples, (byte) 3);
                ItemRenderer itemRenderer = new ItemRenderer(tuples, selectedIds, (byte) 0);
                // Each of size items gets its key from Fn and its content from ItemRenderer, which
                // also sees the selected ids.
                listScope.items(size, getKey, new ItemSource(802480018, true, itemRenderer));
                return unit;
            case 23:
                FileSaver fileSaver = (FileSaver) invoke;
                StateHolder contentUri = (MutableStateHolder) payload;
                // Saving needs both a true argument and a non-null uri; the value is read again
                // after the check.
                if (((Boolean) obj).booleanValue() && (Uri) contentUri.getValue() != null) {
                    Uri uri = (Uri) contentUri.getValue();
                    uri.getClass();
                    fileSaver.save(uri, null);
                }
                return unit;
            case 24:
                ObserverHolder observerHolder = (ObserverHolder) invoke;
                observerHolder.observers.remove((Observer) payload);
                return unit;
            case 25:
                DataSource registry = (DataSource) invoke;
                registry.remove((Request) payload);
                return unit;
            case 26:
                ((Host) invoke).handler.removeCallbacks((ActionRunnable) payload);
                return unit;
            case 27:
                Gate gate = (Gate) invoke;
                Listener listener = (Listener) payload;
                gate.listeners.add(listener);
                // The listener is added before active is set, and the returned tag-2 Subscription
                // pairs the gate with the listener.
                gate.active.setValue(Boolean.TRUE);
                return new Subscription(gate, listener, (byte) 2);
            case 28:
                BaseActivity activity = (LabelActivityComposable) invoke;
                CacheStore store = (CacheStore) payload;
                CustomField customField = (CustomField) obj;
                int labelFlags = LabelActivityComposable.DEFAULT;
                customField.getClass();
                if (activity.checkUnlocked(true)) {
                    VaultRepository passwordStore = App.instance.getPasswordStore();
                    CryptoKey login = App.instance.requireEncryptKey();
                    CryptoKey account = App.instance.requireDecryptKey();
                    try {
                        // The transaction gets the store, both keys and the field; dirty is set
                        // only if it returns normally.
                        passwordStore.database.runInTransaction(new TransactionTask(passwordStore, account, customField, login, (byte) 10));
                        VaultState.dirty = true;
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        throw new VaultException(message, e);
                    }
                    StoreUpdates.update(store, new FieldUpdate(customField, (byte) 0));
                }
                return unit;
            default:
                Table table = (Table) invoke;
                Indexer indexer = (Indexer) payload;
                // Keys start at the row's start and rise by one per item, while offsetIndex adds
                // up the spans. Example: start 10 with spans 1, 2, 1 gives keys 10, 11, 12 paired
                // with spanOf(0,1), spanOf(1,2) and spanOf(3,1).
                IndexedList row = table.lineOf((Integer) obj);
                int key = row.start;
                List items = (List) row.items;
                int itemCount = items.size();
                ArrayList arrayList = new ArrayList<>(itemCount);
                int count = items.size();
                int offsetIndex = 0;
                for (int index = 0; index < count; index++) {
                    int span = (int) ((GridSpan) items.get(index)).value;
                    Integer keyValue = key;
                    long packedOffset = indexer.spanOf(offsetIndex, span);
                    Offset offset = new Offset(packedOffset);
                    arrayList.add(new KeyValuePair(keyValue, offset));
                    key++;
                    offsetIndex += span;
                }
                return arrayList;
        }
    }
}
