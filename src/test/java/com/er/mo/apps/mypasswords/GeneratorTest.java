/*
 * Tests the password generator screen on its own: the screen reads its length and character-set
 * options from preferences under pg_ keys and shows a password, a "Length: N" label, four switches
 * and a strength word. Changing an option saves it and generates again, and "Use password"
 * finishes the screen with the shown password as its result. Each test opens the screen through
 * open(), which keeps the controller so that close() can take it down afterwards.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The password generator screen, opened as the edit form opens it, for a result. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    private ActivityController<PasswordGeneratorActivityComposable> screen;

    private Activity open() {
        screen = Robolectric.buildActivity(PasswordGeneratorActivityComposable.class).setup();
        // Lets pending main-thread work run, so the views are in place before the tests read them.
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    @After
    public void close() {
        // Takes the screen down through pause, stop and destroy, then lets the work posted by
        // those steps run.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** The password box: the text shown just before "Length: N". */
    private static String password(Activity activity) {
        // The search starts at index 1 because the label needs a text before it; if no label is
        // found, the error lists every shown text.
        List<String> texts = shown(activity);
        for (int i = 1; i < texts.size(); i++) {
            if (texts.get(i).startsWith("Length: ")) {
                return texts.get(i - 1);
            }
        }
        throw new AssertionError("no length label in " + texts);
    }

    private static List<CompoundButton> switches(Activity activity) {
        // Returns the switches in view order; the tests treat index 2 as digits and index 3 as
        // symbols.
        return all(activity.getWindow().getDecorView(), null, CompoundButton.class);
    }

    private static void setLength(Activity activity, int length) {
        // The seek bar's progress is the length minus 5, so a length of 30 is set as progress 25,
        // and progress 0 means length 5.
        find(activity.getWindow().getDecorView(), null, SeekBar.class).setProgress(length - 5);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsAPasswordFromTheSavedSettings() {
        // With length 12 and symbols off, the password must be 12 letters and digits, and only the
        // fourth switch may be off.
        prefs().edit().putInt("pg_length", 12).putBoolean("pg_symbols", false).apply();
        Activity activity = open();
        List<String> texts = shown(activity);
        assertTrue(texts.toString(), texts.contains("Length: 12"));
        assertEquals(12, password(activity).length());
        assertTrue(password(activity).matches("[A-Za-z0-9]+"));
        List<CompoundButton> switches = switches(activity);
        assertEquals(4, switches.size());
        assertTrue(switches.get(0).isChecked() && switches.get(1).isChecked() && switches.get(2).isChecked());
        assertFalse(switches.get(3).isChecked());
        assertTrue(texts.contains("Lowercase (a–z)") && texts.contains("Symbols (!@#…)"));
    }

    @Test
    public void changingAnOptionSavesItAndGeneratesAgain() {
        Activity activity = open();
        // With no saved options, the generated password has length 16.
        assertEquals(16, password(activity).length());
        setLength(activity, 30);
        switches(activity).get(2).setChecked(false);
        ShadowLooper.idleMainLooper();
        String first = password(activity);
        assertEquals(30, first.length());
        assertFalse(first.matches(".*[0-9].*"));
        assertEquals(30, prefs().getInt("pg_length", 0));
        assertFalse(prefs().getBoolean("pg_digits", true));
        // Generate keeps the length but draws a new random password, which is expected to differ
        // from the first.
        click(activity, "Generate");
        assertEquals(30, password(activity).length());
        assertNotEquals(first, password(activity));
        // Turning off every character set gives an empty password, which is rated Weak.
        for (CompoundButton s : switches(activity)) {
            s.setChecked(false);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("", password(activity));
        assertTrue(shown(activity).contains("Weak"));
    }

    @Test
    public void strengthFollowsTheEstimate() {
        // Only digits are left on at length 5, which rates Weak; at length 50 with switch 0 also
        // on, the rating becomes Strong.
        prefs().edit().putInt("pg_length", 5).putBoolean("pg_lowercase", false).putBoolean("pg_uppercase", false)
                .putBoolean("pg_symbols", false).apply();
        Activity activity = open();
        assertTrue(shown(activity).contains("Weak"));
        setLength(activity, 50);
        switches(activity).get(0).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity).toString(), shown(activity).contains("Strong"));
    }

    @Test
    public void acceptReturnsThePassword() {
        Activity activity = open();
        String shown = password(activity);
        // The result intent must carry exactly the password that was shown before the click.
        click(activity, "Use password");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(shown, shadowOf(activity).getResultIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_GENERATED_PASSWORD"));
    }
}
