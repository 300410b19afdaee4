/*
 * Lists the stored password entries. A row click opens the detail screen, the floating button
 * opens the add screen, and the search box filters the shared static adapter. A long press starts
 * a multi-choice action mode that deletes the checked rows after a confirm dialog. onCreate starts
 * the companion service, which onDestroy stops, and posts InitialLoader to run after startup.
 * launchMode is read from the launching intent and forwarded under the same extra to every screen
 * started here. onEntryCheck can change it to 1 or 2, and 2 hides the upgrade menu item.
 */
package com.er.mo.apps.mypasswords;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.er.mo.apps.mypasswords.billing.DialogResult;
import com.er.mo.apps.mypasswords.billing.EntryCheckResult;
import com.er.mo.apps.mypasswords.billing.EntryInfo;
import com.er.mo.apps.mypasswords.billing.ThemeChangeListener;
import com.er.mo.apps.mypasswords.billing.ThemeListener;
import com.er.mo.apps.mypasswords.data.SettingsStore;
import com.er.mo.apps.mypasswords.settings.AboutSettings;
import com.er.mo.apps.mypasswords.settings.AppearanceSettings;
import com.er.mo.apps.mypasswords.settings.DatabaseSettings;
import com.er.mo.apps.mypasswords.settings.SecuritySettings;
import com.er.mo.libs.fab.FloatingButton;
import com.er.mo.libs.fab.FloatingButtonBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Activity used for listing all the {@link com.er.mo.apps.mypasswords.PasswordEntry} instances available.
 * */
