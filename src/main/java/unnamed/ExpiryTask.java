/*
 * Function object whose invoke takes one of three branches by kind: kind 0 draws the content and
 * then a brush with the stored style; kind 1 advances an expiry reminder state for one day,
 * posting a notification when a reminder is due and rescheduling the alarm; any other kind binds
 * two longs and two strings to a statement. The meaning of timeA, timeB, data1 and data2 depends
 * on the branch.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.er.mo.apps.mypasswords.R;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

public final class ExpiryTask implements Function1 {
    public final byte kind;
    public final long timeA;
    public final long timeB;
    public final Object data1;
    public final Object data2;

    public ExpiryTask(long timeA, long timeB, Serializable data1, Object data2, byte kind) {
        this.kind = kind;
        this.timeA = timeA;
        this.timeB = timeB;
        this.data1 = data1;
        this.data2 = data2;
    }

    /**
     * Fixes kind 0; the brush and paint style go to data1 and data2.
     */
    public ExpiryTask(SolidBrush data1, long timeA, long timeB, PaintStyle data2) {
        this.kind = 0x0;
        this.data1 = data1;
        this.timeA = timeA;
        this.timeB = timeB;
        this.data2 = data2;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                BrushBase brush = (BrushBase) data1;
                PaintStyle style = (PaintStyle) data2;
                DrawingScope drawScope = (DrawingScope) scope;
                // Content is drawn first so the brush draws over it; timeA and timeB pass through
                // as the two long arguments.
                drawScope.drawContent();
                DrawHelpers.drawWithBrush(drawScope, brush, timeA, timeB, 0.0f, style, 104);
                return Unit.INSTANCE;
            }
            case 1: {
                TimeZone timeZone = (TimeZone) data1;
                Context context = (Context) data2;
                ReminderState state = (ReminderState) scope;
                Calendar calendar = Calendars.calendarIn(timeZone);
                calendar.setTimeInMillis(timeB);
                // The two calendar fields combine as first * 60 + second; this value is compared
                // with 600 below.
                int minuteOfDay = (calendar.get(11) * 60) + calendar.get(12);
                // Takes the first reminder in that day's state whose epochDay equals timeA.
                ReminderState dayState = state.forDay(timeA);
                Iterable reminders = dayState.reminders;
                Iterator it = reminders.iterator();
                Object found = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ExpiryReminder) next).epochDay == timeA) {
                        found = next;
                        break;
                    }
                }
                ExpiryReminder expiryReminder = (ExpiryReminder) found;
                Long lastNotifiedDay = state.lastNotifiedDay;
                // A reminder fires only if one matches the day, that day is not already recorded
                // as notified, and the computed time is at least 600. Example: fields 9 and 59
                // give 599, so nothing fires and dayState is kept. When one fires, the new state
                // is built from the remaining reminders and timeA.
                KeyValuePair keyValuePair = (expiryReminder == null || (lastNotifiedDay != null && lastNotifiedDay.longValue() == timeA) || minuteOfDay < 600) ? new KeyValuePair(null, dayState) : new KeyValuePair(expiryReminder, new ReminderState(CollectionOps.minus(reminders, expiryReminder), timeA));
                ExpiryReminder dueReminder = (ExpiryReminder) keyValuePair.key;
                ReminderState nextState = (ReminderState) keyValuePair.value;
                if (dueReminder != null) {
                    ExpiryReminderKind reminderKind = dueReminder.kind;
                    // Without notification permission the reminder is still consumed: nextState
                    // already excludes it, so it is only logged and not retried.
                    if (NotificationPermissions.canNotify(context)) {
                        NotificationPermissions.ensureChannel(context);
                        // Ordinals 0, 1 and 2 map to the seven-days, tomorrow and today messages;
                        // any other ordinal ends in Errors.unreachable and returns null.
                        int ordinal = reminderKind.ordinal();
                        int messageRes;
                        if (ordinal == 0) {
                            messageRes = R.string.notification_expiry_7_days;
                        } else if (ordinal == 1) {
                            messageRes = R.string.notification_expiry_tomorrow;
                        } else {
                            if (ordinal != 2) {
                                Errors.unreachable();
                                return null;
                            }
                            messageRes = R.string.notification_expiry_today;
                        }
                        NotificationBuilder builder = new NotificationBuilder(context, "expiry_reminders");
                        Notification notification = builder.notification;
                        notification.icon = R.drawable.outline_event_24;
                        builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.notification_expiry_title));
                        builder.contentText = NotificationBuilder.limitLength(context.getString(messageRes));
                        builder.category = "reminder";
                        builder.priority = 0;
                        notification.flags |= 16;
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        // A content intent is attached only when the package has a launch intent.
                        if (launchIntentForPackage != null) {
                            builder.contentIntent = PendingIntent.getActivity(context, 2015, launchIntentForPackage, 201326592);
                        }
                        try {
                            new NotificationHelper(context).notify(builder.build());
                        } catch (SecurityException e) {
                            Log.w("ExpiryNotifications", "Cannot post the reminder", e);
                            Log.i("ExpiryReminders", "Notifications are off; today's reminder isn't shown");
                        }
                    } else {
                        Log.i("ExpiryReminders", "Notifications are off; today's reminder isn't shown");
                    }
                }
                // Runs whether or not a reminder fired, using the possibly updated state.
                ReminderHelpers.scheduleExpiryAlarm(context, nextState, timeA, timeZone);
                // Returns the new state paired with Unit so the caller can keep it.
                return new KeyValuePair(nextState, Unit.INSTANCE);
            }
            default: {
                String firstText = (String) data1;
                String secondText = (String) data2;
                BoundStatement statement = (BoundStatement) scope;
                // Bound in order: the two longs at 0 and 1, the two strings at 2 and 3.
                statement.bindLong(0, timeA);
                statement.bindLong(1, timeB);
                statement.bindString(2, firstText);
                statement.bindString(3, secondText);
                return Unit.INSTANCE;
            }
        }
    }
}
