/*
 * Shows the stored entries in a searchable list and keeps that list in step with a bound
 * LocalService. onCreate reads the sort mode, starts a LoadTask that loads and sorts the models
 * off the main thread, and binds the service; service events later trigger a reload, a re-sort or
 * a display-mode change. The adapter is created by the first finished load and refilled by later
 * ones, and search filtering does nothing until it exists. The shared sortMode field drives both
 * the comparator and whether fast scrolling is on.
 */
package com.er.mo.apps.mypasswords;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.er.mo.apps.mypasswords.data.PasswordStore;
import com.er.mo.apps.mypasswords.data.Repository;
import com.er.mo.apps.mypasswords.settings.AboutSettings;
import com.er.mo.apps.mypasswords.settings.AppearanceSettings;
import com.er.mo.apps.mypasswords.settings.DatabaseSettings;
import com.er.mo.apps.mypasswords.settings.SecuritySettings;
import com.er.mo.libs.colorpicker.ColorComparator;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListViewActivity extends BaseActivity
        implements SearchView.OnQueryTextListener, View.OnClickListener, AdapterView.OnItemClickListener, LocalService.ServiceListener {

    /**
     * Set by a first back press and cleared 2000 ms later; a second press while it is set leaves
     * the screen.
     */
    private boolean exitPending = false;
    /**
     * Most recent load; onDestroy cancels it so a result arriving after destruction is not shown.
     */
    private LoadTask loadTask = null;
    /**
     * Null until the first LoadTask delivers its result; later loads clear and refill this same
     * instance.
     */
    private ModelAdapter adapter = null;
    private ListView listView = null;
    private FloatingActionButton fab = null;
    /**
     * Volatile because the comparator reads it on the LoadTask worker thread while onCreate and
     * service events write it. Mode 0 is title order, the only mode with fast scroll.
     */
    private volatile int sortMode = 0;

    private LocalService service = null;
    /**
     * Gates onServiceEvent and the unbind in onDestroy; set only after the binder has been cast
     * and the listener registered.
     */
    private volatile boolean bound = false;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName className, final IBinder serviceBinder) {
            // The cast holds only for a LocalService in this process that returns its LocalBinder
            // from onBind.
            LocalService.LocalBinder binder = (LocalService.LocalBinder) serviceBinder;
            service = binder.getService();
            // Registering this activity makes LocalService route its events to onServiceEvent.
            service.setListener(ListViewActivity.this);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(final ComponentName arg0) {
            service = null;
            bound = false;
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        registerActivity(ListViewActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        listView = (ListView) findViewById(R.id.id_activity_list_view);
        listView.setOnItemClickListener(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new ActionModeCallback());
        fab = (FloatingActionButton) findViewById(R.id.id_activity_list_view_fab);
        fab.setOnClickListener(this);
        PasswordStore store = new PasswordStore(this);
        // Read before starting the load so the first sort already uses the saved mode.
        sortMode = store.getSortMode();
        Utils.showTip(this, fab);

        loadTask = new LoadTask();
        loadTask.execute();

        // BIND_AUTO_CREATE starts LocalService if needed; a false return means no connection will
        // come, so reload, re-sort and display events never arrive and the user is told.
        if (!bindService(new Intent(this, LocalService.class), serviceConnection, Context.BIND_AUTO_CREATE)) {
            Utils.showMessage(this, "List view not available yet!");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listView != null) {
            // Re-applied on every resume because sortMode may have changed through a service
            // event; the fast scroll index fits only title order.
            listView.setFastScrollEnabled(sortMode == 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (bound) {
            // The listener is detached before unbinding so no event reaches this activity during
            // teardown.
            service.removeListener();
            try {
                // Any exception from unbinding is dropped so teardown still reaches the task
                // cancel and super.onDestroy.
                unbindService(serviceConnection);
            } catch (Exception e) {
            }
            bound = false;
        }
        if (loadTask != null) {
            // Cancelling makes AsyncTask skip onPostExecute, and showModels checks isCancelled as
            // well.
            loadTask.cancelLoad();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            // A confirmed exit also marks the session inactive.
            Utils.setSessionActive(this, false);
        } else {
            exitPending = true;
            Utils.showMessage(fab, R.string.toast_tap_again_to_exit);
            // Created on the main thread, so the reset runs on the UI thread after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_list_view, menu);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.id_menu_list_view_action_search));
        searchView.setOnQueryTextListener(this);
        final MenuItem upgradeMenuItem = menu.findItem(R.id.id_menu_list_view_action_upgrade);
        // Three states: upgradable puts the upgrade entry in the overflow, premium disables and
        // hides it, otherwise it shows the pro label in the action bar when room allows.
        if (isUpgradable()) {
            upgradeMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            upgradeMenuItem.setTitle(getString(R.string.menu_upgrade));
        } else if (isPremium()) {
            upgradeMenuItem.setEnabled(false);
            upgradeMenuItem.setVisible(false);
        } else {
            upgradeMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            upgradeMenuItem.setTitle(getString(R.string.pro));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.id_menu_list_view_action_upgrade:
                startActivity(new Intent(this, UpgradeActivity.class));
                result = true;
                break;
            case R.id.id_menu_list_view_action_appearance:
                startActivity(new Intent(this, AppearanceSettings.class));
                result = true;
                break;
            case R.id.id_menu_list_view_action_database:
                startActivity(new Intent(this, DatabaseSettings.class));
                result = true;
                break;
            case R.id.id_menu_list_view_action_security:
                startActivity(new Intent(this, SecuritySettings.class));
                result = true;
                break;
            case R.id.id_menu_list_view_action_about:
                startActivity(new Intent(this, AboutSettings.class));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        Intent intent = new Intent(this, ViewActivity.class);
        // The tapped entry is handed to ViewActivity as an extra, so its type must be one an
        // Intent can carry.
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", adapter.getEntry(position));
        startActivity(intent);
    }

    @Override
    public void onClick(final View view) {
        // Only the FAB has this activity as its click listener, so any click opens EditActivity.
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_RURJVFNTRFTA", false);
        startActivity(intent);
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        boolean result = false;
        if (adapter != null) {
            // The adapter's Filter runs asynchronously; returning false before the first load lets
            // SearchView use its default submit handling.
            adapter.getFilter().filter(query);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onQueryTextChange(final String text) {
        boolean result = false;
        if (adapter != null) {
            // Filters on every keystroke, so a submit only re-applies the same text.
            adapter.getFilter().filter(text);
            result = true;
        }
        return result;
    }

    @Override
    public void onServiceEvent(final Context context, final Intent intent) {
        // Events are ignored unless bound; only the first true extra is acted on, checked in the
        // order reload, re-sort, display mode.
        if (bound) {
            if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_REFUQUJBUVVVBEQVR", false)) {
                // A fresh task reloads everything, while showModels reuses the existing adapter.
                loadTask = new LoadTask();
                loadTask.execute();
                if (isPremium()) {
                    Utils.onEntriesReloaded(this);
                }
            } else if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_USVEORVUERBVEU", false)) {
                PasswordStore store = new PasswordStore(this);
                // Re-reads the mode, then sorts the current adapter contents in place with the
                // shared comparator, without reloading.
                sortMode = store.getSortMode();
                adapter.sort(sortComparator);
            } else if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_NPVUUXVQREFU", false)) {
                PasswordStore store = new PasswordStore(this);
                adapter.setDisplayMode(store.getDisplayMode());
            }
        }
    }

    // sort mode 1: newest first, 2: by color; everything else and color ties by title
    private final Comparator<Model> sortComparator = new Comparator<Model>() {
        // Collator orders titles by the default locale's rules rather than raw char codes.
        private Collator collator = Collator.getInstance();
        private ColorComparator colorComparator = new ColorComparator();

        @Override
        public int compare(final Model obj1, final Model obj2) {
            int result = 0;
            // Mode 1 trace: times 100 and 200 give 1, so the entry at 200 sorts first; equal times
            // give 0 and Collections.sort, being stable, keeps their order.
            switch (sortMode) {
                case 1:
                    if (obj1.getTime() < obj2.getTime()) {
                        result = 1;
                    } else if (obj1.getTime() > obj2.getTime()) {
                        result = -1;
                    }
                    break;
                case 2:
                    result = colorComparator.compare(obj1.getColor(), obj2.getColor());
                    if (result != 0) {
                        break;
                    }
                default:
                    result = collator.compare(obj1.getTitle(), obj2.getTitle());
                    break;
            }
            return result;
        }
    };

    /**
     * Loads and sorts on a worker thread, then pushes the list into the adapter on the main
     * thread, creating the adapter on first use.
     */
    private final class LoadTask extends AsyncTask<Void, Void, ArrayList<Model>> {

        @Override
        protected ArrayList<Model> doInBackground(final Void... params) {
            ArrayList<Model> result = null;
            // With no session nothing is loaded; the task cancels itself and returns null, and
            // being cancelled, AsyncTask calls onCancelled instead of onPostExecute.
            if (App.getInstance().getSession() == null) {
                cancelLoad();
            } else {
                result = Utils.loadModels(ListViewActivity.this, true);
                // Sorting here keeps the main thread free; sortMode is read at this moment.
                Collections.sort(result, sortComparator);
            }
            return result;
        }

        @Override
        protected void onPostExecute(final ArrayList<Model> result) {
            showModels(result);
        }

        public void cancelLoad() {
            cancel(true);
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        protected void showModels(final ArrayList<Model> result) {
            // Second guard for a cancel that lands after the background work has finished.
            if (!isCancelled()) {
                hideProgress();
                if (adapter == null) {
                    adapter = new ModelAdapter(ListViewActivity.this, result);
                    listView.setAdapter(adapter);
                    // The empty view is attached once together with the adapter; later loads only
                    // swap contents.
                    listView.setEmptyView(findViewById(R.id.id_activity_list_view_empty));
                } else {
                    adapter.clear();
                    adapter.addAll(result);
                }
                // Run on the shared pool so it does not queue behind other AsyncTasks on the
                // default serial executor.
                if (isPremium()) {
                    (new IndexTask(ListViewActivity.this, result, null)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    }

    private final class ActionModeCallback implements AbsListView.MultiChoiceModeListener {

        /**
         * Count of checked rows shown as the mode title; reset when the mode starts and ends.
         */
        private int selectedCount = 0;

        @Override
        public void onItemCheckedStateChanged(final ActionMode mode, final int position, final long id,
                                              final boolean checked) {
            // The adapter mirrors each check so getSelected can return the rows to delete.
            adapter.setSelected(position, checked);
            if (checked) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            mode.setTitle(String.valueOf(selectedCount));
        }

        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            selectedCount = 0;
            ListViewActivity.this.getMenuInflater().inflate(R.menu.menu_list_view_cab, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            // False tells the framework the menu needs no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            boolean result = false;
            switch (item.getItemId()) {
                case R.id.id_menu_list_view_cab_action_delete:
                    DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // The selection is read when OK is pressed, not when the dialog opens.
                            List<Model> models = adapter.getSelected();
                            // Deletion goes through Repository; the adapter's rows are not removed
                            // here.
                            Repository.getInstance().deleteEntries(ListViewActivity.this, models);
                            adapter.clearSelection();
                            // Finishing the mode also runs onDestroyActionMode, which clears the
                            // selection and count again.
                            mode.finish();
                        }
                    };
                    DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            adapter.clearSelection();
                            mode.finish();
                        }
                    };
                    // Returns at once; entries are deleted only from the OK listener.
                    DialogHelper.showConfirmDialog(ListViewActivity.this, R.string.dialog_msg_delete_selected_entries, okClickListener, cancelClickListener);
                    result = true;
                    break;
                default:
                    break;
            }
            return result;
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode) {
            selectedCount = 0;
            adapter.clearSelection();
        }
    }
}
