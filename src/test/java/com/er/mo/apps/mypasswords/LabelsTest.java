package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CustomField;
import unnamed.EntryBuilder;
import unnamed.SecureRecord;
import unnamed.Tag;

@RunWith(RobolectricTestRunner.class)
public class LabelsTest {
    private App app;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        app.setSession("secret");
    }

    /** A stored label, and an entry holding it. */
    private void label(String name) {
        Tag stored = new Tag(0, 4, 0, 0, name, null, false);
        stored.encrypt(app.requireLogin());
        app.getPasswordStore().saveAll(Arrays.asList(stored), app.requireAccount());
    }

    private void entry(String title, String... labels) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        List list = new ArrayList();
        for (String name : labels) {
            list.add(new Tag(0, 4, 0, 0, name, null, false));
        }
        builder.labels = list;
        SecureRecord record = builder.build();
        record.encrypt(app.requireLogin());
        app.getPasswordStore().saveNewItem(record);
    }

    private List<String> storedLabels() {
        List<String> names = new ArrayList<>();
        for (Object label : app.getPasswordStore().getAllEntries(app.requireAccount())) {
            names.add(((CustomField) label).name);
        }
        return names;
    }

    private List<String> entryLabels() {
        List<String> names = new ArrayList<>();
        for (Object record : app.getPasswordStore().loadItems(app.requireAccount(), false, true, true)) {
            for (Object label : ((SecureRecord) record).getDecodedList()) {
                names.add(((CustomField) label).name);
            }
        }
        return names;
    }

    /** Opens the screen the way the list's drawer ("Edit labels") does. */
    private LabelActivityComposable open() {
        LabelActivityComposable activity = Robolectric.buildActivity(LabelActivityComposable.class, new Intent(app, LabelActivityComposable.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(Activity activity) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static <T extends View> T find(View view, String text, Class<T> type) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the index-th button showing the text (in the open dialog if there is one). */
    private static void click(Activity activity, String text, int index) {
        List<View> hits = new ArrayList<>();
        collect(root(activity), text, hits);
        assertTrue("no button " + text, hits.size() > index);
        View view = hits.get(index);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, String text, List<View> out) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static void type(Activity activity, String text) {
        EditText field = find(root(activity), null, EditText.class);
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsLabelsSortedByName() {
        label("Work");
        label("bank");
        label("Home");
        List<String> texts = shown(open());
        assertTrue(texts.indexOf("bank") < texts.indexOf("Home") && texts.indexOf("Home") < texts.indexOf("Work"));
    }

    @Test
    public void addSavesNewNameRefusesDuplicateAndLimitsUnpaid() {
        label("Work");
        LabelActivityComposable activity = open();
        type(activity, "Home");
        click(activity, "Add", 0);
        assertTrue(shown(activity).contains("Home"));
        assertEquals(Arrays.asList("Work", "Home"), storedLabels());
        type(activity, " work ");
        click(activity, "Add", 0);
        assertEquals(app.getString(R.string.toast_label_exists), ShadowToast.getTextOfLatestToast());
        type(activity, "Bank");
        click(activity, "Add", 0);
        type(activity, "Car");
        click(activity, "Add", 0);
        assertEquals(app.getString(R.string.toast_pro_feature_unlimited_labels), ShadowToast.getTextOfLatestToast());
        assertEquals(UpgradeActivityComposable.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(storedLabels().contains("Car"));
    }

    @Test
    public void renameChangesLabelAndItsEntries() {
        label("Work");
        label("Home");
        entry("Mail", "Work", "Home");
        LabelActivityComposable activity = open();
        click(activity, "Rename", 1);
        type(activity, "Home");
        click(activity, "Save", 0);
        assertEquals(app.getString(R.string.toast_label_exists), ShadowToast.getTextOfLatestToast());
        type(activity, "Office");
        click(activity, "Save", 0);
        assertTrue(shown(activity).contains("Office"));
        assertEquals(Arrays.asList("Home", "Office"), storedLabels());
        assertEquals(Arrays.asList("Office", "Home"), entryLabels());
    }

    @Test
    public void deleteRemovesLabelFromListAndEntries() {
        label("Work");
        label("Home");
        entry("Mail", "Work", "Home");
        LabelActivityComposable activity = open();
        click(activity, "Delete", 1);
        click(activity, "Delete", 0);
        assertFalse(shown(activity).contains("Work"));
        assertEquals(Arrays.asList("Home"), storedLabels());
        assertEquals(Arrays.asList("Home"), entryLabels());
    }
}
