/*
 * Read-only view over a java.util.Calendar that is stored without copying, so later changes to
 * that Calendar show through. isAfter and isBefore compare full instants in milliseconds, so two
 * values on the same day still differ when their times of day differ.
 */
package word.game.core.calendar;

import java.util.Calendar;

public class CalendarDate {
    private final Calendar calendar;

    public CalendarDate(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    // 0 is January
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // 1 is Sunday
    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public boolean isAfter(CalendarDate other) {
        return calendar.after(other.calendar);
    }

    public boolean isBefore(CalendarDate other) {
        return calendar.before(other.calendar);
    }
}
