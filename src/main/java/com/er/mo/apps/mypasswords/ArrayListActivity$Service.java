/*
 * Keeps an alarm schedule running through ServiceAlarmManager and a receiver registered for six
 * app-specific actions and screen-off, for as long as the service exists. onCreate starts both and
 * onDestroy stops both. The service refuses binding and is controlled only by start and stop
 * calls.
 */
package com.er.mo.apps.mypasswords;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Local {@link android.app.Service} that listens for the app's broadcast actions and screen-off events.
 * */
public class ArrayListActivity$Service extends Service {

    /**
     * One receiver per service instance, so the object registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver screenReceiver = new ScreenOffReceiver(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceAlarmManager.start(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.er.mo.apps.mypasswords.actfyeeeyel");
        filter.addAction("com.er.mo.apps.mypasswords.actluyeleiz");
        filter.addAction("com.er.mo.apps.mypasswords.actturjwxmt");
        filter.addAction("com.er.mo.apps.mypasswords.actwtyvbmwp");
        filter.addAction("com.er.mo.apps.mypasswords.actnbhgytwi");
        filter.addAction("com.er.mo.apps.mypasswords.actmnqrwasp");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceAlarmManager.stop(this);
        unregisterReceiver(screenReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the system kills the service, it is not recreated until
        // startService is called again.
        return START_NOT_STICKY;
    }
}
