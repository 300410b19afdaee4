package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.LinearLayout;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.NavigationActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewActivityComposable;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;
import com.er.mo.apps.mypasswords.shared.OtpCode;
import com.er.mo.apps.mypasswords.shared.OtpCodes;

import java.util.List;

/**
 * The list screen's content. Kind 0 is the theme holding kind 1, kind 1 the surface holding
 * kind 2, and kind 2 the screen: banner, top bar (drawer, title, search, selection actions),
 * drawer, search field, the list (or its empty text) and the add button. The one-time-password
 * filter shows each entry's codes, the expiring filter its expiry badge (and, while notifications
 * are off, a card asking for them).
 */
public final class NavigationContent implements TwoArgFunction {
    public final NavigationActivityComposable activity;
    public final byte kind;

    public NavigationContent(NavigationActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1553436208, new NavigationContent(activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1471432263, new NavigationContent(activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                screen(host);
                break;
        }
        return UnitValue.INSTANCE;
    }

    private static MutableStateHolder remember(UiHost host, Object initial) {
        return SecuritySettingsContent.rememberState(host, initial);
    }

    static boolean isPremium() {
        BillingRepository billing = App.instance.billingRepository;
        return billing != null && Integer.valueOf(2).equals(((MutableStateFlow) billing.connectionState).getValue());
    }

    private void screen(UiHost host) {
        NavigationActivityComposable activity = this.activity;
        PasswordListViewModel vm = activity.A();
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        List shown = (List) StateCollectors.collect(vm.entries, host).getValue();
        List labels = (List) StateCollectors.collect(vm.labels, host).getValue();
        long today = (Long) StateCollectors.collect(vm.today, host).getValue();
        boolean unavailable = (Boolean) StateCollectors.collect(vm.unavailable, host).getValue();
        MutableStateHolder searching = remember(host, Boolean.FALSE);
        MutableStateHolder query = remember(host, "");
        MutableStateHolder filter = remember(host, HomeDestination.INSTANCE);
        MutableStateHolder banner = remember(host, !prefs.getBoolean("remember_password_banner_dismissed", false));
        Object remembered = host.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new CacheStore();
            host.updateRememberedValue(remembered);
        }
        CacheStore selection = (CacheStore) remembered;
        Object tick = host.rememberedValue();
        if (tick == EmptyMarker.EMPTY) {
            tick = new boolean[1];
            host.updateRememberedValue(tick);
        }
        boolean[] ticking = (boolean[]) tick;
        // The drawer's state (a DrawerState: its current value Open or Closed).
        Object panel = host.rememberedValue();
        if (panel == EmptyMarker.EMPTY) {
            ViewModelRef state = new ViewModelRef(null, null);
            state.state = new Payload();
            state.state.currentValue = MutableStates.create(prefs.getBoolean("appearance_open_label_list3", false) ? PanelValue.Open : PanelValue.Closed);
            panel = state;
            host.updateRememberedValue(panel);
        }
        ViewModelRef drawerState = (ViewModelRef) panel;
        MutableStateHolder drawer = drawerState.state.currentValue;

        // QuerySync: the view model filters by the search text.
        if (!query.getValue().equals(vm.query)) {
            vm.query = (String) query.getValue();
            vm.refresh();
        }

        // BackPressAction: back closes the drawer, then clears the selection, closes search, goes
        // back to all entries and at last logs out.
        activity.onBack = new ShareAction(drawerState, activity.scope, selection, vm, activity, searching, query, filter, filter);

        if ((Boolean) banner.getValue()) {
            PlainWidgets.row(host);
            PlainWidgets.text(host, activity.getString(R.string.list_remember_password_banner));
            PlainWidgets.button(host, activity.getString(R.string.list_banner_dismiss), new DispatchTask(new PreferenceStore(activity), banner, (byte) 10));
            PlainWidgets.end(host);
        }

        PlainWidgets.row(host);
        if (selection.isEmpty()) {
            PlainWidgets.button(host, activity.getString(R.string.list_menu), (Callback) () -> {
                drawer.setValue(drawer.getValue() == PanelValue.Open ? PanelValue.Closed : PanelValue.Open);
                return UnitValue.INSTANCE;
            });
            PlainWidgets.text(host, title(filter.getValue()));
            PlainWidgets.button(host, activity.getString(R.string.menu_search), (Callback) () -> {
                searching.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            });
        } else {
            PlainWidgets.text(host, activity.getString(R.string.list_selected, selection.size()));
            PlainWidgets.button(host, activity.getString(R.string.list_select_all), (Callback) () -> {
                new DispatchTask(selection, (ItemLiveData) () -> vm.entries.getValue(), (byte) 8).invoke();
                return UnitValue.INSTANCE;
            });
            PlainWidgets.button(host, activity.getString(R.string.list_delete), (Callback) () -> {
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getResources().getQuantityString(R.plurals.list_delete_question, selection.size(), selection.size()))
                        .setPositiveButton(R.string.list_delete, new ConfirmClickListener(vm, activity, selection, false))
                        .setNegativeButton(R.string.dialog_button_cancel, null)
                        .show();
                return UnitValue.INSTANCE;
            });
        }
        PlainWidgets.end(host);

