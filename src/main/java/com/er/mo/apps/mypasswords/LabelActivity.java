/*
 * Hosts LabelFragment and carries out the label operations it asks for through
 * LabelFragment.LabelListener. When the fragment's view is created it calls loadLabels, which
 * starts a PdfExportTask with this activity as its listener. setLabels stores a list that
 * moveLabel later scans, and updateLabels forwards a list to the fragment for display. Move and
 * delete requests go to the Database singleton, and the task started by loadLabels is released in
 * onDestroy.
 */
package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

import common.BaseActivity;
import data.Database;
import model.Entry;
import model.Label;

public class LabelActivity extends BaseActivity implements LabelFragment.LabelListener, PdfExportTask.Listener {

    private LabelFragment labelFragment;
    private ArrayList labels;
    private PdfExportTask labelTask;

    /**
     * Despite the name, returns the elements of labels, each cast to Entry, whose own label list
     * contains the given label; an entry with a null label list is skipped. For example, with
     * entries A{work} and B{home, work}, asking for work yields [A, B] in list order.
     */
    private ArrayList getLabelsContaining(Label label) {
        int len = labels.size();
        ArrayList items = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            Entry item = (Entry) labels.get(i);
            ArrayList itemLabels = item.getLabels();
            if (itemLabels != null && itemLabels.contains(label)) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void onLabelsSaved() {
    }

    @Override
    public void onLabelsLoaded() {
    }

    /**
     * Moves only the entries that currently carry fromLabel, scanning the list last passed to
     * setLabels, and returns whatever the database reports.
     */
    @Override
    public boolean moveLabel(Label fromLabel, Label toLabel) {
        ArrayList items = getLabelsContaining(fromLabel);
        return Database.getInstance().moveLabel(this, items, fromLabel, toLabel);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean canSave() {
        return checkCanSave();
    }

    @Override
    public boolean confirmExit() {
        return checkExit(false);
    }

    /**
     * The database call gets the label in encoded form; decoding afterwards puts the same object
     * back in readable form for the caller, whichever status is returned.
     */
    @Override
    public boolean deleteLabel(Label label) {
        label.encode(App.getInstance().getEncoder());
        boolean status = Database.getInstance().deleteLabel(this, label);
        label.decode(App.getInstance().getDecoder());
        return status;
    }

    @Override
    public void setLabels(ArrayList labels) {
        this.labels = labels;
    }

    @Override
    public void updateLabels(ArrayList labels) {
        labelFragment.showLabels(labels);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityClass(LabelActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        // Only the first creation adds a new fragment to R.id.container; after a restore the
        // existing one is fetched under the key LabelFragment, the same key onSaveInstanceState
        // writes.
        if (savedInstanceState == null) {
            labelFragment = LabelFragment.newInstance();
            J0().m().n(R.id.container, labelFragment).i();
        } else {
            labelFragment = (LabelFragment) J0().p0(savedInstanceState,"LabelFragment");
        }
    }

    @Override
    protected void onDestroy() {
        // labelTask is null until loadLabels has run.
        if (labelTask != null) {
            labelTask.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        J0().Y0(outState, "LabelFragment", labelFragment);
    }

    @Override
    public void hideKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void loadLabels() {
        // 17 is the task type used for the label list
        labelTask = new PdfExportTask(this, 17);
        labelTask.execute();
    }

    @Override
    public boolean canDeleteLabel(Label label) {
        return Database.getInstance().canDeleteLabel(this, label);
    }
}
