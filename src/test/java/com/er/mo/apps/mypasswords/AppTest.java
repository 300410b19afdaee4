/*
 * Starts App under Robolectric and checks three things: a billing repository exists, App's screen
 * receiver is registered for screen-off broadcasts, and the billing client reports the state for
 * an answered store with nothing owned.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PurchaseManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsWithScreenReceiverAndUnpaidBilling() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Idling the main looper lets posted startup work run before the checks, including the
        // store's answer.
        ShadowLooper.idleMainLooper();
        // The billing repository is created on onCreate's last line.
        assertNotNull(app.billingRepository);
        boolean registered = false;
        // registered becomes true only if App's own receiver is found with a filter that has
        // ACTION_SCREEN_OFF.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == app.screenReceiver && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)) {
                registered = true;
            }
        }
        assertTrue(registered);
        // 1: the store answered and nothing is owned.
        assertEquals(1, ((PurchaseManager) app.billingRepository.billingClient).connectionState);
    }
}
