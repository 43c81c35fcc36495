/*
 * Static helpers for counting settings rows, looking up palette colours and checking holidays on a
 * CalendarDate, whose months are zero-based here (9 is October, 11 is December).
 */
package word.game.theme;

import com.badlogic.gdx.graphics.Color;

import word.game.Game;
import word.game.core.calendar.CalendarDate;

public class Config {

    public static boolean soundOff = false;

    /**
     * Three rows are always counted and each true flag adds one, so the result is 3, 4 or 5.
     */
    public static int countRows(boolean withGdprRow, boolean withLanguageRow) {
        int sum = 0;
        sum++;
        sum++;
        if (withGdprRow) sum++;
        if (withLanguageRow) sum++;
        sum++;
        return sum;
    }

    /**
     * Java's % keeps the sign of the index, so -3 gives -3 and falls back to white, while -11
     * gives 0 and returns the first palette colour.
     */
    public static Color getTheme(int index) {
        int i = index % Colors.themeColorList.length;
        if (i < 0) return Color.WHITE;
        return Colors.themeColorList[i];
    }

    public static boolean isHalloween(CalendarDate date) {
        return date.getMonth() == 9 && date.getDayOfMonth() == 31;
    }

    // true from December 24 until the first days of January
    public static boolean isNewYearSeason(Game game, CalendarDate date) {
        CalendarDate start = null, end = null;

        // Only December and January set bounds; in any other month start stays null and the result
        // is false. Otherwise the date must lie after start and before end, with an end of January
        // 6 when checked in December and January 5 when checked in January.
        if (date.getMonth() == 11) {
            start = game.calendar.dateOf(date.getYear(), 11, 24);
            end = game.calendar.dateOf(date.getYear() + 1, 0, 6);
        } else if (date.getMonth() == 0) {
            start = game.calendar.dateOf(date.getYear() - 1, 11, 24);
            end = game.calendar.dateOf(date.getYear(), 0, 5);
        }

        return !((start == null || end == null) || !date.isAfter(start) || !date.isBefore(end));
    }

    public static boolean isThanksgiving(Game game, CalendarDate date) {
        // day of month derived from the weekday of November 1
        int day = (11 - (game.calendar.dateOf(date.getYear(), 10, 1).getDayOfWeek() - 1)) % 7 + 22;
        // November is month 10. Trace of the formula: if getDayOfWeek returns 5, (11 - 4) % 7 + 22
        // = 22; if it returns 1, (11 - 0) % 7 + 22 = 26. For values from 1 to 7 the day falls
        // between 22 and 28.
        return date.getMonth() == 10 && date.getDayOfMonth() == day;
    }

    /**
     * True when at least one of the two flags is set, because only then does countRows exceed its
     * base of 3.
     */
    public static boolean anyFlag(boolean a, boolean b) {
        return countRows(a, b) > 3;
    }

}