public class ArrayListActivity extends ListActivity implements View.OnClickListener,
        AbsListView.MultiChoiceModeListener, AdapterView.OnItemClickListener,
        SearchView.OnQueryTextListener, ThemeChangeListener {

    /**
     * Static, so it is shared by all instances and outlives this activity. The search handlers
     * skip filtering while it is still null.
     */
    static EntryListAdapter adapter = null;
    /**
     * Read from SettingsStore in onCreate; onResume uses it to decide fast scrolling.
     */
    static int entryCount = 0;
    /**
     * Raw comparator that loadEntries uses to order the list it returns.
     */
    public static final Comparator comparator = new EntryComparator();
    private ListView listView = null;
    /**
     * Set by the first back press. While it is still true, the next back press exits instead of
     * showing the toast again.
     */
    boolean exitPending = false;
    private MenuItem searchMenuItem = null;
    private FloatingButton addButton = null;
    /**
     * Number of rows currently checked in the action mode. It is reset to 0 when the mode is
     * created or destroyed and shown as the mode's title.
     */
    private int selectedCount = 0;

    /**
     * Created only when launchMode is 0, and released and nulled in onDestroy. Every callback that
     * uses it checks it for null first.
     */
    private ThemeListener dataLoader = null;
    private int launchMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views inflated afterwards pick
        // it up.
        setTheme(ThemeUtils.themeFor(this, 2));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_array_list);

        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);
        // With MULTIPLE_MODAL, a long press starts an action mode and this activity receives the
        // create, check and destroy callbacks below.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(this);

        // Force a service up and running...
        Intent service = new Intent(this, ArrayListActivity$Service.class);
        startService(service);

        setupActionBar();
        setupAddButton();

        entryCount = new SettingsStore(this).getEntryCount();

        // Defaults to 0 when the launching intent lacks the extra.
        launchMode = getIntent().getIntExtra("com.er.mo.apps.mypasswords.extiabactstopc", 0);

        // In any other mode dataLoader stays null, so onDialogResult and onEntryCheck do nothing.
        if (launchMode == 0) {
            dataLoader = new ThemeListener(this, ThemeUtils.createThemeListener());
            dataLoader.setEntryListener(this);
        }

        Handler handler = new Handler();
        Runnable loader = new InitialLoader(this);
        // Posting defers InitialLoader until the main thread finishes its current work, including
        // the rest of activity startup.
        handler.post(loader);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (searchMenuItem != null) {
            // Closes an expanded search box each time the screen comes back to the foreground.
            searchMenuItem.collapseActionView();
        }

        if (listView != null) {
            // Fast scroll is enabled only when entryCount is 0.
            listView.setFastScrollEnabled(entryCount == 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent service = new Intent(this, ArrayListActivity$Service.class);
        // Stops the service started in onCreate.
        stopService(service);

        if (dataLoader != null) {
            // Nulling it after release makes the callbacks ignore later dialog results.
            dataLoader.release();
            dataLoader = null;
        }
    }

    @Override
    public void onBackPressed() {
        // First press: set the flag, show the toast and post ExitResetTask 2000 ms later. A second
        // press while the flag is still true takes the else branch and exits.
        if (!exitPending) {
            exitPending = true;
            ThemeUtils.showToast(this, R.string.toast_tap_again_to_exit);
            Handler exit = new Handler();
            Runnable exitReset = new ExitResetTask(this);
            exit.postDelayed(exitReset, 2000);
        } else {
            super.onBackPressed();
            // Calls ThemeUtils.setExiting with false before finishing.
            ThemeUtils.setExiting(this, false);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView list, View view, int position, long id) {
        // The adapter must hold PasswordEntry objects; the entry travels to ViewActivity as an
        // intent extra.
        PasswordEntry entry = (PasswordEntry) list.getItemAtPosition(position);
        Intent intent = new Intent(this, ViewActivity.class);
        intent.putExtra("com.er.mo.apps.mypasswords.extmypaemowtet", entry);
        intent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, EditOrAddEntryActivity.class);
        // EditOrAddEntryActivity reads this extra as its editing flag, so false opens it in add
        // mode.
        intent.putExtra("com.er.mo.apps.mypasswords.extommoaavtmde", false);
        intent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_array_list, menu);
        // Kept for onResume and setupSearchView. It must be assigned before setupSearchView runs
        // because that method reads it.
        searchMenuItem = menu.findItem(R.id.id_menu_array_list_action_search);
        MenuItem upgradeItem = menu.findItem(R.id.id_menu_array_list_action_upgrade);
        // The upgrade item is hidden only when launchMode is 2.
        upgradeItem.setVisible(launchMode != 2);
        setupSearchView(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Each settings item opens its screen and carries launchMode along. Unknown ids fall to
        // super, and its result is returned.
        switch (item.getItemId()) {
            case R.id.id_menu_array_list_action_appearance:
                Intent appearanceIntent = new Intent(this, AppearanceSettings.class);
                appearanceIntent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(appearanceIntent);
                break;
            case R.id.id_menu_array_list_action_security:
                Intent securityIntent = new Intent(this, SecuritySettings.class);
                securityIntent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(securityIntent);
                break;
            case R.id.id_menu_array_list_action_database:
                Intent databaseIntent = new Intent(this, DatabaseSettings.class);
                databaseIntent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(databaseIntent);
                break;
            case R.id.id_menu_array_list_action_upgrade:
                Intent upgradeIntent = new Intent(this, UpgradeActivity.class);
                upgradeIntent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(upgradeIntent);
                break;
            case R.id.id_menu_array_list_action_about:
                Intent aboutIntent = new Intent(this, AboutSettings.class);
                aboutIntent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(aboutIntent);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        boolean result = false;
        if (adapter != null) {
            // Filtering runs through the adapter's Filter. Returning true reports the query as
            // handled, while false with no adapter leaves the SearchView to its default behavior.
            adapter.getFilter().filter(query);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        boolean result = false;
        if (adapter != null) {
            // The same filter runs on every keystroke, so the list narrows while the user types.
            adapter.getFilter().filter(newText);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Starts the count afresh for every new action mode.
        selectedCount = 0;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_array_list_cab, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the action menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean result = false;

        // Only the delete item is handled. Both listeners receive the mode, and nothing is deleted
        // until the dialog answers.
        if (item.getItemId() == R.id.id_menu_array_list_cab_action_delete) {
            ConfirmDialog.show(this, R.string.dialog_msg_delete_selected_entries,
                    new DeleteEntriesListener(this, mode),
                    new CancelDeleteListener(this, mode));
            result = true;
        }

        return result;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        selectedCount = 0;
        // Clears the adapter's own checked state so no row stays highlighted after the mode ends.
        adapter.clearSelection();
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        adapter.setItemChecked(position, checked);
        // Example: checking three rows and unchecking one gives 1+1+1-1 = 2, so the title reads
        // "2".
        selectedCount = checked ? selectedCount + 1 : selectedCount - 1;
        mode.setTitle(String.valueOf(selectedCount));
    }

    @Override
    public void onDialogResult(DialogResult result) {
        // Only a confirmed result registers this activity as the loader's selection listener.
        if (dataLoader != null && result != null && result.isConfirmed()) {
            dataLoader.setSelectionListener(this);
        }
    }

    @Override
    public void onEntryCheck(DialogResult dialogResult, EntryCheckResult entryCheckResult) {

        if (dataLoader != null && dialogResult != null && dialogResult.isConfirmed()) {
            // Looks up the entry for the current key. When no entry is found, lockedByCurrentKey
            // is false and the mode becomes 1.
            EntryInfo entryInfo = entryCheckResult.findEntry(ThemeUtils.getCurrentKey());
            boolean lockedByCurrentKey = entryInfo != null &&
                    ThemeUtils.isEntryLocked(entryInfo);

            // The new mode affects screens started afterwards and the upgrade item when the menu
            // is next created; the menu that already exists is not rebuilt here.
            launchMode = lockedByCurrentKey ? 2 : 1;
        }
    }

    /**
     * No action is taken for entry info results.
     */
    @Override
    public void onEntryInfo(DialogResult result, EntryInfo entryInfo) {}

    /**
     * Method used for loading the stored entries, sorted with {@link #comparator}.
     * @param context The current instance's context.
     * */
    static List loadEntries(Context context) {
        // Collections.sort works in place, so the list returned by readEntries must be modifiable.
        List entries = ThemeUtils.readEntries(context, true);
        Collections.sort(entries, comparator);
        return entries;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setupActionBar() {
        // The ActionBar API exists from Honeycomb on. Home and up are turned off because this list
        // is the top screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Method used to configure the {@link android.widget.SearchView}.
     * @param menu The main menu.
     * */
    private void setupSearchView(Menu menu) {
        // searchMenuItem must already be set by onCreateOptionsMenu, or this throws.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);

        // A styling failure is caught and printed, so the search box still works with its default
        // look.
        try {
            SearchViewStyler searchViewStyler = new SearchViewStyler();
            searchViewStyler.setCloseIcon(R.drawable.ic_cst_clear_white_24dp);
            searchViewStyler.setSearchIcon(R.drawable.ic_cst_search_white_24dp);
            searchViewStyler.setTextColor(Color.WHITE);
            searchViewStyler.setHint(getString(R.string.menu_search));
            searchViewStyler.setHintColor(-1141508619);
            searchViewStyler.apply(searchView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Method use for registering and configuring the {@link com.er.mo.apps.mypasswords.App}'s
     * floating action button.
     * */
    private void setupAddButton() {
        // Before Lollipop the pressed color is a darker shade of the base color. From Lollipop on
        // it equals the base color, and the ripple color shows the press.
        int buttonColor = (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ?
                ThemeUtils.darken(-2818048) :
                -2818048;
        // Example: on a large screen the right margin is 24 and the bottom margin 24-3 = 21;
        // otherwise they are 18 and 15.
        int margin = ThemeUtils.isLargeScreen(this) ? 24 : 18;
        FloatingButtonBuilder buttonBuilder = new FloatingButtonBuilder(this);
        buttonBuilder.setSize(56);
        buttonBuilder.setColor(-2818048);
        buttonBuilder.setPressedColor(buttonColor);
        buttonBuilder.setRippleColor(0x40000000);
        buttonBuilder.setIcon(getResources().getDrawable(R.drawable.ic_cst_add_white_24dp));
        buttonBuilder.setElevation(4);
        buttonBuilder.setMargins(0, 0, margin, margin - 3);

        addButton = buttonBuilder.build();
        // A click opens the add screen through onClick.
        addButton.setOnClickListener(this);
    }
}
