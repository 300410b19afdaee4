/*
 * Exercises the export and import settings screen after logging in: CSV imports that are refused,
 * empty, well formed or short, checked through toast texts and the stored entries; a CSV export
 * that imports back as copies of the same entries; and a PDF export drawn through a shadow of
 * PdfDocument. After each step the tests read the entries through sorted(), so that assertions can
 * index them by title order. The shared App from logIn supplies the cache directory for test files
 * and the database path that is read directly to check that titles, passwords and field values are
 * not stored as plain text.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FieldEntry;
import unnamed.SecureRecord;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private App app;

    /**
     * Runs before each test, so every test starts logged in and holds the App it returned.
     */
    @Before
    public void logIn() {
        app = Views.logIn(true);
    }

    /**
     * Copies entries(true) into a new list and sorts it by title with String.compareTo, so that
     * the order is Bank, Mail, Shop for the rows used here and sorting leaves the list from
     * entries untouched.
     */
    private static List<SecureRecord> sorted() {
        List<SecureRecord> out = new ArrayList<>(entries(true));
        out.sort((a, b) -> a.title.compareTo(b.title));
        return out;
    }

    /**
     * Writes the text as UTF-8 under the app's cache directory, replacing any earlier file of that
     * name, and returns it so it can be handed to pick.
     */
    private File csv(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void importAddsEncryptedEntriesAndRefusesBadFiles() throws Exception {
        ExportImportSettingsActivityComposable activity = open(ExportImportSettingsActivityComposable.class);
        // The header names neither the eight-column layout nor the ten-column layout used below,
        // so the whole file is refused with the format message.
        pick(activity, "Import CSV file", csv("bad.csv", "name,secret,url\nMail,x,y\n"));
        assertEquals("The CSV file has a format that cannot be imported.", ShadowToast.getTextOfLatestToast());
        // A valid eight-column header with no rows gives the empty message and adds nothing, as
        // the next check confirms.
        pick(activity, "Import CSV file", csv("empty.csv", "title,account,username,password,website,fields,notes,labels\n"));
        assertEquals("The CSV file holds no entries.", ShadowToast.getTextOfLatestToast());
        assertTrue(sorted().isEmpty());

        // The fields column packs each custom field as {{name}{value}}, with groups separated by a
        // space, and the labels column packs each label as {name}; the Bank row leaves every
        // column empty except the title and the password.
        pick(activity, "Import CSV file", csv("ok.csv", "title,account,username,password,website,fields,notes,labels\n"
                + "Mail,me,joe,hunter2,mail.example,{{One-time password}{JBSWY3DPEHPK3PXP}} {{PIN}{1234}},note,{Work}\n"
                + "Bank,,,s3cret,,,,\n"));
        assertEquals("2 entries imported.", ShadowToast.getTextOfLatestToast());
        List<SecureRecord> entries = sorted();
        assertEquals("Bank", entries.get(0).title);
        SecureRecord mail = entries.get(1);
        // The password column of the CSV is read back from publisher.
        assertEquals("hunter2", mail.publisher);
        // The {Work} label from the labels column comes back as the first decoded item.
        assertEquals("Work", ((unnamed.CustomField) mail.getDecodedList().get(0)).name);
        FieldEntry otp = (FieldEntry) mail.customFields.get(0);
        assertEquals(1, otp.type);
        assertTrue(otp.value.startsWith("otpauth://totp/"));

        // What is stored on disk is encrypted, the entry with the one-time password included.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("maessostrdsworagessafe").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Each stored row is read as raw columns; none may equal a title or a password from the
        // imported file.
        try (Cursor c = db.rawQuery("SELECT fdxbxs6k8nsmxmeb, h5v7v5d3eff4nsdv FROM roawuenrcbzprinwuebr", null)) {
            while (c.moveToNext()) {
                assertFalse(Arrays.asList("Mail", "Bank").contains(c.getString(0)));
                assertFalse(Arrays.asList("hunter2", "s3cret").contains(c.getString(1)));
            }
        }
        // No stored field value may contain the one-time secret or equal the PIN.
        try (Cursor c = db.rawQuery("SELECT dfetqrwueirncbsc FROM dmlzwlvckisehnbtrehe", null)) {
            while (c.moveToNext()) {
                assertFalse(c.getString(0).contains("JBSWY3DPEHPK3PXP") || c.getString(0).equals("1234"));
            }
        }
        // The direct read-only handle is closed before the next import writes to the same
        // database.
        db.close();

        // A short row and a blank one in the ten-column format.
        pick(activity, "Import CSV file", csv("short.csv", "title,account,username,password,website,fields,archive,trash,notes,labels\n"
                + "Shop,,,pw9\n\n"));
        assertEquals("1 entries imported.", ShadowToast.getTextOfLatestToast());
        // Only the one non-blank row counts, and the sorted order Bank, Mail, Shop puts the new
        // entry at index 2.
        assertEquals("pw9", sorted().get(2).publisher);
    }

    @Test
    public void exportedCsvImportsBackToTheSameEntries() throws Exception {
        // The password holds a comma, a space and quotes, and the field name holds braces and its
        // value a backslash, so the round trip must quote CSV cells and escape packed fields
        // correctly.
        add("Mail", "p,w \"q\"", new FieldEntry("PIN {x}", "12\\34", 0));
        add("Bank", "s3cret");
        ExportImportSettingsActivityComposable activity = open(ExportImportSettingsActivityComposable.class);
        File out = new File(app.getCacheDir(), "MyPasswords.csv");
        // The export writes every header cell quoted and uses the ten-column layout, with archive
        // and trash columns that the import format also accepts.
        pick(activity, "Export as CSV", out);
        assertEquals("2 entries exported.", ShadowToast.getTextOfLatestToast());
        assertTrue(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8)
                .startsWith("\"title\",\"account\",\"username\",\"password\",\"website\",\"fields\",\"archive\",\"trash\",\"notes\",\"labels\"\n"));

        // Importing the exported file adds copies beside the originals rather than replacing them,
        // giving four entries sorted as Bank, Bank, Mail, Mail.
        pick(activity, "Import CSV file", out);
        assertEquals("2 entries imported.", ShadowToast.getTextOfLatestToast());
        List<SecureRecord> entries = sorted();
        assertEquals(4, entries.size());
        // With i equal to 0 and then 2, each entry is compared with its neighbour, which is its
        // copy in title order.
        for (int i = 0; i < 4; i += 2) {
            SecureRecord first = entries.get(i);
            SecureRecord copy = entries.get(i + 1);
            assertEquals(first.title, copy.title);
            assertEquals(first.publisher, copy.publisher);
        }
        // Index 3 is one of the two Mail entries; its field must keep the braces and the backslash
        // unchanged.
        FieldEntry field = (FieldEntry) entries.get(3).customFields.get(0);
        assertEquals("PIN {x}", field.name);
        assertEquals("12\\34", field.value);
    }

    @Test
    @Config(shadows = PdfShadow.class)
    public void pdfExportWritesFileAndPrintsIt() throws Exception {
        add("Mail", "hunter2");
        ExportImportSettingsActivityComposable activity = open(ExportImportSettingsActivityComposable.class);
        // Makes AsyncTask work run directly on the calling thread, so the PDF is written before
        // click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(activity, "Export as PDF");
        File pdf = new File(new File(app.getCacheDir(), "shareable"), "MyPasswords.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
        StringBuilder drawn = new StringBuilder();
        // Only the canvas from the latest startPage is kept, so this collects the text drawn on
        // the last page, each piece followed by '|' so that "|Mail|" matches a whole drawn string.
        for (int i = 0; i < shadowOf(PdfShadow.canvas).getTextHistoryCount(); i++) {
            drawn.append(shadowOf(PdfShadow.canvas).getDrawnTextEvent(i).text).append('|');
        }
        assertTrue(drawn.toString(), drawn.indexOf("|Mail|") >= 0 && drawn.indexOf("hunter2") >= 0);
        // The export also starts a service, and its class name is checked.
        assertEquals("unnamed.ExportService", shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** PdfDocument's natives are missing under Robolectric: pages draw on a plain canvas, writeTo writes a header. */
    @Implements(PdfDocument.class)
    public static class PdfShadow {
        /**
         * Replaced on every startPage; it is static so the test can read it once the export has
         * finished.
         */
        static Canvas canvas;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The bitmap takes its size from the page info, so drawing coordinates match those of
            // a real page.
            canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // The Page constructor cannot be called directly, so reflection builds a Page from the
            // plain canvas and the page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ReflectionHelpers.ClassParameter.from(Canvas.class, canvas),
                    ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        /**
         * Nothing to do, since drawing has already gone to the bitmap.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws java.io.IOException {
            // Writes only a header, which is enough for the test to check that the file starts
            // with %PDF.
            out.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void close() {
        }
    }
}
