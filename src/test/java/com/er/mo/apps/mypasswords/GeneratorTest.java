package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The password generator screen (issue 10), opened as the edit form opens it, for a result. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    private static SharedPreferences prefs() {
        App app = (App) RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    private ActivityController<PasswordGeneratorActivityComposable> screen;

    private Activity open() {
        screen = Robolectric.buildActivity(PasswordGeneratorActivityComposable.class).setup();
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> all(Activity activity) {
        List<View> out = new ArrayList<>();
        views(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : all(activity)) {
            if (v instanceof TextView && !(v instanceof CompoundButton)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The password box: the text shown just before "Length: N". */
    private static String password(Activity activity) {
        List<String> texts = texts(activity);
        for (int i = 1; i < texts.size(); i++) {
            if (texts.get(i).startsWith("Length: ")) {
                return texts.get(i - 1);
            }
        }
        throw new AssertionError("no length label in " + texts);
    }

    private static void click(Activity activity, String label) {
        for (View v : all(activity)) {
            if (v.hasOnClickListeners() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                    && ((ViewGroup) v).getChildAt(0) instanceof TextView
                    && label.equals(((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString())) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static List<CompoundButton> switches(Activity activity) {
        List<CompoundButton> out = new ArrayList<>();
        for (View v : all(activity)) {
            if (v instanceof CompoundButton) {
                out.add((CompoundButton) v);
            }
        }
        return out;
    }

    private static void setLength(Activity activity, int length) {
        for (View v : all(activity)) {
            if (v instanceof SeekBar) {
                ((SeekBar) v).setProgress(length - 5);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsAPasswordFromTheSavedSettings() {
        prefs().edit().putInt("pg_length", 12).putBoolean("pg_symbols", false).apply();
        Activity activity = open();
        List<String> texts = texts(activity);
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
        assertEquals(16, password(activity).length());
        setLength(activity, 30);
        switches(activity).get(2).setChecked(false);
        ShadowLooper.idleMainLooper();
        String first = password(activity);
        assertEquals(30, first.length());
        assertFalse(first.matches(".*[0-9].*"));
        assertEquals(30, prefs().getInt("pg_length", 0));
        assertFalse(prefs().getBoolean("pg_digits", true));
        click(activity, "Generate");
        assertEquals(30, password(activity).length());
        assertNotEquals(first, password(activity));
    }

    @Test
    public void strengthFollowsTheEstimate() {
        prefs().edit().putInt("pg_length", 5).putBoolean("pg_lowercase", false).putBoolean("pg_uppercase", false)
                .putBoolean("pg_symbols", false).apply();
        Activity activity = open();
        assertTrue(texts(activity).contains("Weak"));
        setLength(activity, 50);
        switches(activity).get(0).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).toString(), texts(activity).contains("Strong"));
    }

    @Test
    public void allSetsOffGivesAnEmptyPassword() {
        Activity activity = open();
        for (CompoundButton s : switches(activity)) {
            s.setChecked(false);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("", password(activity));
        assertTrue(texts(activity).contains("Weak"));
    }

    @Test
    public void acceptReturnsThePassword() {
        Activity activity = open();
        String shown = password(activity);
        click(activity, "Use password");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(shown, shadowOf(activity).getResultIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_GENERATED_PASSWORD"));
    }
}
