/*
 * Static helpers shared by the calendar views: calendar creation in the default locale, color
 * alpha, field comparison, a weekend test and API level checks.
 */
package ru.yandex.calendar.utils;

import android.graphics.Color;
import android.os.Build;

import java.util.Calendar;
import java.util.Locale;

public class Utils {

    private final static String TAG = "Utils";

    public final static int DAYS_IN_WEEK = 7;
    public final static int MONTHS_IN_YEAR = 12;

    public static Calendar createCalendar() {
        return Calendar.getInstance(Locale.getDefault());
    }

    public static Calendar createTodayNoonCalendar() {
        final Calendar calendar = createCalendar();
        // Keeps today's date and moves the time to 12:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static int getColorWithOpacity(float opacity, int color) {
        if (opacity < 0f || opacity > 1f) {
            throw new IllegalArgumentException("opacity should be from 0.0 to 1.0");
        }
        // Replaces the color's own alpha; opacity 0.5 gives (int)127.5 = 127.
        return Color.argb(((int) (opacity * 255)), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static boolean areCalendarFieldsEqual(Calendar c1, Calendar c2, int field) {
        // Compares one field only, so two dates in the same month of different years match on
        // MONTH.
        return c1.get(field) == c2.get(field);
    }

    public static boolean isDayOff(int dayOfWeek) {
        // Saturday and Sunday are fixed as days off, whatever the locale's first day of the week.
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY;
    }

    public static boolean isJellyBean() {
        return true;
    }

    public static boolean isLollypop() {
        // The comparison is inclusive, so API 21 itself gives true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
