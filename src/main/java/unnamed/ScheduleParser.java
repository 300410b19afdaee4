/*
 * Rebuilds a ReminderState from serialize's text. For example, "19500\n19507 TODAY" gives a last
 * notified day of 19500 and one reminder for day 19507 of kind TODAY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what ReminderSchedule.serialize writes. A malformed line throws.
 */
public final class ScheduleParser {
    private ScheduleParser() {
    }

    public static ReminderSchedule parse(String text) {
        // A limit of -1 keeps trailing empty strings, and even empty text yields one element, so
        // lines[0] always exists.
        String[] lines = text.split("\n", -1);
        Long lastNotifiedDay = lines[0].isEmpty() ? null : Long.valueOf(lines[0].trim());
        List reminders = new ArrayList();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty()) {
                continue;
            }
            // A line without a space gives -1 here, and the substring call then throws.
            int space = line.indexOf(' ');
            reminders.add(new ExpiryReminder(Long.parseLong(line.substring(0, space)), ReminderKind.valueOf(line.substring(space + 1))));
        }
        return new ReminderState(reminders, lastNotifiedDay);
    }
}
