package unnamed;

import android.content.Context;

import java.util.TimeZone;

/**
 * Schedule update run at start: drops reminders before today and sets the alarm for the next one.
 */
public final class RescheduleAction implements Action2 {
    public final long today;
    public final Context context;
    public final TimeZone timeZone;

    public RescheduleAction(long today, Context context, TimeZone timeZone) {
        this.today = today;
        this.context = context;
        this.timeZone = timeZone;
    }

    @Override
    public final Object invoke(Object schedule) {
        ReminderState current = ((ReminderSchedule) schedule).forDay(this.today);
        ReminderHelpers.scheduleExpiryAlarm(this.context, current, this.today, this.timeZone);
        return new KeyValuePair(current, Unit.INSTANCE);
    }
}
