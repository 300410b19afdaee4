/*
 * Static helpers, most of them managing an encrypted wear password in the app's default
 * preferences file. A new password is written in two steps: savePassword stores the current
 * password re-encrypted as wear_ccc4_pending, and commitPendingPassword moves it into wear_ccc4.
 * The preference methods synchronize on the class. The rest clear the app's secondary cache, list
 * stored wear keys, format a packed corner radius and apply camera capture options.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class WearPasswordPrefs {
    /**
     * These keys are reported by collectWearKeys whenever present, whatever their values.
     */
    public static final String[] WEAR_KEYS = {
            "android_wear_password_enabled", "wear_os_password_enabled", "wear_ccc",
            "wear_sss", "wear_os_password_enabled3", "wear_ccc3", "wear_sss3"
    };

    public static final ClickActionHandler LOCK = new ClickActionHandler((byte) 1);

    // Decrypts the value and returns it only if it is a PIN of at least four digits.
    public static String readDigitPassword(String ct) {
        String plain;
        // A CryptoException yields null. For example, "0427" is returned, while "123" (too short)
        // and "12a4" give null.
        try { plain = App.instance.requireDecryptKey().decrypt(3, ct); } catch (CryptoException e) { return null; }
        if (plain == null || plain.length() < 4) return null;
        for (int i = 0; i < plain.length(); i++) {
            if (!Character.isDigit(plain.charAt(i))) return null;
        }
        return plain;
    }

    /** Autofill was turned down: the one-time autofill unlock tokens still out stop working. */
    public static void reset(Context ctx) {
        App app = (App) ctx.getApplicationContext();
        // Cleared under the cache's own monitor, so this doesn't interleave with other code
        // synchronized on it.
        synchronized (app.secondaryCache) {
            app.secondaryCache.entries.clear();
        }
    }

    public static synchronized void clearWearPassword(Context ctx) {
        // apply writes asynchronously, and the WEAR_KEYS entries are left untouched.
        ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("wear_os_password_enabled4", false)
                .remove("wear_ccc4")
                .remove("wear_ccc4_pending")
                .apply();
    }

    public static ArrayList collectWearKeys(Map data) {
        ArrayList keys = new ArrayList();
        // Keys come in WEAR_KEYS order, followed by the wear_ccc4 keys.
        for (int i = 0; i < WEAR_KEYS.length; i++) {
            String key = WEAR_KEYS[i];
            if (data.containsKey(key)) {
                keys.add(key);
            }
        }
        // The newest keys are only collected while that password is not enabled.
        if (!Boolean.TRUE.equals(data.get("wear_os_password_enabled4"))) {
            if (data.containsKey("wear_ccc4"))
                keys.add("wear_ccc4");
            if (data.containsKey("wear_ccc4_pending"))
                keys.add("wear_ccc4_pending");
        }
        return keys;
    }

    // Re-encrypts the current wear password with the given password and stores it as pending.
    public static synchronized boolean savePassword(Context ctx, String wearCcc4Plain) {
        // getWearPassword may itself promote a pending value, and the class monitor is reentrant,
        // so the nested call doesn't block. A null result (disabled, missing or unreadable) leaves
        // nothing to re-encrypt and counts as success.
        String oldCcc = getWearPassword(ctx);
        if (oldCcc == null) return true;
        CryptoKey wearKey = new CryptoKey(1, wearCcc4Plain);
        // wear_ccc4 keeps its old ciphertext until commitPendingPassword runs.
        String encryptedWearPass = wearKey.encrypt(3, oldCcc);
        SharedPreferences p = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        if (!p.edit()
                .putString("wear_ccc4_pending", encryptedWearPass)
                .commit()) {
            // commit is synchronous; after a failed write this tries to drop the pending key and
            // reports false.
            p.edit().remove("wear_ccc4_pending").commit();
            return false;
        }
        return true;
    }

    public static synchronized void commitPendingPassword(Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String pending = p.getString("wear_ccc4_pending", null);
        if (pending == null) return;
        // Both changes go in one commit, so wear_ccc4 and the pending key change together.
        p.edit().putString("wear_ccc4", pending).remove("wear_ccc4_pending").commit();
    }

    // Promotes the pending value when only it decrypts to a PIN.
    public static synchronized String getWearPassword(Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        boolean enabled = p.getBoolean("wear_os_password_enabled4", false);
        // A disabled password yields null even if ciphertext is still stored.
        if (!enabled) return null;
        String ct = p.getString("wear_ccc4", null);
        if (ct == null) return null;

        String pendingCt = p.getString("wear_ccc4_pending", null);
        // The pending value is tried only when the current one fails readDigitPassword. For
        // example, if the current value decrypts to "ab" and the pending one to "1234", the
        // pending value is promoted and "1234" is returned.
        if (pendingCt != null && readDigitPassword(ct) == null) {
            String pendingDigits = readDigitPassword(pendingCt);
            if (pendingDigits != null) {
                String pending = p.getString("wear_ccc4_pending", null);
                if (pending != null)
                    p.edit().putString("wear_ccc4", pending)
                            .remove("wear_ccc4_pending").commit();
                // The value is returned already decrypted, so the final decrypt below is skipped.
                return pendingDigits;
            }
        }
        // The decrypted value is returned even when it is not a PIN of at least four digits; a
        // value that cannot be read with the account key is treated as no password.
        try { return App.instance.requireDecryptKey().decrypt(3, ct); } catch (CryptoException e) { return null; }
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    // The x radius is in the high 32 bits and the y radius in the low 32 bits.
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        // NaN radii compare unequal even to themselves and so take the elliptical form. Equal
        // radii such as 4.0 and 4.0 give the circular form with one value.
        if (x == Float.intBitsToFloat(yBits)) {
            return StringConcat.of("CornerRadius.circular(", FloatFormatter.format(Float.intBitsToFloat(xBits)), ")");
        }
        return StringConcat.of("CornerRadius.elliptical(", FloatFormatter.format(Float.intBitsToFloat(xBits)), ", ",
                FloatFormatter.format(Float.intBitsToFloat(yBits)), ")");
    }

    public static final void setCaptureRequestOption(CaptureRequest.Builder builder, Object key, Object value) {
        // instanceof already rejects null, and any other non-key is skipped silently.
        if (key != null && key instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) key, value);
                return;
            } catch (IllegalArgumentException e) {
                // A value the builder rejects is logged as a warning and dropped instead of being
                // thrown.
                Log.w("CXCP",
                        "Failed to set [" + ((CaptureRequest.Key) key).getName() + ": " + value
                        + "] on CaptureRequest.Builder", e);
                return;
            }
        }
    }

    public static final void setCaptureRequestOptions(CaptureRequest.Builder builder, Map options) {
        // Each entry is applied on its own, so one rejected or skipped option doesn't stop the
        // rest.
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            setCaptureRequestOption(builder, entry.getKey(), entry.getValue());
        }
    }

}
