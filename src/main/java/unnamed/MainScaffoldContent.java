/*
 * Renders the list screen as a scaffold with three composable slots: a bar, an add button, and the
 * list content laid out inside the scaffold's padding. The picked-entry cache decides the bar.
 * While it holds entries, the selection bar shows with clear, select all and delete; otherwise the
 * search bar shows. The fields keep the states that each render reads, so every slot sees current
 * values when it is recomposed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.er.mo.apps.mypasswords.R;

import java.util.List;

/**
 * The list screen's scaffold: the bar (the search bar, or while entries are picked the app bar
 * with select all and delete), the list content (banner, header, launcher card, rows) and the add
 * button, which passes the chosen label to the editor. The rows get the picked entries (the list
 * the list composables call labels) to mark them and to toggle them on long press.
 */
public final class MainScaffoldContent implements Function2 {
    public final CacheStore picked;
    public final StateHolder entries;
    public final CacheRepository repository;
    public final Context context;
    public final Callback onMoreClick;
    public final MutableStateHolder searchActive;
    public final MutableStateHolder query;
    public final ViewModelRef drawer;
    public final StateHolder selectedLabel;
    public final StateHolder searchResults;
    public final ListScrollState listState;
    public final PreferenceStore preferences;
    public final StateHolder settings;
    public final MutableStateHolder bannerVisible;

    public MainScaffoldContent(RememberedState barBehavior, CacheStore picked, StateHolder entries, CacheRepository repository,
                               Context context, boolean premium, boolean enabled, Callback onMoreClick, MutableStateHolder searchActive,
                               MutableStateHolder query, ScopeProvider scope, ViewModelRef drawer, StateHolder selectedLabel,
                               StateHolder searchResults, ToggleState messages, StateHolder listScrolled, ListScrollState listState,
                               PreferenceStore preferences, StateHolder settings, MutableStateHolder bannerVisible) {
        this.picked = picked;
        this.entries = entries;
        this.repository = repository;
        this.context = context;
        this.onMoreClick = onMoreClick;
        this.searchActive = searchActive;
        this.query = query;
        this.drawer = drawer;
        this.selectedLabel = selectedLabel;
        this.searchResults = searchResults;
        this.listState = listState;
        this.preferences = preferences;
        this.settings = settings;
        this.bannerVisible = bannerVisible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        // Each slot gets its own key: -1 for the bar, -2 for the button, -3 for the list. The list
        // slot is a three-argument lambda because it also receives the content padding.
        Scaffolds.scaffold(null, ComposableLambdas.create(-1, (Function2) (c, ch) -> bar((UiHost) c), host), null, null,
                ComposableLambdas.create(-2, (Function2) (c, ch) -> addButton((UiHost) c), host), null, null, null, null,
                ComposableLambdas.create(-3, (Function3) (padding, c, ch) -> list((ContentPadding) padding, (UiHost) c), host), host, 0, 0);
        return Unit.INSTANCE;
    }

    private long today() {
        // repository.today must hold a non-null Long here, because the cast unboxes it.
        return (Long) repository.today.getValue();
    }

    private Object bar(UiHost host) {
        // Selection takes priority over search: as soon as one entry is picked, the search bar is
        // replaced.
        if (!picked.isEmpty()) {
            // Emptying the picked cache is enough to leave selection mode, because the next render
            // then takes the search-bar branch.
            PasswordListScreens.topBar(0, picked, null, (Callback) () -> {
                picked.clear();
                return Unit.INSTANCE;
            }, new DispatchTask(picked, (ItemLiveData) entries::getValue, (byte) 8), (Callback) this::confirmDelete, null, null, null, null,
                    null, null, null, null, null, host, 0);
        } else {
            PasswordListScreens.searchBar((Boolean) searchActive.getValue(), (Action2) open -> {
                // Closing the search also resets the query to empty, so reopening starts blank;
                // opening keeps the current query.
                searchActive.setValue(open);
                if (Boolean.FALSE.equals(open)) {
                    query.setValue("");
                }
                return Unit.INSTANCE;
            }, (String) query.getValue(), (Action2) text -> {
                query.setValue(text);
                return Unit.INSTANCE;
            }, (Callback) () -> {
                // The menu action opens the drawer by setting its panel state to Open.
                drawer.state.currentValue.setValue(PanelValue.Open);
                return Unit.INSTANCE;
            }, onMoreClick, (List) searchResults.getValue(), picked, ListMode.NORMAL, today(), host, 0);
        }
        return Unit.INSTANCE;
    }

    private Object confirmDelete() {
        // The count is passed twice, once to choose the plural form and once as the format
        // argument; for example, 3 picked gives the form for 3 with 3 filled in. Only the positive
        // button acts, through ConfirmClickListener; cancel just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getQuantityString(R.plurals.list_delete_question, picked.size(), picked.size()))
                .setPositiveButton(R.string.list_delete, new ConfirmClickListener(repository, context, picked, false))
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .show();
        return Unit.INSTANCE;
    }

    private Object list(ContentPadding padding, UiHost host) {
        // settings is compared with Boolean.TRUE, so a null value counts as false. Hiding the
        // banner is handed over as task kind 10 together with preferences and bannerVisible.
        PasswordListScreens.listContent(padding, picked, (Boolean) searchActive.getValue(), (List) entries.getValue(),
                selectedLabel.getValue(), today(), Boolean.TRUE.equals(settings.getValue()), new DispatchTask(repository, context, (byte) 9),
                listState, (Boolean) bannerVisible.getValue(), new DispatchTask(preferences, bannerVisible, (byte) 10), host, 0);
        return Unit.INSTANCE;
    }

    private Object addButton(UiHost host) {
        // The task receives a getter for the selected label rather than its value, so the label
        // read is the one current at the time of the tap.
        PlainWidgets.button(host, StringResources.get(R.string.list_add, host), new DispatchTask(context, (ItemLiveData) selectedLabel::getValue, (byte) 7));
        return Unit.INSTANCE;
    }
}
