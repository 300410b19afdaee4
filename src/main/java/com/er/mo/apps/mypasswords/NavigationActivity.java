/*
 * Runs the main list screen: a drawer of categories and labels, a searchable entry list, and the
 * link to a bound LocalService. onCreate builds the views in a fixed order, starts a PdfExportTask
 * and binds the service. The task reports back through the LoadCallbacks methods: entries fill the
 * adapter, labels rebuild the drawer group, and the progress bar blocks item clicks until loading
 * finishes. The service calls onAction once bound, to reload, re-sort or change the display
 * option. selectNavItem keeps the toolbar title, the checked drawer item, the adapter filter and
 * the fab in step.
 */
package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import common.BaseActivity;
import common.EntryComparator;
import common.StartupTasks;

import com.er.mo.apps.mypasswords.settings.MainSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import model.Label;

public class NavigationActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemClickListener,
    View.OnClickListener, LocalService.ActionListener,
    SearchView.OnQueryTextListener, PdfExportTask.LoadCallbacks {

  /**
   * Consulted in onItemClick with the tapped position; a rejected position opens nothing.
   */
  private final ClickGuard clickGuard = new ClickGuard();

  /**
   * Holds the most recent load task: onAction replaces it on reload and onDestroy releases it.
   */
  private PdfExportTask loadTask;

  private LocalService localService;
  /**
   * Set and cleared only by the connection callbacks and onDestroy; onAction and the
   * cancelNotification call in onDestroy do nothing while it is false.
   */
  private volatile boolean isBound = false;
  /**
   * True from the bindService call until onDestroy unbinds.
   */
  private boolean bindRequested = false;
  /**
   * Armed by the first back press and cleared by a delayed runnable 2000 ms later, so only a
   * second press inside that window exits.
   */
  private boolean exitPending = false;
  /**
   * Copied from preferences in initDrawer and consumed by the first onLoadFinished, so that drawer
   * call runs at most once per creation.
   */
  private boolean drawerOpenRequested = false;

  private FloatingActionButton fab;
  private Toolbar toolbar;
  private DrawerLayout drawerLayout;
  private NavigationView navigationView;
  private ListView listView;
  private ProgressBar progressBar;

  private EntryAdapter adapter;
  private ActionModeCallback actionModeCallback;
  private EntryComparator sortComparator;

  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      // The cast assumes the service returns LocalService.LocalBinder; registering as listener
      // routes the service's onAction calls to this activity.
      LocalService.LocalBinder binder = (LocalService.LocalBinder) service;
      localService = binder.getService();
      localService.setListener(NavigationActivity.this);
      isBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
      localService = null;
      isBound = false;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initToolbar must run before initDrawer and initNavView, because the drawer toggle takes the
    // toolbar and selectNavItem sets its title. initList creates the fab that setupFab then uses.
    setActivityClass(NavigationActivity.class);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_navigation);
    initToolbar();
    initDrawer();
    initNavView();
    initList();
    startLoadTask();
    bindLocalService();
    UiHelper.setupFab(this, preferences, fab);
  }

  private void initToolbar() {
    toolbar =
        findViewById(R.id.id_activity_navigation_toolbar);
    setSupportActionBar(toolbar);
  }

  private void initDrawer() {
    drawerLayout = findViewById(
        R.id.activity_navigation_drawer_layout);
    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
        this, drawerLayout, toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close);
    drawerLayout.a(drawerToggle);
    // Only records the preference; the drawer call itself waits until onLoadFinished.
    drawerOpenRequested = preferences.isDrawerOpenOnStart();
    drawerToggle.i();
  }

  private void initNavView() {
    navigationView = findViewById(
        R.id.activity_navigation_nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    // Runs before initList, so adapter, fab and actionModeCallback are still null here; the null
    // checks in selectNavItem's fallback branch exist for this call.
    selectNavItem(null);
    removeUpgradeItem();
    TextView titleTextView = navigationView.n(0).findViewById(
        R.id.id_textview_navigation_activity_header_title);
    // Non-pro builds get an empty suffix, so the header shows the app name followed by a trailing
    // space.
    String proVersion = isPro() ? getString(R.string.pro) : "";
    titleTextView.setText(String.format("%s %s",
        getString(R.string.app_name), proVersion));
  }

  private void removeUpgradeItem() {
    if (isPro())
      navigationView.getMenu().removeItem(
          R.id.id_menu_navigation_drawer_upgrade);
  }

  private void initList() {
    progressBar = findViewById(
        R.id.id_activity_navigation_progress_bar);
    adapter = new EntryAdapter(this, preferences);
    sortComparator = new EntryComparator(preferences.getSortOrder());
    listView =
        findViewById(R.id.id_activity_navigation_list_view);
    listView.setAdapter(adapter);
    // Fast scroll is only enabled for sort order 0; onAction re-applies the same rule when the
    // sort order changes.
    listView.setFastScrollEnabled(preferences.getSortOrder() == 0);
    listView.setOnItemClickListener(this);
    listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
    actionModeCallback = new ActionModeCallback(this);
    listView.setMultiChoiceModeListener(actionModeCallback);
    fab = findViewById(R.id.id_activity_navigation_fab);
    fab.setOnClickListener(this);
  }

  private void startLoadTask() {
    // The task gets this activity as its callbacks plus the Q version code; the same construction
    // is repeated in onAction for reloads.
    loadTask = new PdfExportTask(this, Build.VERSION_CODES.Q);
    loadTask.execute();
  }

  private void bindLocalService() {
    Intent serviceIntent = new Intent(this, LocalService.class);
    // Set before the call so onDestroy unbinds even when bindService returns false and only the
    // message is shown.
    bindRequested = true;
    if (!bindService(
        serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
      UiHelper.showMessage(this, "View not available yet!");
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu_navigation, menu);
    SearchView searchView = (SearchView)
        menu.findItem(R.id.id_menu_navigation_action_search)
            .getActionView();
    searchView.setOnQueryTextListener(this);
    MenuItem menuItem =
        menu.findItem(R.id.id_menu_navigation_action_upgrade);
    // Three upgrade-item states: a pending purchase keeps it in the overflow with the upgrade
    // title, pro hides and disables it, and otherwise it shows on the bar titled as pro.
    if (isPurchasePending()) {
      menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      menuItem.setTitle(getString(R.string.menu_upgrade));
    } else if (isPro()) {
      menuItem.setEnabled(false);
      menuItem.setVisible(false);
    } else {
      menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      menuItem.setTitle(getString(R.string.pro));
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.id_menu_navigation_action_upgrade:
        startActivity(new Intent(this, UpgradeActivity.class));
        return true;
      case R.id.id_menu_navigation_action_settings:
        startActivity(new Intent(this, MainSettings.class));
        return true;
      case R.id.id_menu_navigation_action_exit:
        // closeApp is followed by finish so this activity also ends.
        UiHelper.closeApp(this, false);
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onLockRequested() {
    return lock(false);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false while the adapter is null leaves the query to SearchView's default handling.
    if (adapter != null) {
      adapter.filter(query);
      return true;
    }
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    if (adapter != null) {
      adapter.filter(newText);
      return true;
    }
    return false;
  }

  @Override
  public void onBackPressed() {
    // Back is handled in priority order: the drawer call when the start drawer passes the check,
    // then clearing an active filter by returning to All entries, and only then the two-press
    // exit.
    if (drawerLayout != null
        && drawerLayout.C(Gravity.START)) {
      drawerLayout.d(Gravity.START);
    } else if (adapter != null && adapter.isFiltered()) {
      selectNavItem(null);
    } else {
      if (exitPending) {
        UiHelper.closeApp(this, false);
        super.onBackPressed();
      } else {
        exitPending = true;
        showToastAndFabColor(R.string.toast_tap_again_to_exit);
        // Example: a press at 0 ms arms the flag and shows the snackbar, a press at 1500 ms exits,
        // and a press at 2500 ms only re-arms it.
        new Handler().postDelayed(
            new Runnable() {
              public void run() {
                exitPending = false;
              }
            },
            2000); // Two seconds
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Cancel only while bound, and unbind whenever a bind was requested. An unbind exception is
    // ignored so destruction continues, and the flags are cleared so this runs once.
    if (isBound) {
      localService.cancelNotification();
      isBound = false;
    }
    if (bindRequested) {
      try {
        unbindService(serviceConnection);
      } catch (Exception ignored) {
      }
      bindRequested = false;
    }
    if (loadTask != null) {
      // Releasing the task on destroy keeps a late load from reporting into this destroyed
      // activity.
      loadTask.release();
    }
    super.onDestroy();
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.id_menu_navigation_drawer_settings) {
      startActivity(new Intent(this, MainSettings.class));
    } else if (id == R.id.id_menu_navigation_drawer_edit_labels) {
      startActivity(new Intent(this, LabelActivity.class));
    } else if (id == R.id.id_menu_navigation_drawer_upgrade) {
      startActivity(new Intent(this, UpgradeActivity.class));
      // Upgrade returns without the drawer call that the other branches reach.
      return true;
    } else {
      selectNavItem(item);
    }
    drawerLayout.d(Gravity.START);
    return true;
  }

  private void selectNavItem(MenuItem item) {
    // An item whose id is no longer in the menu, such as a label removed by onLabelsLoaded, falls
    // back to All entries just like null.
    if (item != null
        && navigationView.getMenu().findItem(item.getItemId())
        != null) {
      toolbar.setTitle(item.getTitle());
      navigationView.setCheckedItem(item);
      // All entries, Archived and Trash map to categories 1L, 2L and 4L; any other item is treated
      // as a label named by its title.
      if (item.getItemId()
          == R.id.id_menu_navigation_drawer_all_entries) {
        adapter.setCategory(1L);
      } else if (item.getItemId() == R.id.id_menu_navigation_drawer_archived) {
        adapter.setCategory(2L);
      } else if (item.getItemId() == R.id.id_menu_navigation_drawer_trash) {
        adapter.setCategory(4L);
      } else {
        adapter.setLabel(new Label(item.getTitle().toString()));
      }
      // Ends any multi-select action mode so a selection made in one category is not acted on in
      // another.
      actionModeCallback.finishActionMode();
    } else {
      toolbar.setTitle(
          getString(R.string.menu_navigation_drawer_all_entries));
      navigationView.setCheckedItem(
          R.id.id_menu_navigation_drawer_all_entries);
      if (adapter != null) {
        adapter.setCategory(1L);
      }
      if (actionModeCallback != null) {
        actionModeCallback.finishActionMode();
      }
    }
    if (fab != null && adapter != null) {
      // One fab method is called when archive or trash is selected and another otherwise; this
      // runs after both branches so every category change updates it.
      if (adapter.isArchiveSelected() || adapter.isTrashSelected()) {
        fab.i();
      } else {
        fab.n();
      }
    }
  }

  @Override
  public void onClick(View view) {
    MenuItem checkedItem = navigationView.getCheckedItem();
    String label = null;
    // Any checked item other than All entries, Archived and Trash included, passes its title as
    // the label extra; with All entries or nothing checked the extra is null.
    if (checkedItem != null && checkedItem.getItemId()
        != R.id.id_menu_navigation_drawer_all_entries) {
      label = checkedItem.getTitle().toString();
    }
    Intent viewIntent = new Intent(this, EditActivity.class);
    viewIntent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR", label);
    startActivity(viewIntent);
  }

  @Override
  public void onItemClick(AdapterView arg, View v, int position, long arg3) {
    // Taps are dropped while loading shows the progress bar, because adapter positions may not yet
    // match the loaded entries.
    if (progressBar.getVisibility() == View.VISIBLE
        || clickGuard.shouldIgnore(position))
      return;
    Intent viewIntent = new Intent(this, ViewActivity.class);
    viewIntent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU",
        (adapter.getItem(position)).getId());
    startActivity(viewIntent);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onAction(Context context, Intent intent) {
    // Intents that arrive before the connection is set up, or after onDestroy, are ignored; only
    // the first true extra of the three is acted on.
    if (!isBound) return;
    if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_REFUQUJBUVVVBEQVR", false)) {
      loadTask = new PdfExportTask(this, Build.VERSION_CODES.Q);
      loadTask.execute();
      // Reload runs the whole load path again, and onEntriesLoaded and onLabelsLoaded then rebuild
      // the list and the drawer.
      UiHelper.notifyDataChanged(this);
    } else if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_USVEORVUERBVEU", false)) {
      // Re-sorts the entries already in the adapter with the updated comparator, without reloading
      // them.
      sortComparator.setSortOrder(
          preferences.getSortOrder());
      adapter.sort(sortComparator);
      listView.setFastScrollEnabled(
          preferences.getSortOrder() == 0);
    } else if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_TEVF9TVUJUSVRMRVVVBEQVR",
        false)) {
      adapter.setDisplayOption(preferences.getDisplayOption());
    }
  }

  @Override
  public void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadFinished() {
    if (drawerOpenRequested) {
      drawerOpenRequested = false;
      drawerLayout.K(Gravity.START);
    }
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onEntriesLoaded(ArrayList entries) {
    // Replaces rather than appends, so a reload from onAction never duplicates entries.
    adapter.clear();
    adapter.addAll(entries);
    adapter.sort(sortComparator);
    // The empty view is attached only after the first load, so the empty text does not flash while
    // loading is still in progress.
    if (listView.getEmptyView() == null)
      listView.setEmptyView(
          findViewById(R.id.id_activity_navigation_list_view_empty));
    if (isPro() || isTrial()) {
      StartupTasks.run(this, true);
    }
  }

  @Override
  public void onLabelsLoaded(ArrayList labels) {
    // The checked item is saved first because removeGroup discards the old items; it is re-applied
    // by id at the end.
    MenuItem checkedItem = navigationView.getCheckedItem();
    Menu menu = navigationView.getMenu();
    // Counts are read from the adapter, so entries must already be loaded for All entries,
    // Archived and Trash to show correct numbers.
    EntryAdapter.MenuCounts menuCounts = adapter.getCounts();
    menu.removeGroup(R.id.id_menu_navigation_drawer_group_1);
    addMenuItem(menu, R.id.id_menu_navigation_drawer_group_1, R.id.id_menu_navigation_drawer_all_entries, 1, getString(R.string.menu_navigation_drawer_all_entries),
        R.drawable.ic_mtrl_outline_all_black_24px,
        menuCounts.getAllCount());
    for (int i = 0, count = labels.size(); i < count; ++i) {
      Label labelItem =
          (Label) labels.get(i);
      // Labels use their own id as the menu id and order 2, placing them after All entries at
      // order 1.
      addMenuItem(menu, R.id.id_menu_navigation_drawer_group_1, (int) labelItem.getId(), 2, labelItem.getName(),
          R.drawable.ic_mtrl_outline_label_black_24px,
          labelItem.getCount());
    }
    setMenuItemActionView(menu, R.id.id_menu_navigation_drawer_archived, menuCounts.getArchivedCount());
    setMenuItemActionView(menu, R.id.id_menu_navigation_drawer_trash, menuCounts.getTrashCount());
    // The exclusive flag lets only one item in the rebuilt group be checked at a time.
    menu.setGroupCheckable(R.id.id_menu_navigation_drawer_group_1, true, true);
    selectNavItem(checkedItem);
  }

  /**
   * Despite the name, this only shows a snackbar anchored on the fab, and does nothing before
   * initList has set it.
   */
  void showToastAndFabColor(int resId) {
    if (fab != null) {
      UiHelper.showSnackbar(fab, resId);
    }
  }

  public ListView getListView() {
    return listView;
  }

  public EntryAdapter getAdapter() {
    return adapter;
  }

  private void addMenuItem(Menu menu, int groupId, int menuItemId,
                           int order, String title, int drawableResId, int counter) {
    MenuItem item = menu.add(groupId, menuItemId, order, title);
    item.setIcon(drawableResId);
    item.setActionView(createActionView(counter));
  }

  /**
   * Archived and Trash stay in the inflated menu, so only their counter views are replaced; a
   * missing id is skipped.
   */
  private void setMenuItemActionView(Menu menu, int menuItemId, int counter) {
    MenuItem item = menu.findItem(menuItemId);
    if (item != null) {
      View actionView = createActionView(counter);
      item.setActionView(actionView);
    }
  }

  private View createActionView(int counter) {
    // Inflated with a null parent; the menu item takes the view as its action view and shows the
    // counter text.
    View view = LayoutInflater.from(this).inflate(R.layout.activity_navigation_nav_item, null);
    TextView button = view.findViewById(R.id.id_activity_navigation_nav_item_usage);
    button.setText(String.valueOf(counter));
    return view;
  }
}
