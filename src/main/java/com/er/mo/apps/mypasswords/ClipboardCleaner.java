/*
 * On each broadcast, overwrites the primary clip 234 times with numbered filler text, ignoring
 * failures. On API 28 and above it then also clears the clipboard.
 */
package com.er.mo.apps.mypasswords;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.PathNodeFactory;

public class ClipboardCleaner extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 1. Overwrite the clipboard many times with filler text
        for (int i = 0; i < 234; i++) {
            // Each clip's text and label include the index, so consecutive clips differ.
            String junkText = PathNodeFactory.concatIndex(i, "Cleared by My Passwords... ");
            ClipData clip = ClipData.newPlainText("Copied text " + i, junkText);
            // A failure on one clip is swallowed so the remaining writes still run.
            try {
                cm.setPrimaryClip(clip);
            } catch (Exception ignored) {
            }
        }

        // 2. Clear the clipboard on API 28+
        if (Build.VERSION.SDK_INT >= 28) {
            // clearPrimaryClip is only available from API 28.
            try {
                cm.clearPrimaryClip();
            } catch (Exception ignored) {
            }
        }
    }
}
