/*
 * Robolectric tests for the label screen. Each test logs in fresh, seeds labels and entries, and
 * opens LabelActivityComposable with a plain intent. It drives the screen by its visible text and
 * then checks two things: what the screen shows and what the password store holds. storedLabels
 * reads the store's label list and entryLabels reads the labels decoded from each saved entry, so
 * a rename or delete is checked on both sides.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.CustomField;
import unnamed.EntryBuilder;
import unnamed.SecureRecord;
import unnamed.Tag;

@RunWith(RobolectricTestRunner.class)
public class LabelsTest {
    /**
     * Set by logIn before every test body; the readers below use it to reach the password store
     * and the session's decrypt key.
     */
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(false);
    }

    /** An entry holding the labels. */
    private static void entry(String title, String... labels) {
        // Builds one entry with the title and one Tag per name, in argument order, then saves it;
        // with no names its label list is empty.
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        List list = new ArrayList();
        for (String name : labels) {
            // The label name goes in the Tag's fifth argument.
            list.add(new Tag(0, 4, 0, 0, name, null, false));
        }
        builder.labels = list;
        save(builder);
    }

    private List<String> storedLabels() {
        List<String> names = new ArrayList<>();
        // Decrypts every stored label with the session key and keeps the store's order; each item
        // is cast to CustomField to read its name.
        for (Object label : app.getPasswordStore().getAllEntries(app.requireDecryptKey())) {
            names.add(((CustomField) label).name);
        }
        return names;
    }

    private List<String> entryLabels() {
        List<String> names = new ArrayList<>();
        // Names from all saved records are joined in record order, so with one entry the result is
        // that entry's labels as stored.
        for (SecureRecord record : entries(false)) {
            for (Object label : record.getDecodedList()) {
                names.add(((CustomField) label).name);
            }
        }
        return names;
    }

    /** Opens the screen the way the list's drawer ("Edit labels") does. */
    private LabelActivityComposable open() {
        return Views.open(LabelActivityComposable.class, new Intent(app, LabelActivityComposable.class));
    }

    @Test
    public void listsLabelsSortedByName() {
        label("Work");
        label("bank");
        label("Home");
        List<String> texts = shown(open());
        // The expected order ignores case and insertion order: "bank", then "Home", then "Work",
        // although "Work" was added first.
        assertTrue(texts.indexOf("bank") < texts.indexOf("Home") && texts.indexOf("Home") < texts.indexOf("Work"));
    }

    @Test
    public void addSavesNewNameRefusesDuplicateAndLimitsUnpaid() {
        label("Work");
        LabelActivityComposable activity = open();
        type(activity, null, "Home");
        click(activity, "Add");
        assertTrue(shown(activity).contains("Home"));
        // A new label is appended after the existing ones, so the store lists Work, then Home.
        assertEquals(Arrays.asList("Work", "Home"), storedLabels());
        // A padded, lower-case copy of Work: the expected toast shows the name is trimmed and
        // compared without case before saving.
        type(activity, null, " work ");
        click(activity, "Add");
        assertEquals(app.getString(R.string.toast_label_exists), ShadowToast.getTextOfLatestToast());
        // Bank becomes the third label; the fourth, Car, is refused with the pro-feature toast,
        // the upgrade screen starts and Car is not stored.
        type(activity, null, "Bank");
        click(activity, "Add");
        type(activity, null, "Car");
        click(activity, "Add");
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
        // Index 1 picks the second row of the sorted list (Home, Work), which the assertions below
        // show is Work.
        click(root(activity), "Rename", 1);
        type(activity, null, "Home");
        click(activity, "Save");
        assertEquals(app.getString(R.string.toast_label_exists), ShadowToast.getTextOfLatestToast());
        type(activity, null, "Office");
        click(activity, "Save");
        assertTrue(shown(activity).contains("Office"));
        // In the store the renamed label moves to the end, giving Home, Office.
        assertEquals(Arrays.asList("Home", "Office"), storedLabels());
        // Inside the entry the label is renamed in place, so Office keeps Work's first position.
        assertEquals(Arrays.asList("Office", "Home"), entryLabels());
    }

    @Test
    public void deleteRemovesLabelFromListAndEntries() {
        label("Work");
        label("Home");
        entry("Mail", "Work", "Home");
        LabelActivityComposable activity = open();
        // Index 1 again picks Work; the second Delete click confirms the removal.
        click(root(activity), "Delete", 1);
        click(activity, "Delete");
        assertFalse(shown(activity).contains("Work"));
        // Work is gone from both the label list and the entry, and Home is untouched in each.
        assertEquals(Arrays.asList("Home"), storedLabels());
        assertEquals(Arrays.asList("Home"), entryLabels());
    }
}
