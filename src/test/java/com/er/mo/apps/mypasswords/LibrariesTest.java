/*
 * Robolectric checks of two library activities, each started with one intent extra. HTMLViewer
 * gets a raw resource id and must load a file: URL whose file holds exactly that resource's bytes.
 * WelcomePager gets a list of page texts and must page forward and back through them, swap its
 * buttons, and finish when Next is pressed on the last page.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.er.mo.libs.htmlviewer.HTMLViewer;
import com.er.mo.libs.welcomepager.WelcomePager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * Extra key that HTMLViewer reads to learn which raw resource to show.
     */
    private static final String RAW_ID = "com.er.mo.libs.htmlviewer.HTMLViewer.EXTRA_RAW_ID";

    @Test
    public void htmlViewerShowsTheRawPageItsExtraNames() throws Exception {
        // A framework raw resource is used, so the test needs no resource of its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HTMLViewer.class).putExtra(RAW_ID, android.R.raw.loaderror);
        HTMLViewer viewer = Robolectric.buildActivity(HTMLViewer.class, intent).setup().get();
        WebView web = viewer.findViewById(com.er.mo.libs.htmlviewer.R.id.htmlviewer_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL doubles as the failure message, so a failed run shows what was loaded.
        assertTrue(url, url.startsWith("file:"));
        byte[] expected;
        try (InputStream in = viewer.getResources().openRawResource(android.R.raw.loaderror)) {
            expected = in.readAllBytes();
        }
        // A byte-for-byte match shows the loaded file is a copy of the raw resource and not some
        // other page.
        assertTrue(Arrays.equals(expected, Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath())));
    }

    @Test
    public void welcomePagerPagesThroughItsContent() {
        // The pager reads its page texts from this string-list extra; three pages cover the first,
        // middle and last cases.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomePager.class)
                .putStringArrayListExtra("com.er.mo.libs.welcomepager.RVhUUkFfQ09OVEVO", new ArrayList<>(Arrays.asList("one", "two", "three")));
        ActivityController<WelcomePager> controller = Robolectric.buildActivity(WelcomePager.class, intent).setup();
        WelcomePager pager = controller.get();
        TextView content = pager.findViewById(com.er.mo.libs.welcomepager.R.id.id_welcome_pager_textview_content);
        // Separate buttons: one Next shown only on the first page, plus Previous and Next for the
        // later pages.
        Button first = pager.findViewById(com.er.mo.libs.welcomepager.R.id.id_welcome_pager_button_next_first);
        Button previous = pager.findViewById(com.er.mo.libs.welcomepager.R.id.id_welcome_pager_button_previous);
        Button next = pager.findViewById(com.er.mo.libs.welcomepager.R.id.id_welcome_pager_button_next);
        assertEquals("one", content.getText().toString());

        first.performClick();
        // Runs work posted to the main looper within 300 ms, so a delayed page change has finished
        // before the text is read.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("two", content.getText().toString());
        // Once the first page is left, its own Next button hides and Previous appears.
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());

        next.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("three", content.getText().toString());
        // On the last page the Next button's label begins with "OK".
        assertTrue(next.getText().toString().startsWith("OK"));

        previous.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("two", content.getText().toString());

        // Forward to page three again; one more Next on the last page finishes the activity.
        next.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        next.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(pager.isFinishing());
    }
}
