package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import unnamed.EntryBuilder;
import unnamed.FieldEntry;
import unnamed.PurchaseManager;
import unnamed.SecureRecord;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private App app;
    private PurchaseManager billing;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        app.setSession("secret");
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("remember_password_banner_dismissed", true).commit();
        ShadowLooper.idleMainLooper();
        billing = (PurchaseManager) app.billingRepository.billingClient;
    }

    /** Opens the upgrade screen from the list's drawer, as a person does. */
    private UpgradeActivityComposable openFromDrawer() {
        NavigationActivityComposable list = Robolectric.buildActivity(NavigationActivityComposable.class).setup().get();
        click(list, "Menu");
        click(list, app.getString(R.string.list_upgrade));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivityComposable.class.getName(), intent.getComponent().getClassName());
        UpgradeActivityComposable upgrade = Robolectric.buildActivity(UpgradeActivityComposable.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return upgrade;
    }

    @Test
    public void screenShowsWhatTheStoreReportsAndRestore() {
        List<String> texts = shown(openFromDrawer());
        assertTrue(texts.contains(app.getString(R.string.upgrade_summary)));
        // The store stand-in offers no products.
        assertTrue(texts.contains(app.getString(R.string.upgrade_no_products)));
        assertTrue(texts.contains(app.getString(R.string.upgrade_restore_purchases)));
    }

    @Test
    public void restoreWithNothingOwnedSaysNotFound() {
        UpgradeActivityComposable upgrade = openFromDrawer();
        click(upgrade, app.getString(R.string.upgrade_restore_purchases));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(app.getString(R.string.dialog_msg_restore_purchases_not_found)));
    }

    @Test
    public void restoreWithoutStoreConnectionFails() {
        UpgradeActivityComposable upgrade = openFromDrawer();
        billing.connected = false;
        click(upgrade, app.getString(R.string.upgrade_restore_purchases));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_restore_purchases_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidStateUnlocksCustomFieldsAndTheScreenSaysSo() {
        EntryBuilder builder = new EntryBuilder();
        builder.title = "Mail";
        builder.publisher = "x";
        builder.customFields = new ArrayList(Arrays.asList(new FieldEntry("PIN", "1234", 0)));
        SecureRecord record = builder.build();
        record.encrypt(app.requireLogin());
        app.getPasswordStore().saveNewItem(record);
        SecureRecord stored = (SecureRecord) app.getPasswordStore().loadItems(app.requireAccount(), false, true, true).get(0);
        Intent intent = new Intent(app, EditActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", stored);

        EditActivityComposable unpaid = Robolectric.buildActivity(EditActivityComposable.class, intent).setup().get();
        click(unpaid, app.getString(R.string.login_button_save));
        assertEquals(app.getString(R.string.toast_pro_feature), ShadowToast.getTextOfLatestToast());
        assertFalse(unpaid.isFinishing());

        // Only a test sets the paid state: the billing stand-in answers unpaid.
        billing.hasProductPurchase = true;
        billing.updateEntitlementState();
        UpgradeActivityComposable upgrade = Robolectric.buildActivity(UpgradeActivityComposable.class).setup().get();
        assertTrue(shown(upgrade).contains(app.getString(R.string.upgrade_paid)));
        EditActivityComposable paid = Robolectric.buildActivity(EditActivityComposable.class, intent).setup().get();
        click(paid, app.getString(R.string.login_button_save));
        assertTrue(paid.isFinishing());
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(Activity activity) {
        ShadowLooper.idleMainLooper();
        return shown(activity.getWindow().getDecorView());
    }

    private static List<String> shown(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static void click(Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }
}
