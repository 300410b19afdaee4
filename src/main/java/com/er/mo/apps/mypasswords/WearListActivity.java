/*
 * Shows the watch's list of wear models from the app database in a WearableListView. Clicking a
 * row opens WearViewActivity and passes the row's index as the "wear_model_index" extra. When the
 * database changes, the adapter gets the new list and the empty and header frames are toggled
 * again. A preferences change recreates the activity, and the header moves with the scroll value
 * passed to b.
 */
package com.er.mo.apps.mypasswords;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.TextView;

/** 手表应用主界面 */
public class WearListActivity extends BaseActivity implements WearableListView.ClickListener, WearableListView.OnScrollListener {
    private TextView headerView;
    private WearableListView listView;
    private WearListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_list);

        headerView = (TextView) findViewById(R.id.wear_list_activity_header);

        listView = (WearableListView) findViewById(R.id.wear_list_activity_list_view);
        adapter = new WearListAdapter(this, App.getInstance().getDatabase().wearModels);
        listView.setAdapter(adapter);
        listView.setClickListener(this);

        listView.a(this);

        // This runs after the adapter is set, because the check reads the adapter's item count.
        updateEmptyView();
    }

    /**
     * Exactly one of the two frames is visible: an empty list shows the empty frame and hides the
     * header frame, and any other count does the reverse.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            findViewById(R.id.wear_list_activity_frame_layout_empty).setVisibility(View.GONE);
            findViewById(R.id.wear_list_activity_frame_layout_header).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.wear_list_activity_frame_layout_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.wear_list_activity_frame_layout_header).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDatabaseChanged() {
        adapter.setWearModels(App.getInstance().getDatabase().wearModels);

        updateEmptyView();
    }

    @Override
    public void onPreferencesChanged() {
        recreate();
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        Intent intent = new Intent(this, WearViewActivity.class);
        // WearViewActivity reads this extra as a direct index into the database's wearModels list.
        intent.putExtra("wear_model_index", viewHolder.e());
        startActivity(intent);
    }

    @Override
    public void onTopEmptyRegionClick() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
        // Positive values move the header up and other values leave it in place: 40 gives -40, and
        // -15 gives 0.
        headerView.setTranslationY(Math.min(-i, 0));
    }

    @Override
    public void c(int i) {

    }

    @Override
    public void d(int i) {

    }
}
