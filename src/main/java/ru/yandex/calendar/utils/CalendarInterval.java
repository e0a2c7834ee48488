package ru.yandex.calendar.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A date range whose endDate may be null, meaning only one date has been picked so far and isFull
 * is false.
 */
public class CalendarInterval implements Serializable {

    @NonNull private CalendarDate startDate;
    @Nullable private CalendarDate endDate;

    public CalendarInterval(@NonNull CalendarDate startDate,
                            @NonNull CalendarDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @NonNull
    public static CalendarInterval fromDate(@NonNull final Date date,
                                            @Nullable final TimeZone timeZone) {
        CalendarDate startDate = CalendarDate.from(date, timeZone);
        // Both ends are the same date, so the interval is already full.
        return new CalendarInterval(startDate, startDate);
    }

    @NonNull
    public static CalendarInterval fromPeriod(@NonNull final Date startDate,
                                              @NonNull final Date endDate,
                                              @Nullable final TimeZone timeZone) {
        CalendarDate rangeStartDate = CalendarDate.from(startDate, timeZone);
        CalendarDate rangeEndDate = CalendarDate.from(endDate, timeZone);
        return new CalendarInterval(rangeStartDate, rangeEndDate);
    }

    /**
     * A missing minDate defaults to one year before now, and a missing maxDate to one year after
     * now.
     */
    @NonNull
    public static CalendarInterval minMax(@Nullable Date minDate, @Nullable Date maxDate, TimeZone timeZone) {
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTimeZone(timeZone);
        if (minDate != null) {
            minDateCalendar.setTime(minDate);
        } else {
            minDateCalendar.add(Calendar.YEAR, -1);
        }

        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.setTimeZone(timeZone);
        if (maxDate != null) {
            maxDateCalendar.setTime(maxDate);
        } else {
            maxDateCalendar.add(Calendar.YEAR, 1);
        }

        CalendarDate minCalendarDate = CalendarDate.from(minDateCalendar);
        CalendarDate maxCalendarDate = CalendarDate.from(maxDateCalendar);
        return new CalendarInterval(minCalendarDate, maxCalendarDate);
    }

    public boolean betweenStartAndEndDate(@NonNull CalendarDate calendarDate) {
        return betweenStartAndEndDate(calendarDate.year, calendarDate.month, calendarDate.day);
    }

    /**
     * When the interval is full and oldDate is its start, the start is replaced. Otherwise the end
     * is set, which also completes a single-date interval. Afterwards the ends are swapped if
     * endDate comes before startDate (see CalendarDate.before), so startDate stays the earlier.
     */
    public void changeDate(@NonNull final CalendarDate oldDate, @NonNull final CalendarDate newDate) {
        if (endDate != null && isStartDate(oldDate)) {
            setStartDate(newDate);
        } else {
            setEndDate(newDate);
        }
        if (startDate.before(endDate)) {
            CalendarDate temp = startDate;
            startDate = endDate;
            endDate = temp;
        }
    }

    public boolean isEndDate(@NonNull final CalendarDate calendarDate) {
        return endDate != null && endDate.equals(calendarDate);
    }

    public boolean isStartDate(@NonNull final CalendarDate calendarDate) {
        return startDate.equals(calendarDate);
    }

    public boolean isStartOrEndDate(@NonNull final CalendarDate calendarDate) {
        return isStartDate(calendarDate) || isEndDate(calendarDate);
    }

    /**
     * A full interval restarts from the given date and drops its end. Otherwise a date before the
     * start becomes the new start and the old start moves to the end. A date not before the start
     * becomes the end, and that branch returns false.
     */
    public boolean smartSet(@NonNull CalendarDate calendarDate) {
        boolean isChanged = true;

        if (isFull()) {
            startDate = calendarDate;
            endDate = null;
        } else if (startDate.before(calendarDate)) {
            endDate = startDate;
            startDate = calendarDate;
        } else {
            if (startDate.after(calendarDate) || startDate.equals(calendarDate)) {
                endDate = calendarDate;
            }
            isChanged = false;
        }

        return isChanged;
    }

    public boolean betweenStartAndEndDate(int year, int month, int day) {
         // Only a full interval has dates between its ends, so this is always false for a single
         // date. start.after(d) means d comes after the start, end.before(d) that d comes before
         // the end (see CalendarDate).
         if (startDate.after(year, month, day) && endDate != null) {
             return endDate.before(year, month, day);
         }
         return false;
    }

    public boolean isEndDate(int year, int month, int day) {
        // With no end date, the start also counts as the end, so a single picked date matches both
        // checks. The CalendarDate overload has no such fallback.
        return endDate != null && endDate.equals(year, month, day) || endDate == null && isStartDate(year, month, day);
    }

    public boolean isStartDate(int year, int month, int day) {
        return startDate.equals(year, month, day);
    }

    public boolean isStartOrEndDate(int year, int month, int day) {
        return isStartDate(year, month, day) || isEndDate(year, month, day);
    }

    @Nullable public CalendarDate getEndDate() {
        return endDate;
    }

    @NonNull public CalendarDate getStartDate() {
        return startDate;
    }

    public boolean isFull() {
        return endDate != null;
    }

    public void setEndDate(@Nullable CalendarDate endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(@NonNull CalendarDate startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        return "CalendarInterval{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
