/*
 * Covers the image viewer and the crop screen with native graphics, so images are really encoded
 * and decoded. The first test saves an entry that holds one generated PNG, opens the viewer from
 * the entry screen's image button and checks the displayed bitmap and the shared file; it then
 * reuses the viewer intent with an image id the entry does not hold. The second test gives the
 * crop screen a wide picture, rotates it, flips it and finishes it, then decodes the returned file
 * to check its size.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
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
import android.widget.ImageView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EntryBuilder;
import unnamed.LabelEntry;
import unnamed.SecureRecord;

/** The image viewer and the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(false);
    }

    /**
     * Builds a solid red bitmap and encodes it as PNG; the quality setting of 100 has no effect
     * for this lossless format, and the bytes are later compared one for one.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void viewerShowsAndSharesTheEntrysImage() throws Exception {
        byte[] image = png(40, 20);
        EntryBuilder builder = new EntryBuilder();
        builder.title = "Passport";
        // The entry holds a single LabelEntry that carries the raw image bytes.
        builder.blobList = new ArrayList(Arrays.asList(new LabelEntry(0L, 0L, image, false)));
        SecureRecord record = save(builder);

        // Opened from the entry screen's image button, as the program does.
        Intent viewIntent = new Intent(app, ViewActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
        ViewActivityComposable entry = open(ViewActivityComposable.class, viewIntent);
        // The "#1" button starts the viewer, and the intent it started is reused to open that
        // screen under test.
        click(entry, "#1");
        Intent open = shadowOf(entry).getNextStartedActivity();
        Activity viewer = open(ViewImageActivityComposable.class, open);
        List<ImageView> shown = all(viewer.getWindow().getDecorView(), null, ImageView.class);
        assertEquals(1, shown.size());
        Bitmap bitmap = ((BitmapDrawable) shown.get(0).getDrawable()).getBitmap();
        // A width of 40 shows that the image is displayed at its stored size.
        assertEquals(40, bitmap.getWidth());

        click(viewer, app.getString(R.string.menu_share));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.er.mo.apps.mypasswords.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/MyPasswordsImage.jpeg"));
        // The file behind the shared URI must hold the stored image bytes unchanged.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(image, in.readAllBytes());
        }

        // An image id the entry doesn't hold: an empty screen.
        Activity empty = open(ViewImageActivityComposable.class, new Intent(open).putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", 9999L));
        assertTrue(all(empty.getWindow().getDecorView(), null, ImageView.class).isEmpty());
        // The viewer shows no image but does not finish.
        assertTrue(!empty.isFinishing());
    }

    @Test
    public void cropRotatesAndReturnsTheCroppedImage() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.png");
        // A 3000 by 1500 picture is larger than 1024 on its long side, so the crop must scale it
        // down.
        Files.write(picked.toPath(), png(3000, 1500));
        Intent intent = new Intent(app, CropActivityComposable.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picked));
        Activity crop = open(CropActivityComposable.class, intent);
        click(crop, app.getString(R.string.crop_rotate_right));
        click(crop, app.getString(R.string.crop_flip_horizontal));
        click(crop, app.getString(R.string.crop_done));
        // The result arrives asynchronously, so this waits up to 200 rounds of 20 ms, about 4
        // seconds, running main-thread work between checks.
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
