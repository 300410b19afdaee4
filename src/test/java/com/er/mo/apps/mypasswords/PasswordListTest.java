/*
 * Robolectric tests of the password list screen. Each test first stores encrypted entries through
 * the app's store using the session keys, then builds the list activity and drives it through its
 * real view tree. The helpers walk the decor view depth-first to collect visible texts and find
 * the nearest clickable ancestor of a text. After each click they idle the main looper, so state
 * changes are rendered before the next read. Started activities come off the application shadow's
 * queue, so each nextStarted call takes one intent.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import unnamed.ActionLambda;
import unnamed.EntryBuilder;
import unnamed.FieldEntry;
import unnamed.MutableStateFlow;
import unnamed.OtpFilter;
import unnamed.SecureRecord;
import unnamed.ShareAction;
import unnamed.Tag;

@RunWith(RobolectricTestRunner.class)
public class PasswordListTest {
    /**
     * 24 × 60 × 60 × 1000 = 86400000 ms, used to place timestamps and expiry dates whole days
     * apart.
     */
    private static final long DAY = 86400000L;
    private App app;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        // The session must be set before add or label run, since both take their keys from it
        // through requireEncryptKey and requireDecryptKey.
        app.setSession("secret");
        // The banner flag is written with commit, which writes synchronously, so the banner's
        // texts stay off the screen in every test except bannerStaysUntilDismissed, which removes
        // the flag again.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("remember_password_banner_dismissed", true).commit();
    }

    /**
     * Builds a record whose account goes into subtitle and whose password goes into publisher.
     * Labels may be null. The record is encrypted with the session key before it is saved as a new
     * item, so the list must decrypt it to show any title.
     */
    private void add(String title, String account, String password, long timestamp, List labels, FieldEntry... fields) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        builder.subtitle = account;
        builder.publisher = password;
        builder.timestamp = timestamp;
        builder.labels = labels;
        // Copied into an ArrayList so the record gets a resizable list rather than the fixed-size
        // view that Arrays.asList returns.
        builder.customFields = new ArrayList(Arrays.asList(fields));
        SecureRecord record = builder.build();
        record.encrypt(app.requireEncryptKey());
        app.getPasswordStore().saveNewItem(record);
    }

    /** A label as the labels screen stores it; the record gets a plain copy in its list. */
    private List label(String name) {
        // Two instances are built with the same arguments. The stored one is encrypted in place,
        // while the returned one stays plain, and both match by name.
        Tag stored = new Tag(0, 4, 0, 0, name, null, false);
        stored.encrypt(app.requireEncryptKey());
        app.getPasswordStore().saveAll(Arrays.asList(stored), app.requireDecryptKey());
        return Arrays.asList(new Tag(0, 4, 0, 0, name, null, false));
    }

    private NavigationActivityComposable open() {
        // setup() runs create, start and resume. Idling afterwards lets the first render and any
        // posted work finish before the test reads views.
        NavigationActivityComposable list = Robolectric.buildActivity(NavigationActivityComposable.class).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** Every view of the screen, in order. */
    private static void views(View view, List<View> out) {
        // Pre-order, parent before children, so the list follows the tree's order, which the sort
        // test relies on when it compares indexes.
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<View> views(NavigationActivityComposable list) {
        // Idled first so pending updates are drawn before the tree is read.
        ShadowLooper.idleMainLooper();
        List<View> out = new ArrayList<>();
        views(list.getWindow().getDecorView(), out);
        return out;
    }

    private static List<String> shown(NavigationActivityComposable list) {
        List<String> out = new ArrayList<>();
        for (View view : views(list)) {
            // EditText is a TextView too; it is excluded so typed search text does not count as
            // shown text.
            if (view instanceof TextView && !(view instanceof EditText)) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The nearest view holding the text that reacts to clicks. */
    private static View target(NavigationActivityComposable list, String text) {
        for (View view : views(list)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                // Climbs from the text to the first ancestor with a click listener; for example, a
                // row title has none, but its row container does.
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void click(NavigationActivityComposable list, String text) {
        target(list, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void longClick(NavigationActivityComposable list, String text) {
        target(list, text).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    private static EditText field(NavigationActivityComposable list) {
        for (View view : views(list)) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        // Returns the first EditText in tree order, or null if there is none, and callers use the
        // result directly.
        return null;
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null when no activity is pending or when the intent names no explicit component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginOpensListWithTitlesSubtitlesAndTimes() {
        // Three minutes in the past must render as the relative time "3 minutes ago".
        add("Mail", "me@example.org", "x", System.currentTimeMillis() - 3 * 60000L, null);
        // A second entry is given only a title and an explicit colour and is stored through
        // Views.save.
        EntryBuilder red = new EntryBuilder();
        red.title = "Bank";
        red.color = 0xFFE53935;
        Views.save(red);
        // With a session already set, the login screen starts the list, which is checked on the
        // next line.
        Robolectric.buildActivity(LoginActivityComposable.class).setup();
        assertEquals(NavigationActivityComposable.class.getName(), nextStarted());
        NavigationActivityComposable list = open();
        List<String> texts = shown(list);
        assertTrue(texts.contains("Mail"));
        assertTrue(texts.contains("me@example.org"));
        assertTrue(texts.contains("3 minutes ago"));
        // Each entry's icon shows its colour: the letter on a square of it.
        List<String> icons = new ArrayList<>();
        // Each icon is recorded as its letter followed by its colour in ARGB hex. Bank's
        // 0xFFE53935 becomes "Bffe53935", and Mail, added without a colour, is expected to show
        // ff1e88e5; the order follows the view tree.
        for (View view : views(list)) {
            if (view.getBackground() instanceof ColorDrawable && view instanceof TextView) {
                icons.add(((TextView) view).getText() + Integer.toHexString(((ColorDrawable) view.getBackground()).getColor()));
            }
        }
        assertEquals(Arrays.asList("Bffe53935", "Mff1e88e5"), icons);
    }

    @Test
    public void emptyListSaysSo() {
        assertTrue(shown(open()).contains("The list is empty"));
    }

    @Test
    public void drawerFiltersByLabelAndSendsUnpaidToUpgrade() {
        // Bank gets the short password "123" and the Work label, while Game gets a long password
        // and no label. The drawer must count 2 entries in all and 1 weak password.
        add("Bank", null, "123", System.currentTimeMillis(), label("Work"));
        add("Game", null, "Tr0ub4dor&3-horse-staple", System.currentTimeMillis(), null);
        NavigationActivityComposable list = open();
        click(list, "[Menu]");
        assertTrue(shown(list).containsAll(Arrays.asList("All (2)", "Weak passwords (1)", "Edit labels", "Settings", "Upgrade")));
        click(list, "Work");
        List<String> texts = shown(list);
        assertTrue(texts.contains("Bank"));
        assertFalse(texts.contains("Game"));
        click(list, "[Menu]");
        // Weak passwords is not filtered here: without a purchase, choosing it starts the upgrade
        // screen.
        click(list, "Weak passwords (1)");
        assertEquals("com.er.mo.apps.mypasswords.UpgradeActivityComposable", nextStarted());
    }

    @Test
    public void searchNarrowsAndClosingRestores() {
        add("GitHub", null, "x", System.currentTimeMillis(), null);
        add("Bank", null, "y", System.currentTimeMillis(), null);
        NavigationActivityComposable list = open();
        click(list, "Search");
        // The lower-case "git" still matches "GitHub", so the search ignores case; Bank is
        // dropped.
        field(list).setText("git");
        assertFalse(shown(list).contains("Bank"));
        assertTrue(shown(list).contains("GitHub"));
        // The back-arrow icon's description text closes the search, and both entries come back.
        click(list, "[AutoMirrored.ArrowBack]");
        assertTrue(shown(list).containsAll(Arrays.asList("GitHub", "Bank")));
    }

    @Test
    public void sortOrderIsReadOnResume() {
        // Alpha is a day older and also first by title, so it comes first under the default order.
        add("Alpha", null, "x", System.currentTimeMillis() - DAY, null);
        add("Beta", null, "y", System.currentTimeMillis(), null);
        NavigationActivityComposable list = open();
        List<String> texts = shown(list);
        assertTrue(texts.indexOf("Alpha") < texts.indexOf("Beta"));
        // The value "1" puts the newer Beta first, but only after onResume, so the order is read
        // again on resume and not just when the activity is created.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("appearance_sorting3", "1").commit();
        list.onResume();
        texts = shown(list);
        assertTrue(texts.indexOf("Beta") < texts.indexOf("Alpha"));
    }

    @Test
    public void selectAllThenDeleteAfterConfirmation() {
        add("One", null, "x", System.currentTimeMillis(), null);
        add("Two", null, "y", System.currentTimeMillis(), null);
        NavigationActivityComposable list = open();
        // A long click starts selection with that one row selected; Select all then extends it to
        // both.
        longClick(list, "One");
        assertTrue(shown(list).contains("1 selected"));
        click(list, "Select all");
        assertTrue(shown(list).contains("2 selected"));
        click(list, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(list).contains("The list is empty"));
        // Checks the store itself, not only the screen, for zero remaining items.
        assertEquals(0, app.getPasswordStore().loadItems(app.requireDecryptKey(), false, true, true).size());
    }

    @Test
    public void rowOpensEntryAndAddPassesLabel() {
        add("Mail", null, "x", System.currentTimeMillis(), label("Home"));
        NavigationActivityComposable list = open();
        // Tapping a row opens the view screen with the whole record as a serializable extra.
        click(list, "Mail");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewActivityComposable.class.getName(), view.getComponent().getClassName());
        assertEquals("Mail", ((SecureRecord) view.getSerializableExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU")).title);
        click(list, "[Menu]");
        click(list, "Home");
        // With the Home label filter active, Add passes that label's name to the edit screen as a
        // string extra.
        click(list, "Add");
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(EditActivityComposable.class.getName(), add.getComponent().getClassName());
        assertEquals("Home", add.getStringExtra("com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR"));
    }

    @Test
    public void otpRowShowsCodeAndCopiesIt() {
        add("Mail", null, "x", System.currentTimeMillis(), null, new FieldEntry("2FA", "JBSWY3DPEHPK3PXP", 1));
        NavigationActivityComposable list = open();
        // The first commit's drawer has no row for the code filter: choose it through the drawer's
        // select action, as a row would (the back handler holds the screen's repository and states).
        ShareAction back = (ShareAction) list.onBack;
        new ActionLambda(back.fourth, false, list, back.second, back.seventh, back.first, (byte) 1).invoke(OtpFilter.INSTANCE);
        String code = null;
        for (String text : shown(list)) {
            // The code is matched as two three-digit groups with a space between them, such as
            // "123 456"; the last match wins.
            if (text.matches("\\d{3} \\d{3}")) {
                code = text;
            }
        }
        assertNotNull(code);
        click(list, code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy drops the space: "123 456" on screen becomes "123456" on the clipboard.
        assertEquals(code.replace(" ", ""), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void expiryBadgesByDaysLeft() {
        long now = System.currentTimeMillis();
        // The expiry values sit at 2 days past, now, 3 days ahead and 30 days ahead. They map to
        // the badges Expired, Expires today, 3 days and 30 days.
        add("Old", null, "x", now, null, new FieldEntry("Expiry", Long.toString(now - 2 * DAY), 3));
        add("Now", null, "y", now, null, new FieldEntry("Expiry", Long.toString(now), 3));
        add("Soon", null, "z", now, null, new FieldEntry("Expiry", Long.toString(now + 3 * DAY), 3));
        add("Far", null, "w", now, null, new FieldEntry("Expiry", Long.toString(now + 30 * DAY), 3));
        NavigationActivityComposable list = open();
        // The expiring filter is a paid feature (set once the billing stand-in has answered unpaid).
        ((MutableStateFlow) app.billingRepository.connectionState).setValue(2);
        click(list, "[Menu]");
        // The count is 4 because the already-expired entry still counts as expiring.
        click(list, "Expiring (4)");
        List<String> texts = shown(list);
        assertTrue(texts.containsAll(Arrays.asList("Expired", "Expires today", "3 days", "30 days")));
    }

    @Test
    public void backClosesDrawerSelectionSearchFilterThenLogsOut() {
        add("Mail", null, "x", System.currentTimeMillis(), label("Home"));
        NavigationActivityComposable list = open();
        // Each back press undoes one layer, in this order: drawer, selection, search, label
        // filter, and then logout.
        click(list, "[Menu]");
        list.onBackPressed();
        assertFalse(shown(list).contains("Edit labels"));
        click(list, "[Menu]");
        click(list, "Home");
        click(list, "Search");
        longClick(list, "Mail");
        list.onBackPressed();
        assertFalse(shown(list).contains("1 selected"));
        list.onBackPressed();
        // The search is shown closed when its back arrow is gone, while Home still being shown
        // means the label filter survived.
        assertFalse(shown(list).contains("[AutoMirrored.ArrowBack]"));
        assertTrue(shown(list).contains("Home"));
        list.onBackPressed();
        assertFalse(shown(list).contains("Home"));
        list.onBackPressed();
        // The last back press starts the logout activity and finishes the list.
        assertEquals(LogoutActivity.class.getName(), nextStarted());
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerStaysUntilDismissed() {
        // Removing the flag makes the banner appear; Dismiss hides it and stores the flag as true.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().remove("remember_password_banner_dismissed").commit();
        NavigationActivityComposable list = open();
        assertTrue(shown(list).contains("Dismiss"));
        click(list, "Dismiss");
        assertFalse(shown(list).contains("Dismiss"));
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("remember_password_banner_dismissed", false));
    }
}
