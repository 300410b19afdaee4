/*
 * Resolves the app's launcher activity through the package manager, builds it through
 * Robolectric's full lifecycle, then prints the visible texts and clickable views of its window
 * and renders the window into a 1080 by 1920 PNG. The print helper recurses depth-first and adds
 * two spaces of indent per level, so the printed outline follows the view hierarchy. A missing
 * launcher entry or a failure while building the activity prints a message and returns without
 * failing the run.
 */
package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric, the host here: App runs as the application, the launcher
 * activity is found through the manifest's MAIN/LAUNCHER intent and opened, and what its screen
 * shows is printed and drawn to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("App started: " + app.getClass().getName());
        // setPackage limits resolution to this app's own activities, so another installed
        // package's launcher cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("No MAIN/LAUNCHER activity in the manifest: no screen to open.");
            return;
        }
        // When several activities match, only the first one in the package manager's list is
        // opened.
        String name = found.get(0).activityInfo.name;
        // Making the intent explicit means the built activity receives exactly the intent it was
        // resolved from.
        main.setClassName(app, name);
        Activity activity;
        try {
            // setup() drives create, start, resume and visible; catching Throwable around this
            // call also covers a class that fails to load and any error raised inside those
            // callbacks.
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        } catch (Throwable e) {
            System.out.println("Could not open the launcher " + name + ": " + e);
            return;
        }
        // Drains the tasks posted during startup, so that content they add is in the tree before
        // it is printed.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + name + " shows:");
        print(root, "  ");
        // EXACTLY specs force the decor view to the bitmap's own 1080 by 1920 size; without
        // measure and layout the views keep zero size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream constructor throws;
        // try-with-resources closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start.png");
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree, because the recursion below is never reached for
        // a hidden view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String what = view instanceof EditText ? "field" : "text";
            // An empty text falls back to the hint, so an empty field prints its placeholder; with
            // no hint either it prints "null".
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            // Example: a Button showing OK with a listener prints text "OK" [clickable]; an
            // EditText never gets [clickable] and is tagged [editable] instead.
            System.out.println(indent + what + " \"" + shown + "\"" + (view.isClickable() && !(view instanceof EditText) ? " [clickable]" : "") + (view instanceof EditText ? " [editable]" : ""));
        } else if (view.isClickable()) {
            // Clickable views without text, such as an image button, are named by their simple
            // class name plus a content description when one is set.
            System.out.println(indent + view.getClass().getSimpleName() + " [clickable]" + (view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
