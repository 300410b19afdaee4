/*
 * Callback taking one argument, whose behavior is picked by kind and whose captured inputs sit in
 * five untyped slots plus a flag. Kind 0 receives new node coordinates for a text field. It stores
 * them on the field's state and, when the flag is set, refreshes toolbar and handle visibility and
 * pushes the new layout to the active text input session. Any other kind receives a chosen filter.
 * It records the selection and narrows the cache repository, or opens the upgrade screen for gated
 * filters, and then always launches a view model task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

public final class ActionLambda implements Action2 {
    /**
     * A value of 0 selects the text-layout branch; every other value selects the filter branch.
     */
    public final byte kind;
    public final Object arg0;
    /**
     * For kind 0 this decides whether handles and the input session are refreshed. For other kinds
     * it lets the weak, duplicate and expiry filters apply instead of opening the upgrade screen.
     */
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The slots must hold the types the chosen branch casts to, or invoke throws
     * ClassCastException. Kind 0 expects TextFieldUiState, WindowStatus, SelectionController,
     * TextValue and PositionMapping in that order; other kinds expect CacheRepository, Context,
     * ScopeProvider, Result2 and ViewModelRef.
     */
    public ActionLambda(Object arg0,
                        boolean flag,
                        Object arg1,
                        Object arg2,
                        Object arg3,
                        Object arg4,
                        byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public Object invoke(Object p0) {
        byte kind = this.kind;
        nf4 unit = nf4.a;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        boolean flag = this.flag;
        Object arg0 = this.arg0;

        switch (kind) {
            case 0: {
                TextFieldUiState state = (TextFieldUiState) arg0;
                MutableValue selectionStatus = state.cursorHandleState;
                WindowStatus modifier = (WindowStatus) arg1;
                SelectionController scope = (SelectionController) arg2;
                TextValue layoutCoords = (TextValue) arg3;
                PositionMapping offset = (PositionMapping) arg4;

                NodeCoordinates coords = (NodeCoordinates) p0;

                // The coordinates are stored before anything else, so every later read of the
                // state in this branch sees the new ones.
                state.layoutCoordinates = coords;
                TextLayoutHolder layoutResult = state.layoutResult();
                // The layout result can be null before the first layout pass; only the state's own
                // field is updated then.
                if (layoutResult != null) {
                    layoutResult.innerCoordinates = coords;
                }

                // With the flag off, the branch ends after recording the coordinates: no toolbar,
                // handle or session update happens.
                if (flag) {
                    if (state.handleMode() == HandleMode.Selection) {
                        // The toolbar is shown only when it was requested and the window is
                        // focused; every other combination hides it, so a stale toolbar never
                        // stays up.
                        if ((Boolean) state.toolbarRequested.getValue() && ((WindowStatusImpl) modifier).isFocused()) {
                            scope.showToolbar();
                        } else {
                            scope.hideToolbar();
                        }
                        boolean startVisible = SelectionHandles.isHandleVisible(scope, true);
                        state.startHandleVisible.setValue(startVisible);
                        boolean endVisible = SelectionHandles.isHandleVisible(scope, false);
                        state.endHandleVisible.setValue(endVisible);
                        // In selection mode the cursor handle state is set from whether the
                        // selection is collapsed, after both selection handles have been updated.
                        selectionStatus.setValue(TextSelectionRange.isCollapsed(layoutCoords.selection));
                    } else if (state.handleMode() == HandleMode.Cursor) {
                        // In cursor mode only the start-handle visibility matters; any other
                        // handle mode leaves all three values untouched.
                        selectionStatus.setValue(SelectionHandles.isHandleVisible(scope, true));
                    }
                    // The focused rectangle is reported in every handle mode, before the session
                    // update below.
                    FocusNotifier.notifyFocusedRect(state, layoutCoords, offset);
                    TextLayoutHolder holder = state.layoutResult();
                    if (holder != null) {
                        TextInputConnection session = state.inputSession;
                        // The layout is pushed only while a session exists and the field has
                        // focus, and only if the inner coordinates are still attached, since
                        // bounds cannot be measured from detached coordinates.
                        if (session != null && state.hasFocus()) {
                            NodeCoordinates handleLayoutCoordinates = holder.innerCoordinates;
                            if (handleLayoutCoordinates != null && handleLayoutCoordinates.isAttached()) {

                                NodeCoordinates outer = holder.outerCoordinates;
                                if (outer != null) {
                                    Object layout = holder.layout;
                                    LayoutLambda lambda = new LayoutLambda(handleLayoutCoordinates, (byte) 5);

                                    // Both bounds are measured from the inner coordinates: first
                                    // the visible part relative to the root, then against the
                                    // outer coordinates.
                                    Bounds boundsInRoot = LayoutBounds.visibleBounds(handleLayoutCoordinates);
                                    Bounds decorationBounds = handleLayoutCoordinates.boundsOf(outer, false);

                                    // only the session that is still the active one receives the new layout
                                    if (NullChecks.equal((TextInputConnection) session.service.current.get(), session)) {
                                        session.platformSession.updateLayout(layoutCoords, offset, layout, lambda, boundsInRoot, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }

                return unit;
            }

            default: {
                CacheRepository repository = (CacheRepository) arg0;
                Context context = (Context) arg1;
                ScopeProvider scope = (ScopeProvider) arg2;
                Result2 selection = (Result2) arg3;
                ViewModelRef viewModel = (ViewModelRef) arg4;

                // Determine type of action
                p0.getClass();
                // The getClass call above throws NullPointerException on a null argument. Input
                // that is neither a CustomField nor a ResultEntry changes no filter but still
                // reaches the task launch at the end.
                if (p0 instanceof CustomField) {
                    CustomField tag = (CustomField) p0;

                    // For a tag, the selection holds the tag's name rather than the tag object.
                    selection.setValue(tag.name);
                    repository.getClass();
                    TagPredicate tagFilter = new TagPredicate(tag, (byte) 1);
                    CacheRepository.applyFilter(repository, tagFilter);

                } else if (p0 instanceof ResultEntry) {
                    ResultEntry result = (ResultEntry) p0;
                    WeakPasswordsFilter weakFilter = WeakPasswordsFilter.INSTANCE;
                    // these entries need the upgrade unless the flag allows them
                    boolean inList = p0.equals(weakFilter) || p0.equals(DuplicatePasswordsFilter.INSTANCE) || p0.equals(ExpiryFilter.INSTANCE);

                    // Example: the weak-passwords entry with the flag false goes to the upgrade
                    // screen, and the selection and filter stay as they were. All-items, favorites
                    // and recent entries always apply, whatever the flag.
                    if (!inList || flag) {
                        selection.setValue(result);

                        AllItemsFilter allItems = AllItemsFilter.INSTANCE;
                        // Each known entry maps to a FilterPredicate kind: all items 5, recent 7,
                        // favorites 8, weak 6, duplicates 9. Expiry instead installs its own
                        // predicate below, and an unknown entry only updates the selection.
                        if (result.equals(allItems)) {
                            repository.getClass();
                            FilterPredicate e1 = new FilterPredicate((byte) 5);
                            CacheRepository.applyFilter(repository, e1);
                        } else {
                            FavoritesFilter favorites = FavoritesFilter.INSTANCE;
                            if (result.equals(favorites)) {
                                repository.getClass();
                                FilterPredicate e4 = new FilterPredicate((byte) 8);
                                CacheRepository.applyFilter(repository, e4);
                            } else {
                                RecentFilter recent = RecentFilter.INSTANCE;
                                if (result.equals(recent)) {
                                    repository.getClass();
                                    FilterPredicate e3 = new FilterPredicate((byte) 7);
                                    CacheRepository.applyFilter(repository, e3);
                                } else {
                                    if (result.equals(weakFilter)) {
                                        repository.getClass();
                                        FilterPredicate e = new FilterPredicate((byte) 6);
                                        CacheRepository.applyFilter(repository, e);
                                    } else {
                                        DuplicatePasswordsFilter duplicates = DuplicatePasswordsFilter.INSTANCE;
                                        if (result.equals(duplicates)) {
                                            repository.getClass();
                                            FilterPredicate e2 = new FilterPredicate((byte) 9);
                                            CacheRepository.applyFilter(repository, e2);
                                        } else {
                                            ExpiryFilter expiry = ExpiryFilter.INSTANCE;
                                            if (result.equals(expiry)) {
                                                repository.getClass();
                                                ActionDispatcher3 expiryCheck = new ActionDispatcher3(1, repository, CacheRepository.class, "isInExpiryList", "isInExpiryList(Lcom/er/mo/core/models/Model;)Z", 0, (byte) 4);
                                                // Expiry sets the repository's query, predicate and
                                                // filtered flag directly, and it must do so before
                                                // refresh so the refresh uses the new predicate.
                                                repository.query = "";
                                                repository.predicate = expiryCheck;
                                                repository.filtered = true;
                                                repository.refresh();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent(context, UpgradeActivityComposable.class);
                        context.startActivity(intent);
                    }
                }

                // This runs on every path of this branch, including the upgrade screen and
                // unrecognized input.
                CoroutineLauncher.launch(scope, null, null, new ViewModelTask(viewModel, null, (byte) 1), 3);
                return unit;
            }
        }
    }
}
