/*
 * Implements many two-argument callbacks in one class: each instance binds two values, first and
 * second, plus a caseId. invoke casts those values and its own two arguments to the types of the
 * chosen case and runs that case. Most cases are composable bodies that take object as the
 * composer and return UnitValue.INSTANCE. Case 4 and case 27 return measure results, 18 a list of
 * strings, 22 a Boolean and 25 a GridLayoutResult. Case 4 builds a further instance with caseId 3,
 * so dispatchers can nest.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/** Runs one of several composable and helper lambdas, selected by {@link #caseId}. */
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Selects the branch of invoke: 0 through 28 each have their own case, and every other value
     * falls to the default text-label case. Bound values of the wrong type fail with
     * ClassCastException on the case's first cast.
     */
    public final byte caseId;
    /**
     * Read differently per case; for example case 18 reads first as a Context and second as a
     * session id string, while case 22 reads first as the label activity.
     */
    public final Object first;
    public final Object second;

    public LambdaDispatcher(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte id = caseId;
        // Shared locals: the plain modifier for cases that build one, the EMPTY marker compared by
        // reference to detect a slot with nothing remembered yet, the false default that case 22
        // returns on rejection, and the unit value returned by most cases.
        BaseModifier modifier = BaseModifier.INSTANCE;
        RememberMarker empty = ComposerMarkers.EMPTY;
        boolean result = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object boundSecond = second;
        Object boundFirst = first;
        switch (id) {
            case 0: {
                SelectionHolder holder = (SelectionHolder) boundFirst;
                ItemSink sink = (ItemSink) boundSecond;
                int index = (Integer) object;
                Input input = (Input) object2;
                // The input is inserted at the index from object only when the holder's predicate
                // rejects its item, and the events emission follows the insert; a matching item is
                // dropped and nothing is emitted.
                if (!holder.predicate.matches(input.item)) {
                    sink.insert(index, input);
                    sink.events.emit(unit);
                }
                return unit;
            }
            case 1: {
                // Cases 1, 2, 5 to 9, 11, 12 and 16 share one shape: the two bound values and the
                // composer from object go straight to a single composable with a
                // ChangedFlags.update value. object2 is ignored and unit is returned.
                ModifierChain chain = (ModifierChain) boundFirst;
                BinaryFunction content = (BinaryFunction) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                PressHelper.apply(chain, content, composer, ChangedFlags.update(1));
                return unit;
            }
            case 2: {
                AlignmentSpec spec = (AlignmentSpec) boundFirst;
                ComposableBlock block = (ComposableBlock) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                spec.draw(block, composer, ChangedFlags.update(7));
                return unit;
            }
            case 3: {
                ComposableBlock block = (ComposableBlock) boundFirst;
                ScopeContent scopeContent = (ScopeContent) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                // Guard shared by many cases: bit 0 of changed, and whether its low two bits
                // differ from 2, go to shouldExecute. For changed 3 it gets 1 and true, for
                // changed 2 it gets 0 and false. When it declines, the body is replaced by
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This is the content built by case 4: block renders with the ScopeContent
                    // that case 4 made from the subcompose scope and constraints.
                    block.render(scopeContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MeasureBlock measureBlock = (MeasureBlock) boundFirst;
                ComposableBlock block = (ComposableBlock) boundSecond;
                SubcomposeContext scope = (SubcomposeContext) object;
                ConstraintsValue constraints = (ConstraintsValue) object2;
                // The packed constraints from object2 feed both the ScopeContent and the final
                // measure call, so the block and the measure step see the same constraints. The
                // content is wrapped in a new dispatcher with caseId 3 inside a ComposableBlock
                // and subcomposed under unit as its slot id. The measured result, not unit, is
                // returned.
                ScopeContent scopeContent = new ScopeContent(scope, constraints.packed);
                LambdaDispatcher inner = new LambdaDispatcher(block, scopeContent, (byte) 3);
                return measureBlock.measure(scope,
                        scope.subcompose(unit, new ComposableBlock(-431986394, true, inner)), constraints.packed);
            }
            case 5: {
                ModifierChain chain = (ModifierChain) boundFirst;
                UnaryFunction action = (UnaryFunction) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                ClickHelper.install(chain, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                ImageContent image = (ImageContent) boundFirst;
                ImageSource source = (ImageSource) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                image.show(source, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                Uri uri = (Uri) boundFirst;
                UnaryFunction action = (UnaryFunction) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                UriPresenter.show(uri, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                ScrollHelper helper = (ScrollHelper) boundFirst;
                ScrollTarget target = (ScrollTarget) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                helper.show(target, composer, ChangedFlags.update(1));
                return unit;
            }
            case 9: {
                ProgressHelper helper = (ProgressHelper) boundFirst;
                ProgressState state = (ProgressState) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                helper.show(state, composer, ChangedFlags.update(1));
                return unit;
            }
            case 10: {
                ContextMenuDataSource source = (ContextMenuDataSource) boundFirst;
                ContextMenuState state = (ContextMenuState) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean sourceChanged = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    // The derived state over source's data() is rebuilt only when composer.changed
                    // reports a different source, or when the slot still holds the EMPTY marker.
                    // Otherwise the remembered state is reused, and its current value is what
                    // ContextMenuHost.show receives.
                    if (sourceChanged || remembered == empty) {
                        remembered = StateFactory.derived(new FunctionRef(0, source, ContextMenuDataSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte) 1));
                        composer.updateRememberedValue(remembered);
                    }
                    ContextMenuHost.show(state, (ContextMenuData) ((StateValue) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ContextMenuState state = (ContextMenuState) boundFirst;
                ContextMenuData data = (ContextMenuData) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                ContextMenuHost.show(state, data, composer, ChangedFlags.update(1));
                return unit;
            }
            case 12: {
                ToolbarHost toolbar = (ToolbarHost) boundFirst;
                ToolbarState state = (ToolbarState) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                toolbar.show(state, composer, ChangedFlags.update(1));
                return unit;
            }
            case 13: {
                TextStyleSource style = (TextStyleSource) boundFirst;
                MutableStateHolder state = (MutableStateHolder) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The field shows the state's current string; the ValueChangeHandler
                    // remembered below is keyed on state alone, so it is recreated only for a new
                    // state object or an empty slot.
                    String value = (String) state.getValue();
                    TextFieldPadding options = new TextFieldPadding(0, 0, 126);
                    ModifierChain fieldModifier = Modifiers.apply(modifier, style);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new ValueChangeHandler(state, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    TextFieldImpl.textField(value, (UnaryFunction) remembered, fieldModifier, false, false, null,
                            DialogDefaults.FIELD_LABEL, null, null, false, null, options, null, true, 0, 0, null, null,
                            composer, 1572864, 12779520, 8224696);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                List list = (List) boundFirst;
                MutableStateHolder state = (MutableStateHolder) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Non-short-circuit | makes both checks run on every pass even when the first
                    // is true. The remembered SwitchContinuation is rebuilt when the list instance
                    // or the state changes.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchContinuation(list, state, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    DialogHelper.Dialog(null, null, null, null, null, null, false, null, (UnaryFunction) remembered,
                            composer, 0, 511);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                NullableState state = (NullableState) boundFirst;
                UnaryFunction action = (UnaryFunction) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The button is enabled only while state holds a non-null value; its handler
                    // is keyed on both state and action, and the | again makes both changed checks
                    // run.
                    boolean enabled = state.getValue() != null;
                    boolean inputsChanged = composer.changed(state) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ValueActionHandler(state, action, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonHelper.iconButton((Action) remembered, null, enabled, null, null, null,
                            DialogDefaults.ACTION_ICON, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                FieldEntry entry = (FieldEntry) boundFirst;
                Action action = (Action) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                FieldRows.render(entry, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 17: {
                Action confirm = (Action) boundFirst;
                Action dismiss = (Action) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Lays out both buttons in a row node
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.START, AlignmentSpec.TOP,
                            composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its high and low
                    // halves, for example 0x0000000100000002 gives 1 ^ 2 = 3. That int is stored
                    // as the node's composite hash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
                    // startReusableNode comes first; then a node is created while inserting, or
                    // the existing one is reused, and only after that are its properties set.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Properties are set in this order: measure policy, local map, composite hash
                    // followed by syncHash, then the materialized modifier. The two buttons are
                    // emitted after that, confirm before dismiss, and endGroup(true) closes the
                    // node.
                    Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                    Updaters.set(NodeSetters.LOCAL_MAP, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeSetters.COMPOSITE_HASH, composer, integer);
                    Updaters.syncHash(composer);
                    Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                    IconHelper.button(confirm, null, false, null, null, DialogDefaults.CONFIRM_LABEL, composer, 1572864, 62);
                    IconHelper.button(dismiss, null, false, null, null, DialogDefaults.DISMISS_LABEL, composer, 1572864, 62);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Context context = (Context) boundFirst;
                String sessionId = (String) boundSecond;
                Iterable entries = (List) object2;
                // Each image item becomes one string joined with |, in the order id, parentId,
                // archived, fileName; object is not used here. For id 5, parent 2, not archived
                // and data written, the result is 5|2|false| followed by the cache file name. For
                // null data or a failed write it is 5|2|false| with nothing after the last
                // separator. A limit of -1 keeps joinToString from truncating.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(entries));
                for (ImageItem entry : (Iterable<ImageItem>) entries) {
                    byte[] data = entry.data;
                    String fileName = "";
                    if (data != null) {
                        // Image bytes go to a cache file; if writing fails the entry keeps an empty file name
                        try {
                            // The session id and a random UUID in the name keep files from
                            // separate items and repeated calls apart.
                            File file = new File(context.getCacheDir(),
                                    "edit_temp_img_" + sessionId + "_" + UUID.randomUUID() + ".bin");
                            FileOutputStream stream = new FileOutputStream(file);
                            // On any failure while writing, the stream is closed through
                            // closeFinally and the error rethrown. An IOException then lands in
                            // the outer catch and leaves fileName empty; other throwables leave
                            // invoke.
                            try {
                                stream.write(data);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            // The name is read only after close returns, so a failing close also
                            // leaves the entry with an empty file name.
                            fileName = file.getName();
                        } catch (IOException e) {
                        }
                    }
                    list.add(CollectionsKt.joinToString(CollectionUtils.listOf(Long.valueOf(entry.id),
                            Long.valueOf(entry.parentId), Boolean.valueOf(entry.archived), fileName), "|", "", "",
                            -1, "...", null));
                }
                // A fresh ArrayList copy of the built list is the case result.
                return new ArrayList<>(list);
            }
            case 19: {
                Context context = (Context) boundFirst;
                StateValue state = (MutableStateHolder) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object[] args = new Object[1];
                    // requireNonNull makes a null field kind throw NullPointerException before any
                    // text is formatted; otherwise its display name is the single format argument
                    // of the message resource.
                    FieldKind value = (FieldKind) state.getValue();
                    Objects.requireNonNull(value);
                    args[0] = FieldNames.displayName(context, value);
                    TextLabel.text(StringResources.format(R.string.dialog_msg_delete_field, args, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                MutableStateHolder state = (MutableStateHolder) boundFirst;
                MutableStateHolder otherState = (MutableStateHolder) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only state is checked, so a new otherState paired with the same state keeps
                    // the earlier FieldEditListener, built with the otherState of the pass that
                    // created it.
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new FieldEditListener(state, otherState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonHelper.iconButton((Action) remembered, null, false, null, null, null,
                            DialogDefaults.DIALOG_ICON, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RememberTracker tracker = (RememberTracker) boundFirst;
                SlotTableWriter writer = (SlotTableWriter) boundSecond;
                // Handles one slot value by type: a RememberHolder joins the tracker's remember
                // set and a ReuseMarker is left alone. A NodeHandle is checked against the writer
                // at index and then deactivated, and a ReleasableNode is checked the same way and
                // released. Any other value is ignored.
                int index = (Integer) object;
                if (object2 instanceof RememberHolder) {
                    RememberHolder holder = (RememberHolder) object2;
                    ((ObserverSet) tracker.rememberSet).add(holder);
                } else if (!(object2 instanceof ReuseMarker)) {
                    if (object2 instanceof NodeHandle) {
                        ComposeRuntimeUtils.checkSlot(writer, index, object2);
                        tracker.deactivate((NodeHandle) object2);
                    } else if (object2 instanceof ReleasableNode) {
                        ComposeRuntimeUtils.checkSlot(writer, index, object2);
                        ((ReleasableNode) object2).release();
                    }
                }
                return unit;
            }
            case 22: {
                BaseComposeActivity activity = (LabelActivityComposable) boundFirst;
                LabelList labels = (LabelList) boundSecond;
                CustomField oldLabel = (CustomField) object;
                String name = (String) object2;
                // Renames oldLabel to name. false comes back when canAddLabel(true) refuses, when
                // the trimmed name is empty, when an existing label normalizes equal to it, or
                // when a storage call throws StorageException. true comes back only after the
                // transaction ran.
                if (activity.canAddLabel(true)) {
                    // Trimming happens before both the empty check and the duplicate scan, so a
                    // blank name is rejected as empty and " Home " is compared and stored as
                    // "Home".
                    String trimmed = StringsKt.trim(name).toString();
                    if (trimmed.length() != 0) {
                        // A name that matches an existing label once normalized is rejected
                        if (labels == null || !labels.isEmpty()) {
                            ListIterator iterator = labels.listIterator();
                            while (iterator.hasNext()) {
                                CustomField existing = (CustomField) iterator.next();
                                // oldLabel itself takes part in this scan when it is in labels, so
                                // a name that normalizes equal to its current name also returns
                                // false.
                                if (TagCompanion.normalize(existing.name).equals(TagCompanion.normalize(trimmed))) {
                                    return result;
                                }
                            }
                        }
                        CustomField newLabel = new CustomField(0L, 4, 0, 0, trimmed, null, false);
                        // All records of the current account are loaded to find those whose fields
                        // use the old label's name.
                        ArrayList records = App.instance.getPasswordStore().loadItems(App.instance.requireDecryptKey(),
                                false, false, false);
                        // A record counts as affected when any decoded field's name equals
                        // oldLabel.name exactly, through NullChecks.areEqual rather than
                        // normalization. The inner break adds each record at most once, and
                        // records with no decoded list or an empty one are passed over.
                        ArrayList affected = new ArrayList<>();
                        int size = records.size();
                        int i = 0;
                        while (i < size) {
                            Object record = records.get(i);
                            i++;
                            List fields = ((SecureRecord) record).getDecodedList();
                            if (fields != null) {
                                ArrayList fieldList = (ArrayList) fields;
                                if (fieldList.isEmpty()) {
                                    continue;
                                }
                                int fieldCount = fieldList.size();
                                int j = 0;
                                while (j < fieldCount) {
                                    Object field = fieldList.get(j);
                                    j++;
                                    if (NullChecks.areEqual(((CustomField) field).name, oldLabel.name)) {
                                        affected.add(record);
                                        break;
                                    }
                                }
                            }
                        }
                        // The labeled block lets every caught storage failure jump to the shared
                        // exit with result still false, skipping the dirty flag and the in-memory
                        // list update.
                        save: {
                            VaultRepository repository;
                            SessionKey encryptKey;
                            SessionKey decryptKey;
                            try {
                                repository = App.instance.getPasswordStore();
                                encryptKey = App.instance.requireEncryptKey();
                                decryptKey = App.instance.requireDecryptKey();
                            } catch (StorageException e) {
                                break save;
                            }
                            try {
                                try {
                                    // The InsertTask, given newLabel, oldLabel, the affected
                                    // records and both keys, runs inside one database transaction;
                                    // VaultState.dirty is set only after that call returns
                                    // normally.
                                    repository.database.runInTransaction(new InsertTask(repository, newLabel, decryptKey,
                                            oldLabel, affected, encryptKey, (byte) 2));
                                    VaultState.dirty = true;
                                } catch (RuntimeException e) {
                                    throw e;
                                } catch (Exception e) {
                                    // Checked exceptions are wrapped in StorageWrappedException,
                                    // while runtime exceptions are rethrown unchanged.
                                    throw new StorageWrappedException(e.getMessage(), e);
                                }
                            } catch (StorageException e) {
                                break save;
                            }
                            // The in-memory list changes only after storage succeeded: oldLabel is
                            // replaced in place and the list is re-sorted with TaggedComparator.
                            // If oldLabel is not in labels the list is untouched, but the result
                            // is still true.
                            int indexOf = labels.indexOf(oldLabel);
                            if (indexOf != -1) {
                                labels.set(indexOf, newLabel);
                                CollectionsKt.sortWith(labels, new TaggedComparator());
                            }
                            result = true;
                        }
                    }
                }
                return result;
            }
            case 23: {
                String text = (String) boundFirst;
                StateValue visible = (MutableStateHolder) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each branch opens a replace group with its own key, so the visible and
                    // hidden states never share a group; the hidden branch emits an empty group.
                    if ((Boolean) visible.getValue()) {
                        composer.startReplaceGroup(-1757332894);
                        TextLabel.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1757256014);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ActiveContentState state = (ActiveContentState) boundFirst;
                BinaryFunction content = (BinaryFunction) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Boolean value = (Boolean) state.active.getValue();
                    boolean booleanValue = value;
                    // The group is keyed on the active value, and changedBoolean is called before
                    // the branch so it runs on both the active and inactive paths.
                    composer.startKeyedGroup(value);
                    boolean activeChanged = composer.changedBoolean(booleanValue);
                    if (booleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        // When inactive, no node may have been emitted in this group yet;
                        // otherwise RuntimeChecks.fail is called with the deactivate message.
                        if (composer.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.inserting) {
                            // While inserting, nothing is done for inactive content. When the
                            // value stayed inactive, the group is skipped whole; the deactivate
                            // sequence runs only on the pass where the value changed.
                            if (!activeChanged) {
                                composer.skipGroup();
                            } else {
                                // Content just became inactive: deactivate its group range
                                GroupReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                // The flush runs before the DeactivateOperation is pushed, and the
                                // invalidations between start and end are dropped before the
                                // reader moves past the group.
                                writer.flushPending(false);
                                writer.changeList.operations.push(DeactivateOperation.INSTANCE);
                                ComposeRuntimeUtils.removeRange(start, end, composer.invalidations);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group where reuse began,
                    // with reusingGroup reset to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                GridSlotsProvider slots = (GridSlotsProvider) boundFirst;
                SpacingArrangement arrangement = (SpacingArrangement) boundSecond;
                DensityScope density = (DensityScope) object;
                ConstraintsValue constraints = (ConstraintsValue) object2;
                // An unbounded width, Integer.MAX_VALUE in the packed constraints, is reported
                // through LayoutChecks.fail, because the slot sizes below are computed from that
                // width.
                if (ConstraintsValue.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = ConstraintsValue.maxWidth(constraints.packed);
                // Slot sizes come from slots.calculate, given the width and the spacing rounded to
                // pixels. arrange then fills positions, one per size, left to right; for example
                // two sizes yield a two-element positions array.
                int[] sizes = CollectionsKt.toIntArray(
                        slots.calculate(density, width, density.roundToPx(arrangement.getSpacing())));
                int[] positions = new int[sizes.length];
                arrangement.arrange(density, width, sizes, LayoutDir.Ltr, positions);
                return new GridLayoutResult(sizes, positions, false);
            }
            case 26: {
                LazyContentHolder holder = (LazyContentHolder) boundFirst;
                CachedItem item = (CachedItem) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LazyItemProvider provider = (LazyItemProvider) holder.itemProviderState.invoke();
                    int index = item.lastIndex;
                    Object key = item.key;
                    // The cached index is stale when the key moved; look it up again
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key);
                        if (index != -1) {
                            item.lastIndex = index;
                        }
                    }
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemRenderer.render(provider, holder.saveableState, index, item.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // The disposable effect is keyed on the item's key, with an ItemDisposer
                    // remembered per item instance.
                    boolean itemChanged = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (itemChanged || remembered == empty) {
                        remembered = new ItemDisposer(item, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Effects.disposable(key, (UnaryFunction) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                LazyContentHolder holder = (LazyContentHolder) boundFirst;
                LazyMeasurePolicy policy = (LazyMeasurePolicy) boundSecond;
                SubcomposeContext scope = (SubcomposeContext) object;
                ConstraintsValue constraints = (ConstraintsValue) object2;
                // The holder and subcompose scope are wrapped in a LazyMeasureScope, and the
                // policy's measure result is returned directly.
                return policy.measure(new LazyMeasureScope(holder, scope), constraints.packed);
            }
            case 28: {
                ComposableBlock block = (ComposableBlock) boundFirst;
                LayoutScopeContent scopeContent = (LayoutScopeContent) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                // Same guard and render as case 3, with a LayoutScopeContent as the render scope.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    block.render(scopeContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColorSpec colors = (ColorSpec) boundFirst;
                String text = (String) boundSecond;
                ComposeContext composer = (ComposeContext) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The text uses the small style of the typography read through ThemeLocals and
                    // the color's contentColor, with symmetric padding values 10 and 4 around it.
                    TextStyleSpec style = ((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY)).smallStyle;
                    long color = colors.contentColor;
                    TextLabel.text(text, Paddings.symmetric(modifier, 10.0F, 4.0F), color, 0L, null, null, 0L, null,
                            0L, 2, false, 1, 0, style, composer, 48, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the same instance as the three-argument constructor; flags is not kept in any field.
     */
    public LambdaDispatcher(Object first, Object second, int flags, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
}
