package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EntryBuilder;
import unnamed.LabelEntry;
import unnamed.SecureRecord;

/** The image viewer and the crop screen (issue 11). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    private App app;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        app.setSession("secret");
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T extends View> List<T> find(Activity activity, Class<T> type) {
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), all);
        List<T> out = new ArrayList<>();
        for (View v : all) {
            if (type.isInstance(v)) {
                out.add(type.cast(v));
            }
        }
        return out;
    }

    private static void click(Activity activity, String label) {
        for (ViewGroup v : find(activity, ViewGroup.class)) {
            if (v.hasOnClickListeners() && v.getChildCount() > 0 && v.getChildAt(0) instanceof TextView
                    && label.equals(((TextView) v.getChildAt(0)).getText().toString())) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void viewerShowsAndSharesTheEntrysImage() throws Exception {
        byte[] image = png(40, 20);
        EntryBuilder builder = new EntryBuilder();
        builder.title = "Passport";
        builder.blobList = new ArrayList(Arrays.asList(new LabelEntry(0L, 0L, image, false)));
        SecureRecord record = builder.build();
        record.encrypt(app.requireLogin());
        app.getPasswordStore().saveNewItem(record);

        // Opened from the entry screen's image button, as the program does.
        Intent viewIntent = new Intent(app, ViewActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
        ViewActivityComposable entry = Robolectric.buildActivity(ViewActivityComposable.class, viewIntent).setup().get();
        ShadowLooper.idleMainLooper();
        click(entry, "#1");
        Intent open = shadowOf(entry).getNextStartedActivity();
        Activity viewer = Robolectric.buildActivity(ViewImageActivityComposable.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        List<ImageView> shown = find(viewer, ImageView.class);
        assertEquals(1, shown.size());
        Bitmap bitmap = ((BitmapDrawable) shown.get(0).getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());

        click(viewer, app.getString(R.string.menu_share));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.er.mo.apps.mypasswords.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/MyPasswordsImage.jpeg"));
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(image, in.readAllBytes());
        }

        // An image id the entry doesn't hold: an empty screen.
        Activity empty = Robolectric.buildActivity(ViewImageActivityComposable.class,
                new Intent(open).putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", 9999L)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(find(empty, ImageView.class).isEmpty());
        assertTrue(!empty.isFinishing());
    }

    @Test
    public void cropRotatesAndReturnsTheCroppedImage() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), png(3000, 1500));
        Intent intent = new Intent(app, CropActivityComposable.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picked));
        Activity crop = Robolectric.buildActivity(CropActivityComposable.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        click(crop, app.getString(R.string.crop_rotate_right));
        click(crop, app.getString(R.string.crop_flip_horizontal));
        click(crop, app.getString(R.string.crop_done));
        for (int i = 0; i < 200 && !crop.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri saved = shadowOf(crop).getResultIntent().getData();
        assertNotNull(saved);
        assertEquals("com.er.mo.apps.mypasswords.fileprovider", saved.getAuthority());
        Bitmap result;
        try (InputStream in = app.getContentResolver().openInputStream(saved)) {
            result = BitmapFactory.decodeStream(in);
        }
        // Rotated a quarter turn and scaled inside 1024 x 1024.
        assertEquals(512, result.getWidth());
        assertEquals(1024, result.getHeight());
    }
}
