/*
 * Drives the upgrade screen and the paid gate on saving custom fields. Before each test the login
 * runs without storing a master password, and the billing client is cast to PurchaseManager, whose
 * public fields the tests read and set to steer what the store reports. openFromDrawer reaches the
 * screen the way a person does and checks the drawer really started it, and every screen check
 * goes through the shared Views helpers, which idle the main looper first. The tests cover an
 * empty product list, purchase flows for three offers read from a product file, restore with
 * nothing owned, restore without a connection, and the unlock once the paid state is set.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FieldEntry;
import unnamed.PurchaseManager;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private App app;
    private PurchaseManager billing;

    @Before
    public void logIn() {
        app = Views.logIn(false);
        // The cast holds only while the app's billing client is a PurchaseManager; the tests then
        // set its connected and hasProductPurchase fields directly.
        billing = (PurchaseManager) app.billingRepository.billingClient;
    }

    /** Opens the upgrade screen from the list's drawer, as a person does. */
    private UpgradeActivityComposable openFromDrawer() {
        NavigationActivityComposable list = open(NavigationActivityComposable.class);
        // click finds the view showing "[Menu]" and walks up to the nearest ancestor with a click
        // listener.
        click(list, "[Menu]");
        click(list, app.getString(R.string.list_upgrade));
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is read
        // exactly once here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivityComposable.class.getName(), intent.getComponent().getClassName());
        // Opening with the captured intent gives the screen the same extras the drawer sent.
        return open(UpgradeActivityComposable.class, intent);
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
    public void eachOfferStartsThePurchaseFlowWhichLeavesTheAppUnpaid() throws Exception {
        // The store stand-in reads the products from the file the setting names: product, offer and phase per line.
        Path file = Files.createTempFile("products", ".tsv");
        // Every line is tab-separated; the integer column is the price times one million, for
        // example $0.99 gives 990000, and the in-app line fills unused columns with "-".
        String subs = billing.subscriptionId + "\tsubs\t";
        Files.write(file, Arrays.asList(billing.productId + "\tinapp\t-\tnone\t-\t$9.99\t9990000\t-\t0",
                subs + "monthly\tnone\tmonthly-token\t$0.99\t990000\tP1M\t0",
                subs + "yearly\ttrial\tyearly-token\tFree\t0\tP1W\t1", subs + "yearly\ttrial\tyearly-token\t$7.99\t7990000\tP1Y\t0"));
        // commit writes synchronously, so the path is stored before the screen opens and asks for
        // products.
        app.getSharedPreferences("billing_stand_in", 0).edit().putString("products_file", file.toString()).commit();
        UpgradeActivityComposable upgrade = openFromDrawer();
        List<String> prices = Arrays.asList(app.getString(R.string.upgrade_lifetime, "$9.99"),
                app.getString(R.string.upgrade_monthly, "$0.99"), app.getString(R.string.upgrade_yearly, "$7.99"));
        // For each offer the flow reports a different identifier: the product id for the lifetime
        // purchase, the offer token for each subscription.
        String[] tokens = {billing.productId, "monthly-token", "yearly-token"};
        for (int i = 0; i < 3; i++) {
            click(upgrade, prices.get(i));
            // The flow answers "user cancelled" to the purchases listener, which logs it.
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BillingRepository");
            // Only the newest log entry is checked, so each click has to add its own cancellation
            // line, in order.
            assertTrue(logs.get(logs.size() - 1).msg.endsWith(" 1. The user cancelled buying " + tokens[i]));
        }
        List<String> texts = shown(upgrade);
        assertTrue(texts.containsAll(prices));
        // All three cancelled flows leave the offers listed and the paid text absent.
        assertFalse(texts.contains(app.getString(R.string.upgrade_paid)));
        assertEquals(1, billing.connectionState);
    }

    @Test
    public void restoreWithNothingOwnedSaysNotFound() {
        UpgradeActivityComposable upgrade = openFromDrawer();
        click(upgrade, app.getString(R.string.upgrade_restore_purchases));
        // The restore answer appears in a dialog; shown(upgrade) goes through root(), which
        // prefers a showing dialog, so the message is read from that dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(upgrade).contains(app.getString(R.string.dialog_msg_restore_purchases_not_found)));
    }

    @Test
    public void restoreWithoutStoreConnectionFails() {
        UpgradeActivityComposable upgrade = openFromDrawer();
        // Cleared after the screen has opened, so only the restore attempt sees the missing
        // connection and reports it with a toast.
        billing.connected = false;
        click(upgrade, app.getString(R.string.upgrade_restore_purchases));
        assertEquals(app.getString(R.string.toast_restore_purchases_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidStateUnlocksCustomFieldsAndTheScreenSaysSo() {
        // An entry holding one custom field, the kind of save that is refused while unpaid.
        add("Mail", "x", new FieldEntry("PIN", "1234", 0));
        // The stored entry is passed under the extra key the edit screen reads.
        Intent intent = new Intent(app, EditActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", entries(false).get(0));

        EditActivityComposable unpaid = open(EditActivityComposable.class, intent);
        click(unpaid, app.getString(R.string.login_button_save));
        assertEquals(app.getString(R.string.toast_pro_feature), ShadowToast.getTextOfLatestToast());
        // The refused save leaves the screen open.
        assertFalse(unpaid.isFinishing());

        // Only a test sets the paid state: the billing stand-in answers unpaid.
        billing.hasProductPurchase = true;
        // Called after setting the flag so the entitlement is recomputed from it before the next
        // screens open.
        billing.updateEntitlementState();
        assertTrue(shown(open(UpgradeActivityComposable.class)).contains(app.getString(R.string.upgrade_paid)));
        // A fresh edit screen with the same intent reads the new state; now saving goes through
        // and finishes the screen.
        EditActivityComposable paid = open(EditActivityComposable.class, intent);
        click(paid, app.getString(R.string.login_button_save));
        assertTrue(paid.isFinishing());
    }
}
