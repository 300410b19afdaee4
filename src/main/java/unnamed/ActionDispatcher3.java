/*
 * Routes each invoke call to one of ten unrelated handlers, chosen by the kind byte fixed at
 * construction, and casts the inherited receiver and the argument to the types that handler
 * expects. The handlers toggle a session's pending jobs, forward reset and error events, broadcast
 * table invalidations to a remote service, relay an error, convert a record, reorder and prune a
 * pending queue in place, start a progress task, register a callback, turn a key event into text
 * edits, and report a purchase-restore result. Most handlers return the shared unit value; the
 * record handler returns the converted value and the key-event handler returns whether the event
 * was consumed.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

public final class ActionDispatcher3 extends FunctionRef implements Action2 {
    /**
     * Selects the handler in invoke; any value outside 0 through 8 falls to the purchase-restore
     * branch.
     */
    public final byte kind;

    /**
     * Passes the reference metadata to the base class unchanged and only adds the kind selector.
     */
    public ActionDispatcher3(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        // Only the key-event branch changes this, either when a typed character is committed or
        // from the action's handled flag.
        boolean consumed = false;
        UnitValue result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object thisRef = this.receiver;
        switch (kind) {
            case 0: {
                final boolean enabled = (Boolean) o;
                final ViewModelOwner sessionViewModel = (ViewModelOwner) thisRef;
                final SlotMap pending = sessionViewModel.pendingJobs;
                // Enabling only notifies the view model; disabling hands every tracked job to a
                // removal task before clearing and reporting.
                if (enabled) {
                    sessionViewModel.onEnabled();
                } else {
                    // Without a session no removal tasks are launched, but the table is still
                    // cleared and the current job is still dropped.
                    if (sessionViewModel.session != null) {
                        final Object[] values = pending.values;
                        final long[] metadata = pending.metadata;
                        // lastIndex is the second-to-last control word, so the final word is never
                        // visited; with a 3-word metadata array only words 0 and 1 are scanned.
                        final int lastIndex = metadata.length - 2;
                        // Walk every occupied slot of the table, eight control bytes per group
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slots = metadata[index];
                                // A group is skipped when each of its eight bytes has the high bit
                                // set and the lowest bit clear, so none of its bytes marks a full
                                // slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 for every group before lastIndex and 7 for the last
                                    // one: when index equals lastIndex, ~0 is -1 and its sign bit
                                    // shifted down is 1, while any earlier index gives a
                                    // non-negative value and 0.
                                    final int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A control byte below 128 marks an occupied slot; the
                                        // shift further down brings the next slot's byte into the
                                        // low eight bits.
                                        if ((slots & 0xffL) < 128L) {
                                            // The slot number is the group times eight plus the
                                            // position, so group 2, position 3 reads values[19].
                                            final PendingJob job = (PendingJob) values[(index << 3) + j];
                                            CoroutineLauncher.launch(sessionViewModel.getCoroutineScope(), null, null, new RemovalTask(sessionViewModel, job, null, (byte) 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the shortened last group ends the walk here; a skipped
                                    // last group ends it at the index check below.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        final PendingJob current = sessionViewModel.currentJob;
                        if (current != null) {
                            // The job in progress gets its own removal task, created with a
                            // different task kind from the pending ones.
                            CoroutineLauncher.launch(sessionViewModel.getCoroutineScope(), null, null, new RemovalTask(sessionViewModel, current, null, (byte) 1), 3);
                        }
                    }
                    // Cleared only after every slot has been read; clearing any earlier would
                    // leave no jobs to hand to the removal tasks.
                    pending.clear();
                    sessionViewModel.currentJob = null;
                    sessionViewModel.onDisabled();
                }
                return unit;
            }
            case 1: {
                final List events = (List) o;
                events.getClass();
                final Listener listener = (Listener) thisRef;
                listener.getClass();
                // Only reset and error events cause any action; events of any other type are
                // ignored, and each error event starts a task of its own.
                for (Event next : (List<Event>) events) {
                    if (next instanceof ResetEvent) {
                        listener.reset(null);
                        continue;
                    }
                    if (next instanceof ErrorEvent) {
                        final ScopeProvider scopeProvider = listener.scope;
                        final EventTask eventTask = new EventTask((ErrorEvent) next, null, (byte) 2);
                        CoroutineLauncher.launch(scopeProvider, null, LaunchMode.UNDISPATCHED, eventTask, 1);
                    }
                }
                return unit;
            }
            case 2: {
                final Set set = (Set) o;
                set.getClass();
                final LockedRegistry lockedRegistry = (LockedRegistry) thisRef;
                // The lock is held only while the entries are copied into a list, so the matching
                // and the remote broadcasts below run without it, and registry changes made during
                // the loop do not affect this pass.
                final ReentrantLock lock = lockedRegistry.lock;
                lock.lock();
                Iterable entries;
                try {
                    entries = CollectionsKt.toList((Iterable) lockedRegistry.entries.values());
                } finally {
                    lock.unlock();
                }
                for (TableEntry ns : (Iterable<TableEntry>) entries) {
                    ns.getClass();
                    final int[] b = ns.tableIds;
                    final int length = b.length;
                    Object hs = Empties.INSTANCE;
                    // An entry with no table ids yields the empty set; one id reuses the entry's
                    // prebuilt single-name set when that id is in the changed set; otherwise names
                    // are collected by position.
                    if (length != 0) {
                        if (length != 1) {
                            final ResultList listBuilder = new ResultList();
                            int i = 0;
                            for (int tableId : b) {
                                final int next = i + 1;
                                if (set.contains(tableId)) {
                                    // tableNames is indexed in parallel with tableIds: for ids {4,
                                    // 7, 9} and a changed set {7}, only tableNames[1] is added.
                                    listBuilder.add(ns.tableNames[i]);
                                }
                                i = next;
                            }
                            hs = SetFactory.create(listBuilder);
                        } else if (set.contains(b[0])) {
                            hs = ns.singleTableSet;
                        }
                    }
                    if (!((Collection) hs).isEmpty()) {
                        final LayoutState takeSchedule = ns.observer;
                        takeSchedule.getClass();
                        hs.getClass();
                        final InvalidationClient client = (InvalidationClient) takeSchedule.receiver;
                        // A stopped client is skipped silently, and a null service means nothing
                        // is sent for this entry.
                        if (client.stopped.get()) {
                            continue;
                        }
                        try {
                            final IInvalidationService g = client.service;
                            if (g != null) {
                                g.broadcast(client.clientId, (String[]) ((Collection) hs).toArray(new String[0]));
                            }
                        } catch (RemoteException ex) {
                            // A failed remote call is only logged, and the loop continues with the
                            // next entry.
                            Log.w("ROOM", "Cannot broadcast invalidation", ex);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                ((JobSupervisor) thisRef).onError((Throwable) o);
                return unit;
            }
            case 4: {
                final SecureRecord ri = (SecureRecord) o;
                ri.getClass();
                ((CacheRepository) thisRef).getClass();
                // Returns the converted value rather than unit.
                return CacheRepository.convert(ri);
            }
            case 5: {
                // Works on the passed list in place: it moves subscriptions to the front, hands
                // everything before the last resumer over to that resumer, then drops entries that
                // a later entry supersedes.
                final List list2 = (List) o;
                list2.getClass();
                ((PendingQueue) thisRef).getClass();
                final ArrayList list3 = new ArrayList<>();
                final Iterator iterator3 = list2.iterator();
                while (iterator3.hasNext()) {
                    final Object next2 = iterator3.next();
                    if ((Pending) next2 instanceof Subscription) {
                        list3.add(next2);
                    }
                }
                // Move the subscriptions to the front, keeping their order
                list2.removeAll(list3);
                List s2;
                // Reversing and then inserting each item at index 0 restores the original order:
                // subscriptions [A, B] are reversed to [B, A], so B is inserted first and then A
                // goes in front of it, giving [A, B, ...].
                if (list3.size() <= 1) {
                    s2 = CollectionsKt.toList(list3);
                } else {
                    s2 = CollectionsKt.toMutableList(list3);
                    Collections.reverse(s2);
                }
                for (Pending next3 : (List<Pending>) s2) {
                    list2.add(0, next3);
                }
                // Scans backwards from the end; after previous() returns a resumer, nextIndex() is
                // that resumer's own index, and -1 means the list holds no resumer.
                final ListIterator listIterator = list2.listIterator(list2.size());
                int lastResumer;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        lastResumer = -1;
                        break;
                    }
                    if ((Pending) listIterator.previous() instanceof Resumer) {
                        lastResumer = listIterator.nextIndex();
                        break;
                    }
                }
                // Everything before the last resumer is handed over to it
                if (lastResumer > 0) {
                    final Object found = list2.get(lastResumer);
                    found.getClass();
                    final Resumer resumer = (Resumer) found;
                    // Always removing index 0 works because each removal shifts the rest down, so
                    // after lastResumer removals the resumer is at index 0. Waiters and resumers
                    // chain their completion onto the resumer's, groups get their request
                    // completed, and any other item is simply dropped.
                    for (int i = 0; i < lastResumer; i++) {
                        final Pending pending2 = (Pending) list2.remove(0);
                        Completion completion;
                        if (pending2 instanceof Waiter) {
                            completion = ((Waiter) pending2).completion;
                        } else if (pending2 instanceof Resumer) {
                            completion = ((Resumer) pending2).completion;
                        } else {
                            completion = null;
                        }
                        if (completion != null) {
                            resumer.completion.addCompletionHandler(new ActionDispatcher2(completion, (byte) 5));
                        }
                        if (pending2 instanceof Group) {
                            ((Group) pending2).request.complete(null);
                        }
                    }
                }
                // Collects, in list order, the positions of items that some later item supersedes.
                final Set set2 = new LinkedHashSet<>();
                final Iterator iterator7 = list2.iterator();
                int index = 0;
                while (iterator7.hasNext()) {
                    final int nextIndex = index + 1;
                    final Pending next4 = (Pending) iterator7.next();
                    Integer value2;
                    search: {
                        // A group's key set is its request id plus its extra keys; a later waiter
                        // supersedes the group when the waiter's id is in that set, and a later
                        // group is judged by comparing request ids and key sets.
                        if (next4 instanceof Group) {
                            final Group sc = (Group) next4;
                            final String a = sc.request.id;
                            final List b6 = sc.extraKeys;
                            final Set w = CollectionsKt.toSet(ListUtils.concat(new Key(a), b6));
                            final int size = list2.size();
                            for (int j = nextIndex; j < size; j++) {
                                final Pending pending3 = (Pending) list2.get(j);
                                boolean b7;
                                if (pending3 instanceof Waiter) {
                                    final String a2 = ((Waiter) pending3).id;
                                    b7 = w.contains(new Key(a2));
                                } else if (pending3 instanceof Group) {
                                    final Group sc2 = (Group) pending3;
                                    final String s3 = sc2.request.id;
                                    final List b8 = sc2.extraKeys;
                                    final Set w2 = CollectionsKt.toSet(ListUtils.concat(new Key(s3), b8));
                                    if (NullChecks.areEqual(a, s3) || !w.equals(w2)) {
                                        b7 = true;
                                    } else {
                                        b7 = false;
                                    }
                                } else {
                                    b7 = false;
                                }
                                if (b7) {
                                    value2 = j;
                                    break search;
                                }
                            }
                        } else if (next4 instanceof Waiter) {
                            // A waiter is superseded by the first later waiter that has the same
                            // id.
                            final int size2 = list2.size();
                            for (int j = nextIndex; j < size2; j++) {
                                final Pending pending4 = (Pending) list2.get(j);
                                if (pending4 instanceof Waiter && NullChecks.areEqual(((Waiter) pending4).id, ((Waiter) next4).id)) {
                                    value2 = j;
                                    break search;
                                }
                            }
                        }
                        // Reached only when no later item matched; every match leaves the block
                        // carrying that item's index.
                        value2 = null;
                    }
                    if (value2 != null) {
                        final Pending pending5 = (Pending) list2.get(value2);
                        Log.d("CXCP", next4 + " is pruned by " + pending5);
                        set2.add(index);
                        // Only waiter-by-waiter pruning registers a handler, built from the pruned
                        // waiter, on the surviving waiter's completion; pruned groups are
                        // completed after removal instead.
                        if (next4 instanceof Waiter && pending5 instanceof Waiter) {
                            ((Waiter) pending5).completion.addCompletionHandler(new ActionDispatcher2((Waiter) next4, (byte) 6));
                        }
                    }
                    index = nextIndex;
                }
                final ArrayList arrayList = new ArrayList<>();
                // Removing in ascending order shifts later items left, so each index is reduced by
                // the number already removed: pruned positions {1, 3} remove index 1, then index 3
                // - 1 = 2.
                for (Number number : (List<Number>) CollectionsKt.sorted(set2)) {
                    arrayList.add(list2.remove(number.intValue() - arrayList.size()));
                }
                final int removedCount = arrayList.size();
                int k = 0;
                while (k < removedCount) {
                    final Object item = arrayList.get(k);
                    k++;
                    final Pending pending6 = (Pending) item;
                    // Pruned groups have their request completed with null; pruned waiters depend
                    // on the handler registered above.
                    if (pending6 instanceof Group) {
                        ((Group) pending6).request.complete(null);
                    }
                }
                return unit;
            }
            case 6: {
                final long bgColor = ((ColorUtils) o).value;
                final ProgressPresenter progressPresenter = (ProgressPresenter) thisRef;
                progressPresenter.getClass();
                // When no provider is found for this key, the color is ignored and no task starts.
                final PrefsHolder statistics = (PrefsHolder) ProviderUtil.find(progressPresenter, Keys.PROVIDER_KEY);
                if (statistics != null) {
                    final ProgressCallback progressCallback = new ProgressCallback(progressPresenter, bgColor);
                    CoroutineLauncher.launch(progressPresenter.getCoroutineScope(), null, null, new ProgressTask(progressPresenter, bgColor, statistics, progressCallback, null), 3);
                }
                return unit;
            }
            case 7: {
                final Action2 callback = (Action2) o;
                ((Box) thisRef).handlers.register(callback);
                return unit;
            }
            case 8: {
                final KeyEvent keyEvent = ((KeyEventHolder) o).nativeEvent;
                final TextController textController = (TextController) thisRef;
                final ValueHolder pending = textController.pendingValue;
                final boolean editable = textController.editable;
                TextWrapper textWrapper;
                Integer codePoint;
                // The combiner can return null for a typed key; such an event is then handled like
                // an untyped one and checked for an action.
                if (KeyCodes.isTypedEvent(keyEvent) && (codePoint = textController.keyCombiner.combine(keyEvent)) != null) {
                    final int intValue = codePoint;
                    // appendCodePoint writes one or two chars, so a supplementary character
                    // becomes a surrogate pair in the committed string.
                    final String str = new StringBuilder().appendCodePoint(intValue).toString();
                    textWrapper = new TextWrapper(str, 1);
                } else {
                    textWrapper = null;
                }
                if (textWrapper != null) {
                    // A typed character in a read-only field is neither committed nor consumed,
                    // and it is not looked up as an action.
                    if (editable) {
                        textController.applyCommands(CollectionsKt.listOf(textWrapper));
                        pending.value = null;
                        consumed = true;
                    }
                } else if (KeyEvents.getType(keyEvent) == 2) {
                    final TextActionType actionType = TextActionTypes.DEFAULT.lookup(keyEvent);
                    // An action that edits text runs only when the field is editable; other
                    // actions run either way.
                    if (actionType != null && (!actionType.editsText || editable)) {
                        final ActionState actionState = new ActionState();
                        // handled starts as true, and the result reports whatever value the
                        // dispatcher leaves in it.
                        actionState.handled = true;
                        final TextActionDispatcher textActionDispatcher = new TextActionDispatcher(actionType, textController, actionState);
                        final TextState c;
                        final ActionContext actionContext = new ActionContext(c = textController.state, textController.mapping, textController.layoutHolder.getLayout(), pending);
                        textActionDispatcher.invoke(actionContext);
                        // onValueChange fires only when the selection or the text differs from the
                        // state before the action ran.
                        final boolean sameSelection = Equality.rangesEqual(actionContext.selection, c.selection);
                        final TextContent text = actionContext.text;
                        if (!sameSelection || !NullChecks.areEqual(text, c.text)) {
                            textController.onValueChange.invoke(TextState.copy(c, text, actionContext.selection, 4));
                        }
                        // Set whenever an action ran, even if neither text nor selection changed.
                        textController.editSession.changed = true;
                        consumed = actionState.handled;
                    }
                }
                return consumed;
            }
            default: {
                // Ordinal 0 shows the success toast, 1 shows the not-found dialog unless the
                // activity is finishing, 2 shows the error toast, and any other ordinal reaches
                // the no-branch error.
                final RestoreResult qv1 = (RestoreResult) o;
                qv1.getClass();
                final Activity activity = (UpgradeActivityComposable) thisRef;
                final int defaultInt = UpgradeActivityComposable.DEFAULT_INT;
                activity.getClass();
                final int ordinal = qv1.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.throwNoWhenBranchMatched();
                            return result;
                        }
                        ClientUtils.showToast(activity, R.string.toast_restore_purchases_error);
                    } else if (!activity.isFinishing()) {
                        DialogUtils.showMessage(activity, R.string.dialog_title_restore_purchases_not_found,
                                R.string.dialog_msg_restore_purchases_not_found);
                    }
                } else {
                    ClientUtils.showToast(activity, R.string.toast_restore_purchases_success);
                }
                result = unit;
                return result;
            }
        }
    }
}
