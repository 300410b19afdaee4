/*
 * Covers the watch features: the settings switches in the unpaid and paid states, the watch PIN
 * screen and how the PIN fares across master password changes, sending entries sealed for a watch
 * key, pushing a new payload when watched entries are deleted, and removing data under the older
 * path. WearClient keeps its data items in a static map, cleared before each test so no item
 * carries over. A watch is simulated by placing an RSA public key at "/wearable6/key"; the item
 * written to "/wearable6" is then opened by unseal with the matching private key. Tests that need
 * the paid behaviour set the billing repository's connection state to 2 first, and idle() waits
 * for both the main looper and the wear executor.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;
import com.google.android.gms.wearable.Asset;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataItemEntity;
import unnamed.EntryBuilder;
import unnamed.SecureRecord;
import unnamed.WearClient;
import unnamed.WearPasswordPrefs;
import unnamed.WearScheduler;
import unnamed.WearSyncTask;

@RunWith(RobolectricTestRunner.class)
public class WearTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(true);
        // The map is static, so items written by an earlier test would otherwise remain visible
        // here.
        WearClient.items.clear();
    }

    private static void idle() throws Exception {
        ShadowLooper.idleMainLooper();
        // Waiting on an empty task's Future lets the tasks queued on the executor before it run,
        // as long as that executor runs them in order; the looper is idled first so posted work
        // has queued them.
        WearScheduler.EXECUTOR.submit(() -> { }).get();
    }

    @Test
    public void switchesTurnOffUnpaidAndOpenPinScreenPaid() {
        // Starting with the preference true makes the switch show as checked while unpaid.
        prefs().edit().putBoolean("wear_os_add_to_watch3", true).commit();
        WearOSSettingsActivityComposable screen = open(WearOSSettingsActivityComposable.class);
        assertFalse(toggle(screen, "Watch PIN").isEnabled());
        assertTrue(toggle(screen, "Add new entries to the watch").isChecked());
        flip(screen, "Add new entries to the watch");
        assertFalse(prefs().getBoolean("wear_os_add_to_watch3", true));
        // Once turned off while unpaid the switch is disabled, so it cannot be turned back on
        // until paid.
        assertFalse(toggle(screen, "Add new entries to the watch").isEnabled());
        ((unnamed.ValueState) app.billingRepository.connectionState).setValue(2);
        ShadowLooper.idleMainLooper();
        // Once paid, flipping the PIN switch starts the PIN screen for a result instead of
        // toggling directly.
        flip(screen, "Watch PIN");
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WearOSPasswordActivityComposable.class.getName(), request.getComponent().getClassName());
        // The preference is written before the result is delivered, as a successful PIN screen
        // does, and the switch then shows it as on.
        prefs().edit().putBoolean("wear_os_password_enabled4", true).commit();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(toggle(screen, "Watch PIN").isChecked());
    }

    @Test
    public void pinTakesFourDigitsAndSurvivesMasterPasswordChange() {
        WearOSPasswordActivityComposable screen = open(WearOSPasswordActivityComposable.class);
        View root = screen.getWindow().getDecorView();
        // "12" fails the length rule; the next try, "12a4", has four characters but fails the
        // digits-only rule.
        type(root, "PIN (at least 4 digits)", "12");
        click(root, "Save");
        assertTrue(shown(root).contains(app.getString(R.string.password_is_too_short)));
        type(root, "PIN (at least 4 digits)", "12a4");
        click(root, "Save");
        assertTrue(shown(root).contains(app.getString(R.string.password_not_only_numbers)));
        type(root, "PIN (at least 4 digits)", "1234");
        type(root, "Repeat the PIN", "1234");
        click(root, "Save");
        assertTrue(screen.isFinishing());
        // The stored value holds no plain "1234", yet getWearPassword decodes it under the current
        // session.
        assertFalse(prefs().getString("wear_ccc4", "").contains("1234"));
        assertEquals("1234", WearPasswordPrefs.getWearPassword(app));
        View change = open(ChangePasswordActivityComposable.class).getWindow().getDecorView();
        type(change, "Current master password", "secret");
        type(change, "New master password", "better");
        type(change, "Repeat the new master password", "better");
        click(change, "Change");
        // The session moves to the new password as after a real change, and the PIN must still
        // decode under it.
        app.setSession("better");
        assertEquals("1234", WearPasswordPrefs.getWearPassword(app));
    }

    @Test
    public void masterPasswordChangesWhenTheWatchPinCantBeRead() {
        // The PIN is encrypted under a CryptoKey built from "older", not the current password, so
        // it cannot be read; the master password change must still succeed and show the updated
        // toast.
        prefs().edit().putBoolean("wear_os_password_enabled4", true)
                .putString("wear_ccc4", new unnamed.CryptoKey(1, "older").encrypt(3, "1234")).commit();
        View change = open(ChangePasswordActivityComposable.class).getWindow().getDecorView();
        type(change, "Current master password", "secret");
        type(change, "New master password", "better");
        type(change, "Repeat the new master password", "better");
        click(change, "Change");
        assertEquals(app.getString(R.string.toast_master_password_updated), ShadowToast.getTextOfLatestToast());
    }

    private static KeyPair connectWatch() throws Exception {
        KeyPair watch = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The public key is published under node "watch1" at the key path, which is what makes a
        // watch count as connected.
        WearClient.putItem("watch1", "/wearable6/key", watch.getPublic().getEncoded());
        return watch;
    }

    private static String watchPayload(KeyPair watch) throws Exception {
        DataItemEntity item = WearClient.getItem("/wearable6");
        assertNotNull(item);
        // ISO-8859-1 maps each byte to one character, so the decrypted bytes can be searched as
        // text.
        return new String(unseal(((Asset) item.assets.getParcelable("0")).data, watch.getPrivate()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void watchToggleSendsSealedEntriesOnlyWithAWatchKey() throws Exception {
        SecureRecord mail = add("Mail", "hunter2");
        SecureRecord bank = add("Bank", "1234");
        ((unnamed.ValueState) app.billingRepository.connectionState).setValue(2);
        Intent intent = new Intent(app, ViewActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", mail.copy());
        click(open(ViewActivityComposable.class, intent), "Watch");
        idle();
        // No watch key has been published yet, so the Watch toggle sends nothing.
        assertNull(WearClient.getItem("/wearable6"));
        KeyPair watch = connectWatch();
        prefs().edit().putBoolean("wear_os_password_enabled4", true).commit();
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", bank.copy());
        click(open(ViewActivityComposable.class, intent), "Watch");
        idle();
        // With the PIN preference on, the toggle still sends nothing even though a watch key now
        // exists.
        assertNull(WearClient.getItem("/wearable6"));
        prefs().edit().putBoolean("wear_os_password_enabled4", false).commit();
        // With the PIN preference off, a sync task run directly sends a payload holding both
        // toggled entries, including Mail, toggled before any key existed.
        new WearSyncTask(app, (byte) 3).run();
        idle();
        String payload = watchPayload(watch);
        assertTrue(payload.indexOf("Bank") < payload.indexOf("Mail") && payload.contains("hunter2"));
    }

    private static SecureRecord watched(String title) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        // Entries saved with primary set are the ones the watch payload carries in the test below;
        // "Game" is saved without it.
        builder.primary = true;
        return save(builder);
    }

    @Test
    public void deletingAWatchedEntryPushesTheWatchItemWithoutIt() throws Exception {
        KeyPair watch = connectWatch();
        SecureRecord alpha = watched("Alpha Mail");
        watched("Bank");
        SecureRecord game = add("Game", "x");
        // "Game" goes first: deleting an entry not on the watch must push nothing; deleting "Alpha
        // Mail" then pushes a payload holding only "Bank".
        for (SecureRecord record : new SecureRecord[]{game, alpha}) {
            Intent intent = new Intent(app, ViewActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
            ViewActivityComposable screen = open(ViewActivityComposable.class, intent);
            click(screen, "Delete");
            // The first click hits the screen's Delete; the second lands on the confirm dialog,
            // which root() prefers while it shows.
            click(screen, "Delete");
            idle();
            if (record == game) {
                assertNull(WearClient.getItem("/wearable6"));
            }
        }
        assertTrue(watchPayload(watch).contains("Bank") && !watchPayload(watch).contains("Alpha Mail"));
        // The list's multi-delete: long press a row, then Delete and confirm.
        NavigationActivityComposable list = open(NavigationActivityComposable.class);
        View row = find(list.getWindow().getDecorView(), "Bank");
        // Climbs from the title's text view to the first long-clickable ancestor, the row itself.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        click(list.getWindow().getDecorView(), "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(watchPayload(watch).contains("Bank"));
    }

    /** What the watch does with its private key. */
    private static byte[] unseal(byte[] sealed, Key key) throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(sealed));
        // Layout of the sealed bytes: an int equal to 1, an int length, that many bytes of wrapped
        // key, a 12-byte IV, and the rest as AES-GCM ciphertext.
        assertEquals(1, in.readInt());
        byte[] wrapped = new byte[in.readInt()];
        in.readFully(wrapped);
        Cipher unwrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        unwrap.init(Cipher.UNWRAP_MODE, key);
        byte[] iv = new byte[12];
        in.readFully(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The AES key is unwrapped with RSA-OAEP and SHA-256; GCM with a 128-bit tag makes doFinal
        // throw if the ciphertext or tag was altered.
        cipher.init(Cipher.DECRYPT_MODE, unwrap.unwrap(wrapped, "AES", Cipher.SECRET_KEY), new GCMParameterSpec(128, iv));
        return cipher.doFinal(in.readAllBytes());
    }

    @Test
    public void legacyWatchDataIsDeleted() throws Exception {
        WearClient.putItem("watch1", "/wearable5", new byte[]{1});
        // A sync task with code 4 has to remove the item under the older "/wearable5" path.
        new WearSyncTask(app, (byte) 4).run();
        idle();
        assertNull(WearClient.getItem("/wearable5"));
    }
}
