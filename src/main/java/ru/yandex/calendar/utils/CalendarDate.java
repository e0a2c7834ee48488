package ru.yandex.calendar.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A day of the calendar: year, month (0-based, as Calendar.MONTH) and day of month, in a time zone
 * (the device default when none is given).
 *
 * before(x) is true when x comes before this date, and after(x) when x comes after it: an
 * interval's start answers before(d) for a day d ahead of it, and its end answers after(d) for a
 * day past it.
 */
public class CalendarDate implements Serializable {

    public final int year;
    public final int month;
    public final int day;

    @Nullable
    private final TimeZone timeZone;

    public CalendarDate(int year, int month, int day) {
        this(year, month, day, null);
    }

    private CalendarDate(int year, int month, int day, @Nullable TimeZone timeZone) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.timeZone = timeZone;
    }

    @NonNull
    public static CalendarDate from(@NonNull Calendar calendar) {
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.getTimeZone());
    }

    @NonNull
    public static CalendarDate from(@NonNull Date date, @Nullable TimeZone timeZone) {
        Calendar calendar = createCalendar(timeZone);
        calendar.setTime(date);
        return from(calendar);
    }

    @NonNull
    public static CalendarDate today(@Nullable TimeZone timeZone) {
        return from(createCalendar(timeZone));
    }

    /**
     * Midnight at the start of this day in its time zone.
     */
    @NonNull
    public Date asDate() {
        Calendar calendar = createCalendar(timeZone);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public boolean before(@Nullable CalendarDate other) {
        return other != null && before(other.year, other.month, other.day);
    }

    public boolean after(@Nullable CalendarDate other) {
        return other != null && after(other.year, other.month, other.day);
    }

    public boolean before(int year, int month, int day) {
        return compareTo(year, month, day) > 0;
    }

    public boolean after(int year, int month, int day) {
        return compareTo(year, month, day) < 0;
    }

    public boolean equals(int year, int month, int day) {
        return compareTo(year, month, day) == 0;
    }

    private int compareTo(int year, int month, int day) {
        if (this.year != year) {
            return this.year < year ? -1 : 1;
        }
        if (this.month != month) {
            return this.month < month ? -1 : 1;
        }
        return Integer.compare(this.day, day);
    }

    @NonNull
    private static Calendar createCalendar(@Nullable TimeZone timeZone) {
        return Calendar.getInstance(timeZone != null ? timeZone : TimeZone.getDefault());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && equals(((CalendarDate) o).year, ((CalendarDate) o).month, ((CalendarDate) o).day);
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return year + "-" + (month + 1) + "-" + day;
    }
}
