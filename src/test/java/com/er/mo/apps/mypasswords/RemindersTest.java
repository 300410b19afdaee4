/*
 * Robolectric tests of expiry reminders. Saving an entry with an expiry date writes a schedule
 * file in no-backup storage and sets the first alarm. The alarm receiver posts today's
 * notification only when notification permission is granted, and it schedules the next reminder
 * either way. App start sets the alarm again from the stored file, and a failed unlock under
 * self-destruct deletes the file and leaves no alarm. Because TimeZone.setDefault is process-wide,
 * restoreZone puts the captured zone back after each test.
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
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.er.mo.apps.mypasswords.reminders.ExpiryAlarmReceiver;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ExpiryReminder;
import unnamed.ExpiryScheduleStore;
import unnamed.KeyValuePair;
import unnamed.MasterPasswordVerifier;
import unnamed.ReminderClock;
import unnamed.ReminderKind;
import unnamed.ReminderState;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * JUnit makes a new instance for each test, so this holds the default zone from before that
     * test ran.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** A stored schedule: reminders today and tomorrow, none shown yet. */
    private void store(long today) {
        // The update function ignores the previous state, so each call overwrites the schedule
        // with a TODAY reminder on epoch day today and a TOMORROW reminder on the day after.
        ExpiryScheduleStore.writeSchedule(app, old -> new KeyValuePair(new ReminderState(Arrays.asList(
                new ExpiryReminder(today, ReminderKind.TODAY), new ExpiryReminder(today + 1, ReminderKind.TOMORROW)), null), null));
    }

    @Test
    public void savingAnEntryWithAnExpiryDateSetsItsReminders() throws Exception {
        Views.logIn(false);
        EditActivityComposable activity = open(EditActivityComposable.class, new Intent(app, EditActivityComposable.class));
        ((unnamed.ValueState) app.billingRepository.connectionState).setValue(2);
        type(activity, "Title", "Passport");
        click(activity, "Add expiry date");
        click(activity, "Pick date");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker is set to ten days from now, which leaves room for a reminder seven days
        // before the expiry.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        click(activity, "Save");
        String schedule = new String(Files.readAllBytes(new File(app.getNoBackupFilesDir(), "expiry_reminders").toPath()));
        // The file's text must name all three kinds.
        assertTrue(schedule.contains(" SEVEN_DAYS") && schedule.contains(" TOMORROW") && schedule.contains(" TODAY"));
        // Expected first alarm: seven days before the expiry day at exactly 10:00:00.000 local
        // time; an expiry ten days out gives an alarm three days from now.
        day.add(Calendar.DAY_OF_MONTH, -7);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 10, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals(day.getTimeInMillis(), alarms().getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void alarmPostsTodaysReminderOnlyWithNotificationsAndSchedulesTheNext() {
        long now = System.currentTimeMillis();
        // A zone where it is now past noon, so today's reminder is due.
        TimeZone noon = new SimpleTimeZone((int) ((12 - now / 3600000L % 24) * 3600000L), "Noon");
        TimeZone.setDefault(noon);
        // The epoch day is taken in the same zone so that it agrees with the receiver's idea of
        // today.
        long today = ReminderClock.epochDayAt(now, noon);
        store(today);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new ExpiryAlarmReceiver().onReceive(app, new Intent());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is looked up by the id the receiver posts it under.
        Notification notification = shadowOf(manager).getNotification(2013);
        assertEquals("expiry_reminders", notification.getChannelId());
        assertEquals(app.getString(R.string.notification_expiry_today), shadowOf(notification).getContentText());
        // (today+1) × 86400000 is the UTC midnight of tomorrow's epoch day; adding 36000000 ms (10
        // h) and subtracting the raw offset gives 10:00 local time in UTC. With a +2 h offset,
        // that is 08:00 UTC.
        assertEquals((today + 1) * 86400000L + 36000000L - noon.getRawOffset(), alarms().getNextScheduledAlarm().getTriggerAtMs());
        manager.cancelAll();
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Storing again resets the schedule to the same two reminders before the second run.
        store(today);
        new ExpiryAlarmReceiver().onReceive(app, new Intent());
        // Without permission nothing is posted, yet the next alarm is still set for tomorrow at
        // 10:00.
        assertEquals(0, shadowOf(manager).size());
        assertEquals((today + 1) * 86400000L + 36000000L - noon.getRawOffset(), alarms().getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void startReschedulesAndSelfDestructWipes() {
        // A reminder five days out; storing it alone sets no alarm, and the one after app.onCreate
        // comes from the file.
        store(ReminderClock.epochDayAt(System.currentTimeMillis(), TimeZone.getDefault()) + 5);
        assertNull(alarms().getNextScheduledAlarm());
        app.onCreate();
        assertNotNull(alarms().getNextScheduledAlarm());
        new MasterPasswordVerifier(app).setMasterPassword("secret");
        // With the self-destruct setting at "1", a single wrong unlock is enough here to delete
        // the schedule file and leave no alarm.
        prefs().edit().putString("security_self_destruct3", "1").commit();
        LoginActivityComposable login = open(LoginActivityComposable.class);
        field(root(login), null).setText("wrong");
        click(login, "Unlock");
        assertFalse(new File(app.getNoBackupFilesDir(), "expiry_reminders").exists());
        assertNull(alarms().getNextScheduledAlarm());
    }
}
