/*
 * An immutable date value holding a year, month, day of month and a UTC millisecond timestamp.
 * equals compares all four fields, but ordering uses the timestamp alone.
 */
package unnamed;

public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException for anything that is not a CalendarDate. Two dates
        // with the same utcTimeMillis compare as 0 even when their other fields differ, although
        // equals is then false.
        CalendarDate other = (CalendarDate) o;
        return NullChecks.compare(this.utcTimeMillis, other.utcTimeMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDate)) return false;
        CalendarDate other = (CalendarDate) o;
        if (this.year != other.year) return false;
        if (this.month != other.month) return false;
        if (this.dayOfMonth != other.dayOfMonth) return false;
        return this.utcTimeMillis == other.utcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields as equals, so equal dates hash alike.
        int result = Integer.hashCode(this.year);
        result = result * 31;
        result = PathNodeFactory.combineHash(this.month, result, 31);
        result = PathNodeFactory.combineHash(this.dayOfMonth, result, 31);
        return result + Long.hashCode(this.utcTimeMillis);
    }

    @Override
    public final String toString() {
        return "CalendarDate(year=" + year + ", month=" + month + ", dayOfMonth=" + dayOfMonth + ", utcTimeMillis=" + utcTimeMillis + ")";
    }
}
