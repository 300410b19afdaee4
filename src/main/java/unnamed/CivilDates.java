package unnamed;

import java.time.LocalDate;

/**
 * Civil (proleptic Gregorian) date helpers for the reminder schedule.
 */
public final class CivilDates {
    private CivilDates() {
    }

    public static long epochDayOf(int year, int month, int day) {
        return LocalDate.of(year, month, day).toEpochDay();
    }

    public static CivilDateTime dateTimeOf(int year, int month, int day, int hour, int minute) {
        return new CivilDateTime(year, month, day, hour, minute);
    }
}