        if (drawer.getValue() == PanelValue.Open) {
            drawer(host, vm, labels, drawer, filter);
        }

        if ((Boolean) searching.getValue()) {
            PlainWidgets.row(host);
            PlainWidgets.field(host, activity.getString(R.string.menu_search), (String) query.getValue(), (Action2) text -> {
                query.setValue(text);
                return UnitValue.INSTANCE;
            }, false);
            PlainWidgets.button(host, activity.getString(R.string.list_close_search), (Callback) () -> {
                searching.setValue(Boolean.FALSE);
                query.setValue("");
                return UnitValue.INSTANCE;
            });
            PlainWidgets.end(host);
        }

        if (filter.getValue() == ExpiryFilter.INSTANCE && unavailable) {
            PlainWidgets.text(host, activity.getString(R.string.list_notifications_off));
            PlainWidgets.button(host, activity.getString(R.string.list_notifications_allow), (Callback) () -> {
                activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 0x4F00);
                return UnitValue.INSTANCE;
            });
        }

        if (shown.isEmpty()) {
            PlainWidgets.text(host, activity.getString(R.string.list_is_empty));
        } else {
            PlainWidgets.column(host);
            boolean codes = false;
            for (Object o : shown) {
                codes |= entryRow(host, (SecureRecord) o, selection, today, filter.getValue());
            }
            PlainWidgets.end(host);
            // ClockTicker: while codes are shown, the screen is redrawn each second so they stay current.
            if (codes && !ticking[0]) {
                ticking[0] = true;
                ComposeHost.main.postDelayed(() -> {
                    ticking[0] = false;
                    ComposeHost.invalidate();
                }, 1000L);
            }
        }

        // The add button passes the chosen label (when a label is the filter) to the editor.
        PlainWidgets.button(host, activity.getString(R.string.list_add), new DispatchTask(activity, (ItemLiveData) filter::getValue, (byte) 7));
    }

    /** The header: a label's name, a built-in filter's title, or the app's name for all entries. */
    private String title(Object filter) {
        if (filter instanceof CustomField) {
            return ((CustomField) filter).name;
        }
        if (filter instanceof ResultEntry && filter != AllItemsFilter.INSTANCE) {
            return activity.getString(((ResultEntry) filter).index);
        }
        return activity.getString(R.string.app_name);
    }

    /** All, the built-in filters (weak, duplicates, expiring and codes only with a count), labels, then the other screens. */
    private void drawer(UiHost host, CacheRepository vm, List labels, MutableStateHolder drawer, MutableStateHolder filter) {
        PlainWidgets.column(host);
        PlainWidgets.text(host, activity.getString(R.string.app_name));
        filterRow(host, vm, drawer, filter, AllItemsFilter.INSTANCE, vm.firstCount.getValue());
        filterRow(host, vm, drawer, filter, FavoritesFilter.INSTANCE, vm.secondCount.getValue());
        filterRow(host, vm, drawer, filter, RecentFilter.INSTANCE, vm.thirdCount.getValue());
        if ((Integer) vm.fourthCount.getValue() > 0) {
            filterRow(host, vm, drawer, filter, WeakPasswordsFilter.INSTANCE, vm.fourthCount.getValue());
        }
        if ((Integer) vm.fifthCount.getValue() > 0) {
            filterRow(host, vm, drawer, filter, DuplicatePasswordsFilter.INSTANCE, vm.fifthCount.getValue());
        }
        if ((Integer) vm.sixthCount.getValue() > 0) {
            filterRow(host, vm, drawer, filter, ExpiryFilter.INSTANCE, vm.sixthCount.getValue());
        }
        int codes = 0;
        for (Object o : vm.all) {
            codes += hasCode((SecureRecord) o) ? 1 : 0;
        }
        if (codes > 0) {
            filterRow(host, vm, drawer, filter, OtpFilter.INSTANCE, codes);
        }
        for (Object o : labels) {
            CustomField label = (CustomField) o;
            PlainWidgets.button(host, label.name, (Callback) () -> {
                filter.setValue(label);
                drawer.setValue(PanelValue.Closed);
                CacheRepository.applyFilter(vm, new TagPredicate(label, (byte) 1));
                return UnitValue.INSTANCE;
            });
        }
        PlainWidgets.button(host, activity.getString(EditLabelsDrawerItem.editLabels.index), open(drawer, "com.er.mo.apps.mypasswords.LabelActivityComposable"));
        PlainWidgets.button(host, activity.getString(R.string.list_settings), open(drawer, MainSettingsActivityComposable.class.getName()));
        if (!isPremium()) {
            PlainWidgets.button(host, activity.getString(R.string.list_upgrade), open(drawer, "com.er.mo.apps.mypasswords.UpgradeActivityComposable"));
        }
        PlainWidgets.end(host);
    }

    /**
     * A built-in row. As in the drawer's selection action: weak, duplicates and expiring need the
     * paid state (else the upgrade screen opens); all, favourites, recent, weak and duplicates are
     * FilterPredicate kinds 5, 8, 7, 6 and 9; expiring (and the codes row) set the predicate directly.
     */
    private void filterRow(UiHost host, CacheRepository vm, MutableStateHolder drawer, MutableStateHolder filter, ResultEntry row, Object count) {
        PlainWidgets.button(host, activity.getString(row.index) + " (" + count + ")", (Callback) () -> {
            drawer.setValue(PanelValue.Closed);
            if ((row == WeakPasswordsFilter.INSTANCE || row == DuplicatePasswordsFilter.INSTANCE || row == ExpiryFilter.INSTANCE) && !isPremium()) {
                startByName("com.er.mo.apps.mypasswords.UpgradeActivityComposable");
                return UnitValue.INSTANCE;
            }
            filter.setValue(row);
            if (row == ExpiryFilter.INSTANCE || row == OtpFilter.INSTANCE) {
                vm.query = "";
                vm.predicate = row == ExpiryFilter.INSTANCE ? record -> CacheRepository.convert((SecureRecord) record) : record -> hasCode((SecureRecord) record);
                vm.filtered = true;
                vm.refresh();
            } else {
                int kind = row == FavoritesFilter.INSTANCE ? 8 : row == RecentFilter.INSTANCE ? 7 : row == WeakPasswordsFilter.INSTANCE ? 6 : row == DuplicatePasswordsFilter.INSTANCE ? 9 : 5;
                CacheRepository.applyFilter(vm, new FilterPredicate((byte) kind));
            }
            return UnitValue.INSTANCE;
        });
    }

    /** Opens a screen by name (the labels and upgrade screens may not be in the build) and closes the drawer. */
    private Callback open(MutableStateHolder drawer, String screen) {
        return () -> {
            drawer.setValue(PanelValue.Closed);
            startByName(screen);
            return UnitValue.INSTANCE;
        };
    }

    private void startByName(String screen) {
        try {
            activity.startActivity(new Intent().setClassName(activity, screen));
        } catch (RuntimeException e) {
            android.util.Log.w(activity.screenTag, "Cannot open " + screen, e);
        }
    }

    static boolean hasCode(SecureRecord record) {
        if (record.tagList != null) {
            for (Object o : record.tagList) {
                if (((FieldEntry) o).type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One entry: letter icon, title, the first non-empty detail, the modified time, and by filter
     * the OTP codes or the expiry badge. A click opens the entry (or toggles it while selecting); a
     * long press selects it. Returns whether it shows an OTP code.
     */
    private boolean entryRow(UiHost host, SecureRecord record, CacheStore selection, long today, Object mode) {
        boolean selected = indexOf(selection, record) >= 0;
        LinearLayout row = Ui.open(host, "entry", true, null);
        row.setActivated(selected);
        row.setOnClickListener(v -> {
            if (!selection.isEmpty()) {
                toggle(selection, record);
            } else {
                Intent intent = new Intent(activity, ViewActivityComposable.class);
                intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
                activity.startActivity(intent);
            }
        });
        row.setOnLongClickListener(v -> {
            toggle(selection, record);
            return true;
        });
        String title = CacheRepository.title(record);
        PlainWidgets.text(host, (selected ? "\u2713 " : "") + (title.isEmpty() ? "?" : title.substring(0, 1).toUpperCase()));
        PlainWidgets.column(host);
        PlainWidgets.text(host, title);
        String subtitle = firstNonEmpty(record.subtitle, record.author, record.description, record.copyright);
        if (!subtitle.isEmpty()) {
            PlainWidgets.text(host, subtitle);
        }
        PlainWidgets.text(host, DateUtils.getRelativeTimeSpanString(record.timestamp, System.currentTimeMillis(), 60000L).toString());
        boolean codes = false;
        if (mode == OtpFilter.INSTANCE && record.tagList != null) {
            for (Object o : record.tagList) {
                FieldEntry field = (FieldEntry) o;
                if (field.type == 1) {
                    otpRow(host, field);
                    codes = true;
                }
            }
        }
        Long expiry = CacheRepository.expiryDay(record);
        if (expiry != null && mode == ExpiryFilter.INSTANCE) {
            PlainWidgets.text(host, expiryBadge(expiry - today));
        }
        PlainWidgets.end(host);
        PlainWidgets.end(host);
        return codes;
    }

    /** The selection keeps the records it was given; the list re-reads them, so they are matched by id. */
    private static int indexOf(CacheStore selection, SecureRecord record) {
        for (int i = 0; i < selection.size(); i++) {
            if (((SecureRecord) selection.get(i)).rowId == record.rowId) {
                return i;
            }
        }
        return -1;
    }

    private static void toggle(CacheStore selection, SecureRecord record) {
        int index = indexOf(selection, record);
        if (index >= 0) {
            selection.remove(index);
        } else {
            selection.add(record);
        }
    }

    /** The current code and the share of its period left; a click copies the code. No code: the raw value. */
    private void otpRow(UiHost host, FieldEntry field) {
        OtpCode code = OtpCodes.generate(field.value, System.currentTimeMillis() / 1000L);
        if (code == null) {
            PlainWidgets.text(host, field.value == null ? "" : field.value);
            return;
        }
        PlainWidgets.button(host, code.getFormatted() + "  " + Math.round(code.getProgress() * 100) + "%", new DispatchTask(activity, code.getFormatted(), (byte) 12));
    }

    /** Days left: below 0 expired, 0 today, up to 7 soon, then later. */
    private String expiryBadge(long daysLeft) {
        if (daysLeft < 0) {
            return activity.getString(R.string.expiry_badge_expired);
        } else if (daysLeft == 0) {
            return activity.getString(R.string.expiry_badge_today);
        }
        return activity.getResources().getQuantityString(daysLeft <= 7 ? R.plurals.list_expiry_soon : R.plurals.list_expiry_later, (int) daysLeft, (int) daysLeft);
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }
}
