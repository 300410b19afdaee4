/*
 * Robolectric tests of LoginActivityComposable, opened through the package's launch intent and
 * driven by filling its fields and pressing its button. The wrong-password counter lives in the
 * "unlock_attempts" preferences and is read back directly. Biometric results are steered through
 * static fields on AuthSession. Session state on App is set or cleared between steps to reach each
 * path, and each success is checked by the activity started next.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MasterPasswordVerifier;
import unnamed.SessionExpiredException;

/** The launcher screen: setting the master password, logging in, self-destruct, biometric unlock, lock and log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** Opens the launcher the way the system does: through the manifest's MAIN/LAUNCHER intent. */
    private static LoginActivityComposable launch() {
        // Checks that the manifest's launch intent points at LoginActivityComposable, not only
        // that the activity works.
        Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoginActivityComposable.class.getName(), main.getComponent().getClassName());
        return open(LoginActivityComposable.class, main);
    }

    /** Fills the form's fields in order and presses its button. */
    private static void submit(View root, String... values) {
        // Fields are taken in layout order and the values fill the first ones; passing fewer
        // values than fields leaves the rest as they were.
        List<EditText> fields = all(root, null, EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        // The form type is told from its field count: two fields mean the new-password form with
        // Save, any other count the unlock form with Unlock.
        click(root, fields.size() == 2 ? "Save" : "Unlock");
    }

    private static int wrongAttempts() {
        // Read straight from the preferences file; 0 when nothing has been stored.
        return app().getSharedPreferences("unlock_attempts", 0).getInt("wrong_attempts", 0);
    }

    private static void biometric(String field, int value) {
        // Writes a static int on AuthSession by reflection; the tests use its availability and
        // outcome fields to choose what the biometric check reports.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(LoginTest.class.getClassLoader(), "unnamed.AuthSession"), field, value);
    }

    @Test
    public void firstStartChecksTheNewPasswordStoresItAndOpensTheList() {
        View root = launch().getWindow().getDecorView();
        assertTrue(shown(root).contains("Choose a master password"));
        // Each invalid pair must show its own message: both empty, three characters, a zero-width
        // space inside, and a case mismatch.
        submit(root, "", "");
        assertTrue(shown(root).contains("Required"));
        submit(root, "abc", "abc");
        assertTrue(shown(root).contains("The password is too short"));
        submit(root, "sec\u200Bret", "sec\u200Bret");
        assertTrue(shown(root).contains("The password contains invisible or line-breaking characters"));
        submit(root, "secret", "secreT");
        assertTrue(shown(root).contains("The passwords don't match"));
        // No verifier after the failed tries shows that none of the rejected submissions saved a
        // password.
        assertFalse(new MasterPasswordVerifier(app()).hasVerifier());
        submit(root, "secret", "secret");
        assertEquals(NavigationActivityComposable.class.getName(), nextStarted());
        // On success the session holds the chosen password and the verifier accepts it.
        assertEquals("secret", app().currentSessionName());
        assertEquals("CORRECT", new MasterPasswordVerifier(app()).verifyMasterPassword("secret").name());
    }

    @Test
    public void logInCountsWrongPasswordsAndOpensTheListOnTheRightOne() {
        new MasterPasswordVerifier(app()).setMasterPassword("secret");
        LoginActivityComposable screen = launch();
        View root = screen.getWindow().getDecorView();
        // The update check (Play Core stand-in: no update) has ended and the form stays usable.
        assertTrue(screen.updateHelper.finished);
        assertTrue(shown(root).contains("Enter your master password"));
        submit(root, "wrong1");
        assertTrue(shown(root).contains("The password is not correct"));
        // One wrong password sets the counter to 1 and leaves the app locked.
        assertEquals(1, wrongAttempts());
        assertFalse(app().isUnlocked());
        submit(root, "secret");
        assertEquals(NavigationActivityComposable.class.getName(), nextStarted());
        assertTrue(app().isUnlocked());
        // The correct password unlocks and resets the counter to 0.
        assertEquals(0, wrongAttempts());
    }

    @Test
    public void selfDestructWipesAtTheNthWrongPasswordAndZeroNeverWipes() {
        // An entry is stored while unlocked, then the session is cleared so the launcher shows the
        // unlock form over existing data.
        logIn(true);
        add("Mail", "pw");
        app().setSession(null);
        // The setting is stored as a string; "2" means the second wrong password triggers the
        // wipe.
        prefs().edit().putString("security_self_destruct3", "2").commit();
        View root = launch().getWindow().getDecorView();
        submit(root, "wrong1");
        assertTrue(shown(root).contains("The password is not correct"));
        submit(root, "wrong2");
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Too many wrong passwords: all data of the app has been erased."));
        // After the wipe the verifier, the self-destruct setting and the app's database file are
        // all gone.
        assertFalse(new MasterPasswordVerifier(app()).hasVerifier());
        assertFalse(prefs().contains("security_self_destruct3"));
        assertFalse(app().getDatabasePath("maessostrdsworagessafe").exists());
        // Dismissed, the screen asks for a new master password.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(shown(root).contains("Choose a master password"));

        new MasterPasswordVerifier(app()).setMasterPassword("secret");
        // With "0" three wrong passwords only raise the counter to 3 and the verifier survives.
        prefs().edit().putString("security_self_destruct3", "0").commit();
        root = launch().getWindow().getDecorView();
        for (int i = 1; i <= 3; i++) {
            submit(root, "wrong" + i);
        }
        assertTrue(shown(root).contains("The password is not correct"));
        assertEquals(3, wrongAttempts());
        assertTrue(new MasterPasswordVerifier(app()).hasVerifier());
    }

    @Test
    public void biometricUnlockShowsTheCodesDialogsAndPromptsWhenAvailable() {
        prefs().edit().putBoolean("security_fingerprint", true).commit();
        MasterPasswordVerifier verifier = new MasterPasswordVerifier(app());
        verifier.setMasterPassword("secret");
        // A biometric copy is stored (the key store that would decrypt it is a device Robolectric lacks).
        verifier.prefs.edit().putString("ikFJFRlLncmRVlfUEFTUwrv", "AAAA").commit();
        // Expected dialog text for each availability code; for each code the launcher is reopened,
        // its dialog checked and then dismissed.
        Map<Integer, String> messages = Map.of(
                1, "The biometric hardware is unavailable right now.",
                11, "No fingerprint or face is enrolled on this device.",
                12, "This device has no biometric hardware.",
                15, "A security update is required before biometrics can be used.");
        // The finally block puts availability back to 12 even when an assertion fails, since a
        // static field outlives the test.
        try {
            for (Map.Entry<Integer, String> code : messages.entrySet()) {
                biometric("availability", code.getKey());
                launch();
                List<String> dialog = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                assertTrue(dialog.containsAll(List.of("Biometric unlock unavailable", code.getValue())));
                ShadowDialog.getLatestDialog().dismiss();
            }
            // Available and recognised: the prompt succeeds, but without the key store no password
            // comes back, so the form stays and nothing opens.
            biometric("availability", 0);
            biometric("outcome", 0);
            View root = launch().getWindow().getDecorView();
            // The latest dialog is the one dismissed in the loop, so isShowing false means no new
            // dialog came up.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shown(root).contains("Enter your master password"));
            assertNull(nextStarted());
            assertFalse(app().isUnlocked());
        } finally {
            biometric("availability", 12);
        }
    }

    @Test
    public void idleSessionLogoutAndExpiredSessionReturnToTheLogin() {
        App app = logIn(true);
        // Idle over a minute: the first screen to start ends the session and the form shows.
        app.lastActiveTime = System.currentTimeMillis() - 61000;
        View root = launch().getWindow().getDecorView();
        assertFalse(app.isUnlocked());
        assertTrue(shown(root).contains("Enter your master password"));

        // The session is restored so that the explicit logout path can be tested.
        app.setSession("secret");
        // LogoutActivity started with this boolean extra must end the session and start the login
        // screen.
        open(LogoutActivity.class, new Intent(app, LogoutActivity.class)
                .putExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", true));
        assertFalse(app.isUnlocked());
        assertEquals(LoginActivityComposable.class.getName(), nextStarted());

        try {
            // With no session this call is expected to throw; the exception is wrapped and passed
            // to the default uncaught-exception handler as a crash would be, and that handler must
            // start the login screen.
            app.requireEncryptKey();
        } catch (SessionExpiredException e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException(e));
        }
        assertEquals(LoginActivityComposable.class.getName(), nextStarted());
    }
}
