/*
 * Runs as a bound service that keeps an optional status notification in step with settings and
 * logs the user out when the screen turns off, if that setting is on. onCreate shows or cancels
 * the notification and registers two receivers: one for the system screen-off broadcast and one
 * for the app's own action. onDestroy drops the listener, cancels the notification and removes
 * both registrations. Clients bind to get the instance through LocalBinder and may set an
 * ActionListener, which receives action broadcasts that neither flag extra claims.
 */
package com.er.mo.apps.mypasswords;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import data.Settings;
import m2.k_2;
import m2.n_2;

/**
 * Local service for screen off and notification events.
 */
public class LocalService extends Service {

    /**
     * Screen off handling.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                onScreenOff();
            }
        }
    };

    /**
     * Action event handling.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The extras are checked in order, so when both flags are true only onScreenOff runs;
            // with neither, the broadcast goes to the listener, and it is dropped if none is set.
            if ("com.er.mo.apps.mypasswords.ACTION_TEDQUJPURDVNU".equals(intent.getAction())) {
                if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_RVJVFBUFA", false)) {
                    onScreenOff();
                } else if (intent.getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_USUZJFUSUOXVQEFUR", false)) {
                    refreshNotification();
                } else if (listener != null) {
                    listener.onAction(context, intent);
                }
            }
        }
    };

    private final IBinder binder = new LocalBinder();
    /**
     * Kept as a field and widened in showNotification; OR-ing the same flag again on later calls
     * changes nothing.
     */
    private int notificationFlags = PendingIntent.FLAG_UPDATE_CURRENT;
    private ActionListener listener = null;

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_NOT_STICKY tells the system not to restart the service on its own after killing
        // it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        UiHelper.initialize(this);
        refreshNotification();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        s3.a_2.b(this).c(actionReceiver, new IntentFilter("com.er.mo.apps.mypasswords.ACTION_TEDQUJPURDVNU"));
    }

    @Override
    public void onDestroy() {
        listener = null;
        cancelNotification();
        unregisterReceiver(screenOffReceiver);
        s3.a_2.b(this).e(actionReceiver);
    }

    public void onScreenOff() {
        Settings settingsModel = new Settings(this);
        // The notification is removed before logging out, and nothing happens when the setting is
        // off.
        if (settingsModel.isLogoutOnScreenOff()) {
            cancelNotification();
            UiHelper.logout(this, false);
        }
    }

    public void refreshNotification() {
        Settings settingsModel = new Settings(this);
        if (settingsModel.isNotificationEnabled()) {
            showNotification();
        } else {
            cancelNotification();
        }
    }

    public void cancelNotification() {
        // Passes the same id, 2006, that showNotification uses.
        n_2.e(this).b(2006);
    }

    public void setListener(final ActionListener listener) {
        this.listener = listener;
    }

    public void showNotification() {
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= 31) {
            notificationFlags |= PendingIntent.FLAG_IMMUTABLE;
        }

        Intent notificationIntent = new Intent(this, NotificationActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, notificationFlags);

        // Both pending intents use request code 0 but name different activities, so they stay
        // distinct; NEW_TASK with CLEAR_TASK starts LogoutActivity in a freshly cleared task.
        Intent i = new Intent(this, LogoutActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent logoutPendingIntent = PendingIntent.getActivity(this, 0, i, notificationFlags);

        k_2.a_2 exitAction = new k_2.a_2.a_3(
                R.drawable.ic_stat_action_exit,
                getResources().getString(R.string.button_exit), logoutPendingIntent)
                .a();

        k_2.d_2 builder = new k_2.d_2(this, "channel_id_notification")
                .r(R.drawable.ic_stat_app_running)
                .k(getResources().getString(R.string.app_name))
                .j(getResources().getString(R.string.notification_text_app_running))
                .i(pendingIntent)
                .g(Notification.CATEGORY_STATUS)
                .o(true)
                .b(exitAction)
                .n(true);
        n_2 notificationManager = n_2.e(this);
        notificationManager.g(2006, builder.c());
    }

    /**
     * Listener to receive broadcast actions.
     */
    public interface ActionListener {
        void onAction(Context context, Intent intent);
    }

    /**
     * Binder used to bind with clients.
     */
    public class LocalBinder extends Binder {
        LocalService getService() {
            return LocalService.this;
        }
    }
}
