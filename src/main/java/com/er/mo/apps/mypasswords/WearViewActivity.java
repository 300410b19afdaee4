/*
 * Shows the fields of one wear model, chosen by the "wear_model_index" extra that WearListActivity
 * sets. The header is coloured with the model's colour and shows its title. The header moves up as
 * the list scrolls, a database change closes the screen, and a preferences change recreates it.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;
import android.support.wearable.view.WearableFrameLayout;
import android.support.wearable.view.WearableListView;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.shared.WearModel;

/** 手表应用详情界面 */
public class WearViewActivity extends BaseActivity implements WearableListView.OnScrollListener {
    private WearableFrameLayout frameLayout;
    private TextView headerText;
    private WearableListView listView;
    private WearViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_view);

        // The extra is used as a list index without any check, so it must be present and within
        // the bounds of wearModels.
        int wearModelIndex = getIntent().getIntExtra("wear_model_index", -1);
        WearModel wearModel = App.getInstance().getDatabase().wearModels.get(wearModelIndex);

        frameLayout = (WearableFrameLayout) findViewById(R.id.wear_view_activity_frame_layout_header);
        frameLayout.setBackgroundColor(wearModel.color);

        headerText = (TextView) findViewById(R.id.wear_view_activity_header);
        headerText.setText(wearModel.title);

        listView = (WearableListView) findViewById(R.id.wear_view_activity_list_view);
        adapter = new WearViewAdapter(this, wearModel.wearModelFields);
        listView.setAdapter(adapter);

        listView.a(this);
    }

    @Override
    public void onDatabaseChanged() {
        // The index and model were taken from the old database, so the screen closes instead of
        // showing stale data.
        finish();
    }

    @Override
    public void onPreferencesChanged() {
        recreate();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
        // This is the same header shift as in WearListActivity: 25 moves it to -25, and negative
        // values leave it at 0.
        frameLayout.setTranslationY(Math.min(-i, 0));
    }

    @Override
    public void c(int i) {

    }

    @Override
    public void d(int i) {

    }
}
