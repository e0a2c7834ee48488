/*
 * Year-offset defaults plus display bit flags, which are distinct powers of two that can be
 * combined with bitwise OR.
 */
package ru.yandex.calendar;

public class CalendarOpts {

    public static final int DEFAULT_PAST_YEARS_OFFSET = 1;
    public static final int DEFAULT_FUTURE_YEARS_OFFSET = 1;

    public static final int DISPLAY_SHOW_PAST = 1 << 1;
    public static final int DISPLAY_SHOW_FUTURE = 1 << 2;
    public static final int DISPLAY_COLOR_DAY_OFF = 1 << 3;
}
