/*
 * Computes calendar boundaries (today, week starts and ends, month, quarter and year starts) and
 * shifts dates by calendar units. Most helpers start from getCalendarForDates, a UTC calendar set
 * to today's midnight. Those that then call setTime replace that instant, so their results keep
 * the input's time of day; only roundToMidnight zeros it again afterwards. The isSame comparisons
 * read fields in a caller-supplied time zone and isWeekend in the default one, while the public
 * week and month helpers chain through getLast and addDays.
 */
package ru.yandex.direct.util.singletones;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    private static final int DAYS_IN_BUSINESS_WEEK = 5;
    private static final int DAYS_IN_WEEK = 7;
    private static final int MONTHS_IN_QUARTER = 3;

    /**
     * The wrappers below pass field 6 DAY_OF_YEAR, 2 MONTH, 3 WEEK_OF_YEAR or 1 YEAR; Calendar.add
     * carries into larger fields.
     */
    @NonNull
    private static Date add(@NonNull Date date, int count, int period) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        calendar.add(period, count);
        return calendar.getTime();
    }

    @NonNull
    private static Calendar getCalendarFor(@NonNull Date date, @NonNull TimeZone timezone) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timezone);
        calendar.setTime(date);
        return calendar;
    }

    @NonNull
    private static Calendar getCalendarForDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Fields 14, 13, 12 and 11 are MILLISECOND, SECOND, MINUTE and HOUR_OF_DAY, so the
        // calendar holds today's UTC midnight.
        calendar.set(14, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(11, 0);
        return calendar;
    }

    @NonNull
    public static Date getCurrentMonthStart() {
        Calendar calendar = getCalendarForDates();
        // Steps back dayOfMonth − 1 days, e.g. from the 15th by 14 days to the 1st.
        calendar.add(6, 1 - calendar.get(5));
        return calendar.getTime();
    }

    @NonNull
    private static Date getLast(int dayOfWeek) {
        int diff;
        Calendar calendar = getCalendarForDates();
        int curDayOfWeek = calendar.get(7);
        if (dayOfWeek == curDayOfWeek) {
            return calendar.getTime();
        }
        if (dayOfWeek < curDayOfWeek) {
            diff = dayOfWeek - curDayOfWeek;
        } else {
            diff = (dayOfWeek - curDayOfWeek) - 7;
        }
        calendar.add(6, diff);
        return calendar.getTime();
    }

    @NonNull
    public static Date getLastBusinessWeekStart() {
        Calendar now = getCalendarForDates();
        // On a Sunday (1) the Monday of the current week, six days back, is returned; on other
        // days the Monday of the week before.
        if (now.get(7) == 1) {
            return getCurrentWeekStart();
        }
        return getLastWeekStart();
    }

    @NonNull
    public static Date getLastMonthStart() {
        Calendar cal = getCalendarForDates();
        cal.setTime(getCurrentMonthStart());
        cal.add(2, -1);
        return cal.getTime();
    }

    @NonNull
    public static Date getNextMonday(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        int current = calendar.get(7);
        // Steps strictly forward to a Monday: Sunday (1) adds 1, Monday (2) adds 7, Saturday (7)
        // adds 2; adding to DAY_OF_WEEK moves whole days.
        calendar.add(7, current >= 2 ? 9 - current : current);
        return calendar.getTime();
    }

    @NonNull
    public static Date getNextMonthStart(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        // Moves to the 1st first and then one month on, so the 31st of January becomes the 1st of
        // February.
        calendar.add(5, 1 - calendar.get(5));
        calendar.add(2, 1);
        return calendar.getTime();
    }

    @NonNull
    public static Date getNextQuarterStart(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        calendar.add(5, 1 - calendar.get(5));
        // Months to the next quarter are 3 − month % 3: May (4) adds 2 to reach July, March (2)
        // adds 1 to reach April, and January (0) adds 3 to reach April.
        calendar.add(2, 3 - (calendar.get(2) % 3));
        return calendar.getTime();
    }

    @NonNull
    public static Date getNextSunday(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        // A Sunday returns itself; otherwise there are at most six one-day steps, with the weekday
        // judged in UTC.
        while (calendar.get(7) != 1) {
            calendar.add(6, 1);
        }
        return calendar.getTime();
    }

    @NonNull
    public static Date getNextYearStart(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        calendar.add(6, 1 - calendar.get(6));
        calendar.add(1, 1);
        return calendar.getTime();
    }

    @NonNull
    public static Date getPreviousMonday(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        // A Monday returns itself, as a Sunday does in getNextSunday.
        while (calendar.get(7) != 2) {
            calendar.add(6, -1);
        }
        return calendar.getTime();
    }

    public static int getQuarterByDate(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        int month = calendar.get(2);
        if (month < 0 || month > 11) {
            throw new IllegalArgumentException("Expected valid month number in range 0..11, got " + month + ".");
        }
        // Months 0–2 give 1, 3–5 give 2, and so on; August (7) gives 7 / 3 + 1 = 3.
        return (month / 3) + 1;
    }

    public static boolean isSameDays(@NonNull Date date, @NonNull Date otherDate, @NonNull TimeZone timezone) {
        Calendar calendar = getCalendarFor(date, timezone);
        Calendar otherCalendar = getCalendarFor(otherDate, timezone);
        // Field 0 is ERA, so equal year numbers in different eras never match; every field is read
        // in the caller's time zone.
        if (calendar.get(0) == otherCalendar.get(0) && calendar.get(1) == otherCalendar.get(1) && calendar.get(2) == otherCalendar.get(2) && calendar.get(5) == otherCalendar.get(5)) {
            return true;
        }
        return false;
    }

    public static boolean isSameMonths(@NonNull Date date, @NonNull Date otherDate, @NonNull TimeZone timezone) {
        Calendar calendar = getCalendarFor(date, timezone);
        Calendar otherCalendar = getCalendarFor(otherDate, timezone);
        if (calendar.get(0) == otherCalendar.get(0) && calendar.get(1) == otherCalendar.get(1) && calendar.get(2) == otherCalendar.get(2)) {
            return true;
        }
        return false;
    }

    public static boolean isSameYears(@NonNull Date date, @NonNull Date otherDate, @NonNull TimeZone timezone) {
        Calendar calendar = getCalendarFor(date, timezone);
        Calendar otherCalendar = getCalendarFor(otherDate, timezone);
        if (calendar.get(0) == otherCalendar.get(0) && calendar.get(1) == otherCalendar.get(1)) {
            return true;
        }
        return false;
    }

    public static boolean isWeekend(@NonNull Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Uses the default time zone, unlike the UTC helpers; 7 is Saturday and 1 Sunday.
        int dayOfWeek = cal.get(7);
        return dayOfWeek == 7 || dayOfWeek == 1;
    }

    @NonNull
    public static Date roundToMidnight(@NonNull Date date) {
        Calendar calendar = getCalendarForDates();
        calendar.setTime(date);
        // Zeroing after setTime gives the midnight of the input's UTC day.
        calendar.set(14, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(11, 0);
        return calendar.getTime();
    }

    @NonNull
    public static Date addDays(@NonNull Date date, int days) {
        return add(date, days, 6);
    }

    @NonNull
    public static Date addMonths(@NonNull Date date, int months) {
        return add(date, months, 2);
    }

    @NonNull
    public static Date addQuarters(@NonNull Date date, int quarters) {
        return add(date, quarters * 3, 2);
    }

    @NonNull
    public static Date addWeeks(@NonNull Date date, int weeks) {
        // Field 3 is WEEK_OF_YEAR, and adding to it shifts the date by seven days per week.
        return add(date, weeks, 3);
    }

    @NonNull
    public static Date addYears(@NonNull Date date, int years) {
        return add(date, years, 1);
    }

    @NonNull
    public static Date getBusinessWeekBeforeLastEnd() {
        return addDays(getLastBusinessWeekEnd(), -7);
    }

    @NonNull
    public static Date getBusinessWeekBeforeLastStart() {
        return addDays(getLastBusinessWeekStart(), -7);
    }

    @NonNull
    public static Date getCurrentSunSatWeekStart() {
        // The start of the Sunday-to-Saturday week is the latest Sunday, today included.
        return getLast(1);
    }

    @NonNull
    public static Date getCurrentWeekStart() {
        return getLast(2);
    }

    @NonNull
    public static Date getLastBusinessWeekEnd() {
        // Adds four days to the Monday, landing on the Friday of that business week.
        return addDays(getLastBusinessWeekStart(), DAYS_IN_BUSINESS_WEEK - 1);
    }

    @NonNull
    public static Date getLastMonthEnd() {
        return addDays(getCurrentMonthStart(), -1);
    }

    @NonNull
    public static Date getLastSunSatWeekEnd() {
        return addDays(getCurrentSunSatWeekStart(), -1);
    }

    @NonNull
    public static Date getLastSunSatWeekStart() {
        return addDays(getCurrentSunSatWeekStart(), -7);
    }

    @NonNull
    public static Date getLastWeekEnd() {
        return addDays(getCurrentWeekStart(), -1);
    }

    @NonNull
    public static Date getLastWeekStart() {
        return addDays(getCurrentWeekStart(), -7);
    }

    @NonNull
    public static Date getToday() {
        // Today's UTC midnight, computed afresh on each call.
        return getCalendarForDates().getTime();
    }

    @NonNull
    public static Date getYesterday() {
        return addDays(getToday(), -1);
    }
}
