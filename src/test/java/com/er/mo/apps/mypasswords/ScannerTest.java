/*
 * Robolectric tests of one-time code generation, of the checks applied to a one-time code field
 * when an entry is saved, and of the QR scanner activity. The scan helper encodes a picture as PNG
 * in the cache, names that file in the camera preference, and opens the scanner. It then waits on
 * the scanner's camera executor and idles the main looper, so frame analysis and its results are
 * done before assertions. Native graphics mode makes the Bitmap pixel writes and PNG encoding
 * real.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.er.mo.apps.mypasswords.shared.OtpCodes;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FieldEntry;
import unnamed.PurchaseManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    /**
     * Used both as the field's stored value in openEdit and as the text by which the tests find
     * that field.
     */
    private static final String KEY = "JBSWY3DPEHPK3PXP";
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(false);
    }

    @Test
    public void codesFollowRfc6238() {
        // Eight-digit codes are checked against fixed expected values at fixed Unix seconds, one
        // secret per hash algorithm, with the SHA1 URI giving no algorithm parameter.
        String sha1 = "otpauth://totp/RFC?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&digits=8";
        String sha256 = "otpauth://totp/RFC?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA&digits=8&algorithm=SHA256";
        String sha512 = "otpauth://totp/RFC?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
                + "GEZDGNBVGY3TQOJQGEZDGNA&digits=8&algorithm=SHA512";
        assertEquals("94287082", OtpCodes.generate(sha1, 59).getCode());
        assertEquals("07081804", OtpCodes.generate(sha1, 1111111109).getCode());
        assertEquals("65353130", OtpCodes.generate(sha1, 20000000000L).getCode());
        assertEquals("68084774", OtpCodes.generate(sha256, 1111111109).getCode());
        assertEquals("25091201", OtpCodes.generate(sha512, 1111111109).getCode());
        // One second of the 30 is left at 59 s.
        assertEquals(1f / 30, OtpCodes.generate(sha1, 59).getProgress(), 1e-6);
    }

    @Test
    public void savingChecksTheOneTimePasswordField() {
        // Custom fields are a pro feature: the test sets the paid state.
        PurchaseManager manager = (PurchaseManager) app.billingRepository.billingClient;
        // The flag is set before updateEntitlementState so that the recomputed state sees it.
        manager.hasProductPurchase = true;
        manager.updateEntitlementState();
        EditActivityComposable edit = openEdit();
        // The field is found by its current text KEY and replaced with a counter-based hotp URI,
        // which must raise the unsupported error.
        find(root(edit), KEY, EditText.class).setText("otpauth://hotp/Mail?secret=" + KEY + "&counter=1");
        click(edit, app.getString(R.string.login_button_save));
        assertTrue(shown(edit).contains(app.getString(R.string.otp_error_unsupported)));
        // The field is now found by the hotp text; a totp URI with digits=10 must raise the
        // invalid error instead.
        find(root(edit), "otpauth://hotp/Mail?secret=" + KEY + "&counter=1", EditText.class).setText("otpauth://totp/Mail?secret=" + KEY + "&digits=10");
        click(edit, app.getString(R.string.login_button_save));
        assertTrue(shown(edit).contains(app.getString(R.string.otp_error_invalid)));
        // Either error keeps the edit screen open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void scanFillsTheOneTimePasswordField() throws Exception {
        String uri = "otpauth://totp/Mail?secret=GEZDGNBVGY3TQOJQ";
        // The URI is encoded into a 240 × 240 module matrix, and each module is painted as a black
        // or white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        EditActivityComposable edit = openEdit();
        click(edit, app.getString(R.string.scan_qr_code));
        // The scanner is started for a result.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), request.intent.getComponent().getClassName());

        ScannerActivity scanner = scan(request.intent, picture, true);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result intent is handed to the edit screen by hand through receiveResult.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
        // After the result is handled, the scanned URI is the text of one of the edit screen's
        // fields.
        assertNotNull(find(root(edit), uri, EditText.class));
    }

    @Test
    public void pictureWithoutCodeReturnsNothing() throws Exception {
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // A blank white frame leaves the scanner running with no result set.
        ScannerActivity scanner = scan(new Intent(app, ScannerActivity.class), blank, true);
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getResultIntent());
    }

    @Test
    public void refusedCameraClosesTheScanner() {
        ScannerActivity scanner = open(ScannerActivity.class);
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed to the scanner using the request code it asked with; the scanner must
        // then show a toast and finish.
        scanner.onRequestPermissionsResult(shadowOf(scanner).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_camera_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    /** The camera stand-in reads its frame from the file the setting names. */
    private ScannerActivity scan(Intent intent, Bitmap picture, boolean granted) throws Exception {
        File file = new File(app.getCacheDir(), "frame.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality argument has no effect for PNG, which is lossless.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        app.getSharedPreferences("camera_stand_in", 0).edit().putString("frame_file", file.getPath()).commit();
        // Camera permission is granted only when asked, and every caller here passes true.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        ScannerActivity scanner = open(ScannerActivity.class, intent);
        // get() blocks until this empty task has run on the scanner's executor, and idling then
        // runs anything posted back to the main thread.
        scanner.cameraExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        return scanner;
    }

    private EditActivityComposable openEdit() {
        // Adds Mail with password "x" and one field holding KEY, then opens the edit screen with
        // the first stored entry as its extra.
        add("Mail", "x", new FieldEntry("2FA", KEY, 1));
        Intent intent = new Intent(app, EditActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", entries(false).get(0));
        return open(EditActivityComposable.class, intent);
    }
}
