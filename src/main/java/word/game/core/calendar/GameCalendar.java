/*
 * Creates CalendarDate values, either for the current instant or for a given year, month counted
 * from 0, and day.
 */
package word.game.core.calendar;

import java.util.Calendar;

public class GameCalendar {

    public CalendarDate today() {
        return new CalendarDate(Calendar.getInstance());
    }

    public CalendarDate dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Without clear() the hour, minute, second and millisecond of now would stay, so two equal
        // dateOf calls could compare unequal.
        calendar.clear();
        calendar.set(year, month, day);
        return new CalendarDate(calendar);
    }
}
