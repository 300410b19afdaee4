/*
 * Robolectric tests of the settings screens, driven through the shared Views helpers after
 * logIn(true). They follow the hub's rows to each screen and check appearance preferences together
 * with the list that reads them. They also check the autofill switch against the system's answer,
 * the about rows and licences dialog, the security switches and fingerprint dialog, and the master
 * password change. Results are read from preferences, started intents, toasts, dialogs and texts
 * on screen.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.er.mo.apps.mypasswords.settings.AboutSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AutofillAndPasskeysActivityComposable;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MasterPasswordVerifier;
import unnamed.PasswordCheckResult;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(true);
    }

    @Test
    public void drawerOpensHubWhichOpensEachScreen() {
        NavigationActivityComposable list = open(NavigationActivityComposable.class);
        click(list, "[Menu]");
        click(list, "Settings");
        assertEquals(MainSettingsActivityComposable.class.getName(), nextStarted());
        View hub = open(MainSettingsActivityComposable.class).getWindow().getDecorView();
        String[] rows = {"Appearance", "Security", "Autofill and passkeys", "Database", "Export and import", "Wear OS", "About"};
        String[] screens = {"AppearanceSettings", "SecuritySettings", "AutofillAndPasskeys", "DatabaseSettings", "ExportImportSettings", "WearOSSettings", "AboutSettings"};
        // Rows and screens are paired by index, and each click takes exactly one started intent
        // from the queue.
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            assertEquals("com.er.mo.apps.mypasswords.settings." + screens[i] + "ActivityComposable", nextStarted());
        }
        // Manage subscription opens a view intent whose path is the subscriptions page and whose
        // package query names this app.
        click(hub, "Manage subscription");
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("/store/account/subscriptions", store.getData().getPath());
        assertEquals(app.getPackageName(), store.getData().getQueryParameter("package"));
    }

    @Test
    public void appearanceChangesAreSavedAndTheListFollows() {
        AppearanceSettingsActivityComposable screen = open(AppearanceSettingsActivityComposable.class);
        // Sort by title starts checked, and picking newest first unchecks it, so the two options
        // exclude each other; the choice is stored as "1".
        assertTrue(toggle(screen, "Sort by title").isChecked());
        flip(screen, "Sort by newest first");
        assertFalse(toggle(screen, "Sort by title").isChecked());
        flip(screen, "Show passwords");
        flip(screen, "Open the label list at start");
        assertEquals("1", prefs().getString("appearance_sorting3", "0"));
        assertTrue(prefs().getBoolean("appearance_show_passwords3", false));
        assertTrue(prefs().getBoolean("appearance_open_label_list3", false));
        // The list starts with its drawer open.
        assertTrue(shown(open(NavigationActivityComposable.class)).contains("Edit labels"));
    }

    @Test
    public void autofillSwitchAsksTheSystemAndShowsItsAnswer() {
        AutofillAndPasskeysActivityComposable screen = open(AutofillAndPasskeysActivityComposable.class);
        // The switch follows the system's answer rather than the tap itself: a cancelled request
        // leaves it off, and RESULT_OK turns it on.
        assertFalse(toggle(screen, "Autofill with this app").isChecked());
        flip(screen, "Autofill with this app");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertFalse(toggle(screen, "Autofill with this app").isChecked());
        flip(screen, "Autofill with this app");
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The second request asks the system to make this package the autofill service.
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(toggle(screen, "Autofill with this app").isChecked());
    }

    @Test
    public void aboutRowsLicencesAndContactWithoutMailApp() {
        AboutSettingsActivityComposable about = open(AboutSettingsActivityComposable.class);
        View root = about.getWindow().getDecorView();
        // The about screen must show all of its rows and the build version "a.1.0".
        assertTrue(shown(root).containsAll(List.of("About", "Contact support", "Share the app", "Terms of use", "Licences", "Build version", "a.1.0")));
        click(root, "Licences");
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        View dialog = licences.getWindow().getDecorView();
        assertTrue(shown(dialog).containsAll(List.of("Kotlin", "zxcvbn4j", "MIT License", "Google Play Billing Library")));
        click(dialog, "Close");
        assertFalse(licences.isShowing());
        // With checkActivities on, an intent that no activity resolves fails, so Contact support
        // falls back to a toast.
        shadowOf(app).checkActivities(true);
        click(root, "Contact support");
        assertEquals("There are no email clients installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securitySwitchesAndFingerprintWithThePassword() {
        SecuritySettingsActivityComposable screen = open(SecuritySettingsActivityComposable.class);
        View root = screen.getWindow().getDecorView();
        flip(screen, "Lock when leaving the app");
        // Lock when leaving the app defaults to on, so a single flip stores false.
        assertFalse(prefs().getBoolean("security_auto_exit3", true));
        type(root, "Clear the clipboard after (minutes, 0 = never)", "5");
        assertEquals("5", prefs().getString("security_clipboard_clear3", "0"));
        type(root, "Clear the clipboard after (minutes, 0 = never)", "10 min");
        // "10 min" is reduced to its digits, so the field keeps "10".
        assertEquals("10", field(root, "Clear the clipboard after (minutes, 0 = never)").getText().toString());
        // No biometric hardware: the switch stays off and the reason is shown.
        flip(screen, "Unlock with fingerprint");
        assertFalse(toggle(screen, "Unlock with fingerprint").isChecked());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Setting the class's static availability field to 0 by reflection lets the next flip go
        // on to the password dialog.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(), "unnamed.AuthSession"), "availability", 0);
        flip(screen, "Unlock with fingerprint");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, "Master password", "wrong");
        click(dialog, "Unlock");
        // A wrong password only shows a toast; the preference is set after "secret" is accepted.
        assertEquals("The password is not correct", ShadowToast.getTextOfLatestToast());
        type(dialog, "Master password", "secret");
        click(dialog, "Unlock");
        assertTrue(prefs().getBoolean("security_fingerprint", false));
        click(root, "Change master password");
        assertEquals(ChangePasswordActivityComposable.class.getName(), nextStarted());
    }

    @Test
    public void changeMasterPasswordReencryptsEntries() {
        add("Mail", "pw");
        ChangePasswordActivityComposable screen = open(ChangePasswordActivityComposable.class);
        View root = screen.getWindow().getDecorView();
        click(root, "Change");
        // An empty form must first show Required.
        assertTrue(shown(root).contains("Required"));
        type(root, "Current master password", "wrong");
        type(root, "New master password", "better");
        type(root, "Repeat the new master password", "bettr");
        click(root, "Change");
        // A mismatched repeat ("bettr" against "better") is caught before the current password is
        // checked.
        assertTrue(shown(root).contains("The passwords don't match"));
        type(root, "Repeat the new master password", "better");
        click(root, "Change");
        // A wrong current password shows both a toast and an error under the field, and nothing is
        // changed.
        assertEquals("The master password was not saved", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(root).contains("The password is not correct"));
        type(root, "Current master password", "secret");
        click(root, "Change");
        assertEquals("The master password was changed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        MasterPasswordVerifier verifier = new MasterPasswordVerifier(app);
        // The verifier must accept the new password and reject the old one.
        assertEquals(PasswordCheckResult.CORRECT, verifier.verifyMasterPassword("better"));
        assertEquals(PasswordCheckResult.WRONG, verifier.verifyMasterPassword("secret"));
        // After the new session is set, the stored entry still decrypts, which shows the entries
        // were encrypted again under the new password.
        app.setSession("better");
        assertEquals("Mail", entries(false).get(0).title);
    }
}
