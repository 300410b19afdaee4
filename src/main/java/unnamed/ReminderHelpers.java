/*
 * Schedules expiry reminders for stored entries and also provides text helpers. Reminder days are
 * epoch days in a given time zone. addExpiryReminders turns expiry fields into reminders and
 * merges them into the schedule kept by ExpiryScheduleStore; scheduleExpiryAlarm then sets or
 * cancels one broadcast alarm to ExpiryAlarmReceiver for the next due reminder at 10:00 local
 * time. rescheduleExpiryAlarms reads the stored schedule under ExpiryScheduleStore.LOCK and, when
 * one exists, rewrites it through a RescheduleAction for today. The string helpers indent,
 * trimMargin and trimIndent adjust text line by line and join the lines with newlines.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AtomicFile;

import com.er.mo.apps.mypasswords.reminders.ExpiryAlarmReceiver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ReminderHelpers {
    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to T is
     * unchecked, so indent can pass on the IOException that appendValue declares unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void rescheduleExpiryAlarms(Context context, TimeZone timeZone) {
        ReminderSchedule scheduleToSave;
        synchronized (ExpiryScheduleStore.LOCK) {
            File file = new File(context.getNoBackupFilesDir(), "expiry_reminders");
            // The file is read only if it exists. The result is used only to tell whether a
            // schedule is present, and the lock is released before the write below.
            scheduleToSave = !file.exists() && !new File(file.getPath() + "").exists() ? null : ExpiryScheduleStore.readSchedule(new AtomicFile(file));
        }
        if (scheduleToSave == null) {
            return;
        }
        long today = ReminderClock.epochDayAt(System.currentTimeMillis(), timeZone);
        // today is computed in the given time zone, so rescheduling uses the same day numbering as
        // addExpiryReminders.
        ExpiryScheduleStore.writeSchedule(context, new RescheduleAction(today, context, timeZone));
    }

    /**
     * Adds the reminders for an entry's expiry fields (type 3, epoch milliseconds) to the stored
     * schedule: seven days before, the day before and the day itself; past ones are dropped. The
     * alarm is then set for the next reminder.
     */
    public static void addExpiryReminders(Context context, List fields, TimeZone timeZone) {
        ArrayList added = new ArrayList();
        for (Object o : fields) {
            FieldEntry field = (FieldEntry) o;
            // Only fields of type 3 with a non-null value count, and a value that does not parse
            // as a long is skipped without an error.
            if (field.type == 3 && field.value != null) {
                try {
                    long day = ReminderClock.epochDayAt(Long.parseLong(field.value), timeZone);
                    added.add(new ExpiryReminder(day - 7, ReminderKind.SEVEN_DAYS));
                    added.add(new ExpiryReminder(day - 1, ReminderKind.TOMORROW));
                    added.add(new ExpiryReminder(day, ReminderKind.TODAY));
                } catch (NumberFormatException e) {
                    // not a date: no reminder
                }
            }
        }
        // Nothing is written when no reminder was produced.
        if (added.isEmpty()) {
            return;
        }
        long today = ReminderClock.epochDayAt(System.currentTimeMillis(), timeZone);
        ExpiryScheduleStore.writeSchedule(context, schedule -> {
            ArrayList reminders = new ArrayList(((ReminderSchedule) schedule).reminders);
            for (Object reminder : added) {
                // A reminder already in the schedule, as judged by contains, is not added again,
                // so adding the same entry twice leaves one copy of each reminder.
                if (!reminders.contains(reminder)) {
                    reminders.add(reminder);
                }
            }
            // Sorting by epoch day gives scheduleExpiryAlarm the order its scan relies on, because
            // it takes the first suitable reminder it meets.
            reminders.sort((a, b) -> Long.compare(((ExpiryReminder) a).epochDay, ((ExpiryReminder) b).epochDay));
            ReminderState updated = new ReminderState(reminders, ((ReminderSchedule) schedule).lastNotifiedDay).forDay(today);
            // The alarm is set from the updated state inside the write callback, before the pair
            // carrying that state is returned to the store.
            scheduleExpiryAlarm(context, updated, today, timeZone);
            return new KeyValuePair(updated, Unit.INSTANCE);
        });
    }

    public static void scheduleExpiryAlarm(Context context, ReminderSchedule schedule, long today, TimeZone timeZone) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        // The same request code and intent are used on every call, so set and cancel act on one
        // alarm and each new schedule replaces the previous one.
        PendingIntent expiryAlarmPendingIntent = PendingIntent.getBroadcast(context, 2014,
                new Intent(context, ExpiryAlarmReceiver.class), 201326592);
        Iterator iterator = schedule.reminders.iterator();
        Long triggerAtMillis = null;
        Object next;
        // first reminder after today, or due today and not dismissed today
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // Example with today 100, lastNotifiedDay 100 and reminders on days 93, 99, 100 and
            // 107: 93 and 99 lie in the past, 100 was already notified today, so 107 is chosen.
            long epochDay = ((ExpiryReminder) next).epochDay;
            if (epochDay > today) {
                break;
            }
            if (epochDay != today) {
                continue;
            }
            Long dismissedEpochDay = schedule.lastNotifiedDay;
            if (dismissedEpochDay == null || dismissedEpochDay.longValue() != today) {
                break;
            }
        }
        ExpiryReminder reminder = (ExpiryReminder) next;
        if (reminder != null) {
            long epochDay = reminder.epochDay;
            CivilDateTime dateTime;
            // Days outside years 1 to 9999 leave dateTime null, so triggerAtMillis stays null and
            // the alarm is cancelled.
            if (epochDay >= CivilDates.epochDayOf(1, 1, 1) && epochDay <= CivilDates.epochDayOf(9999, 12, 31)) {
                // converts the epoch day into year, month and day
                long shifted = 719468L + epochDay;
                // Days are counted from a March-first year start, so a 400-year era of 146097 days
                // divides evenly. For epoch day 0, shifted is 719468, era is 4 and dayOfEra is
                // 135080.
                long era = (shifted >= 0L ? shifted : epochDay + 573372L) / 146097L;
                long dayOfEra = shifted - 146097L * era;
                long adjusted = dayOfEra - dayOfEra / 1460L;
                // Continuing epoch day 0: adjusted is 134988, yearOfEra is 369, dayOfYear is 306,
                // monthIndex is 10 and dayOfMonth is 1.
                long yearOfEra = (dayOfEra / 36524L + adjusted - dayOfEra / 146096L) / 365L;
                long dayOfYear = dayOfEra - (yearOfEra / 4L + 365L * yearOfEra - yearOfEra / 100L);
                long monthIndex = (5L * dayOfYear + 2L) / 153L;
                long dayOfMonth = dayOfYear - (153L * monthIndex + 2L) / 5L + 1L;
                long month;
                // monthIndex counts from March, so 0 to 9 become March to December, and 10 and 11
                // become January and February of the next year, which the year term adds. Epoch
                // day 0 thus becomes 1600 + 369 + 1 = 1970, month 1, day 1.
                if (monthIndex < 10L) {
                    month = monthIndex + 3L;
                } else {
                    month = monthIndex - 9L;
                }
                dateTime = CivilDates.dateTimeOf((int) (era * 400L + yearOfEra + (month <= 2L ? 1 : 0)), (int) month, (int) dayOfMonth, 10, 0);
            } else {
                dateTime = null;
            }
            if (dateTime != null) {
                Calendar calendar = ReminderClock.calendarFor(timeZone);
                // clear resets every field, milliseconds included, so the trigger falls exactly on
                // 10:00:00 of that date in the time zone; Calendar months start at 0, hence month
                // - 1.
                calendar.clear();
                calendar.set(dateTime.year, dateTime.month - 1, dateTime.day, 10, 0, 0);
                triggerAtMillis = calendar.getTimeInMillis();
            }
        }
        if (triggerAtMillis == null) {
            // When no reminder is left to fire, any pending alarm is cancelled.
            alarmManager.cancel(expiryAlarmPendingIntent);
            return;
        }
        long longValue = triggerAtMillis.longValue();
        if (Build.VERSION.SDK_INT >= 31) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, longValue, expiryAlarmPendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, longValue, expiryAlarmPendingIntent);
        }
    }

    public static final UiModifier decorate(UiModifier decorate, ItemLayouter dataSource, ItemPosition position, EdgeOrientation edge, boolean shouldRunInitialLayout) {
        // Appends an ItemDecorationElement built from the arguments after the existing modifiers.
        return decorate.then(new ItemDecorationElement(dataSource, position, edge, shouldRunInitialLayout));
    }

    public static void appendValue(StringBuilder builder, Object value, Lambda1 transform) throws IOException {
        // A transform, when given, produces the text. Otherwise a null or CharSequence value is
        // appended directly, with null written as "null" by StringBuilder; a Character is appended
        // as one char, and anything else through toString.
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(value));
        } else if (value == null || (value instanceof CharSequence)) {
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            builder.append(((Character) value).charValue());
        } else {
            builder.append((CharSequence) value.toString());
        }
    }

    public static String indent(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            Iterator iterator = new TextLineIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                String str2 = (String) iterator.next();
                // Blank lines shorter than four characters are padded to exactly four spaces, and
                // longer blank lines are left as they are; every other line gets four leading
                // spaces.
                if (StringsKt.isBlank(str2)) {
                    if (str2.length() < "    ".length()) {
                        str2 = "    ";
                    }
                } else {
                    str2 = "    ".concat(str2);
                }
                i++;
                // The separator goes before every line except the first, so the result has no
                // trailing newline.
                if (i > 1) {
                    sb.append((CharSequence) "\n");
                }
                appendValue(sb, str2, null);
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String trimMargin(String str) {
        if (StringsKt.isBlank("|")) {
            Errors.throwIllegalArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = StringsKt.lines(str);
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only after an int overflow on more than Integer.MAX_VALUE lines,
            // which throwIndexOverflow reports; trimIndent does the same below.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) next;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(str2)) {
                int lineLength = str2.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!CharsKt.isWhitespace(str2.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                String stripped;
                // A line whose first non-whitespace character is "|" loses everything up to and
                // including it, so "  |a" becomes "a"; all-whitespace lines and lines without the
                // prefix stay unchanged.
                if (firstNonWhitespace == -1 || !str2.startsWith("|", firstNonWhitespace)) {
                    stripped = null;
                } else {
                    stripped = str2.substring("|".length() + firstNonWhitespace);
                }
                if (stripped != null) {
                    str2 = stripped;
                }
            } else {
                str2 = null;
            }
            if (str2 != null) {
                arrayList.add(str2);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        // The kept lines are joined with newlines, and the limit of -1 means no truncation.
        CollectionsKt.joinTo(arrayList, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }

    public static String trimIndent(String text) {
        List lines = StringsKt.lines(text);
        ArrayList nonEmptyLines = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Blank lines take no part in the common indent, so an empty line between indented
            // ones does not reduce it to zero.
            if (!StringsKt.isBlank((String) element)) {
                nonEmptyLines.add(element);
            }
        }
        ArrayList indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyLines, 10));
        int size = nonEmptyLines.size();
        int i = 0;
        while (i < size) {
            String line = (String) nonEmptyLines.get(i);
            i++;
            int length = line.length();
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(i2))) {
                    break;
                }
                i2++;
            }
            if (i2 == -1) {
                i2 = line.length();
            }
            indents.add(Integer.valueOf(i2));
        }
        // With no non-blank line the common indent is 0, and lines are kept whole.
        Integer smallestIndent = CollectionsKt.minOrNull((Iterable<Integer>) indents);
        int minCommonIndent;
        if (smallestIndent != null) {
            minCommonIndent = smallestIndent;
        } else {
            minCommonIndent = 0;
        }
        int length2 = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList();
        Iterator it2 = lines.iterator();
        int index = 0;
        while (true) {
            String trimmed = null;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                if (minCommonIndent < 0) {
                    ArgumentChecks.fail(TextConcat.around("Requested character count ", " is less than zero.", minCommonIndent));
                    return null;
                }
                // At most the line's own length is dropped, so an interior blank line shorter than
                // the indent becomes empty. For example, the lines "", "    a", "  b" and "" give
                // an indent of 2 and the result "  a\nb".
                int dropCount = line.length();
                if (minCommonIndent <= dropCount) {
                    dropCount = minCommonIndent;
                }
                trimmed = line.substring(dropCount);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionsKt.joinTo(result, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }
}
