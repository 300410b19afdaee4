/*
 * Alarm receiver that reads the current time and default time zone, derives a delay from them
 * through ExpiryClock, and stores a new ExpiryTask built from these values through
 * ExpiryScheduleStore.
 */
package com.er.mo.apps.mypasswords.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.TimeZone;

import unnamed.ExpiryClock;
import unnamed.ExpiryScheduleStore;
import unnamed.ExpiryTask;

public final class ExpiryAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls throw NullPointerException early if the context, intent or default
        // time zone is null, before any schedule is written.
        context.getClass();
        intent.getClass();
        long schedulerTime = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        TimeZone referenceZone = ExpiryClock.referenceZone;
        timeZone.getClass();
        long delay = ExpiryClock.computeDelay(schedulerTime, timeZone);
        ExpiryScheduleStore.writeSchedule(context, new ExpiryTask(delay, schedulerTime, timeZone, context, (byte) 1));
    }
}
