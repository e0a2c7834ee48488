package ru.yandex.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;

/**
 * The range rules the calendar screen rests on: the start stays the earlier end whatever order the
 * days are picked or dragged in, and the available interval defaults to a year either side of now.
 */
public class CalendarIntervalTest {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    @Test
    public void keepsStartBeforeEndWhilePickingAndDragging() {
        CalendarInterval interval = new CalendarInterval(day(10), day(12));

        // A full range restarts from the picked day; an earlier day then becomes the start.
        interval.smartSet(day(20));
        assertFalse(interval.isFull());
        interval.smartSet(day(15));
        assertEquals(day(15), interval.getStartDate());
        assertEquals(day(20), interval.getEndDate());
        assertTrue(interval.betweenStartAndEndDate(day(17)));
        assertFalse(interval.betweenStartAndEndDate(day(15)));
        assertFalse(interval.betweenStartAndEndDate(day(21)));

        // Dragging the start past the end swaps the two ends.
        interval.changeDate(day(15), day(25));
        assertEquals(day(20), interval.getStartDate());
        assertEquals(day(25), interval.getEndDate());

        // Across a month and a year boundary the order still holds.
        CalendarInterval yearEnd = new CalendarInterval(new CalendarDate(2024, Calendar.DECEMBER, 30), new CalendarDate(2024, Calendar.DECEMBER, 30));
        yearEnd.smartSet(new CalendarDate(2025, Calendar.JANUARY, 2));
        yearEnd.smartSet(new CalendarDate(2024, Calendar.DECEMBER, 28));
        assertEquals(new CalendarDate(2024, Calendar.DECEMBER, 28), yearEnd.getStartDate());
        assertEquals(new CalendarDate(2025, Calendar.JANUARY, 2), yearEnd.getEndDate());
    }

    @Test
    public void buildsConfigFromDatesInTheGivenTimeZone() {
        Date startUtc = date(2024, Calendar.MARCH, 12);
        CalendarConfig config = CalendarConfig.newBuilder()
                .useTimeZone(UTC)
                .withInitialInterval(startUtc, null)
                .forAvailableInterval(null, null)
                .build();
        // A single date is a full range of one day, and it converts back to the same instant.
        assertEquals(day(12), config.getInitialInterval().getStartDate());
        assertEquals(startUtc, config.getInitialInterval().getEndDate().asDate());
        // Without limits the available interval runs from a year ago to a year ahead.
        int year = Calendar.getInstance(UTC).get(Calendar.YEAR);
        assertEquals(year - 1, config.getAvailableInterval().getStartDate().year);
        assertEquals(year + 1, config.getAvailableInterval().getEndDate().year);

        // The day depends on the zone: midnight UTC on the 12th is still the 11th in Honolulu.
        CalendarDate tokyo = CalendarDate.from(date(2024, Calendar.MARCH, 12), TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(12, tokyo.day);
        CalendarDate honolulu = CalendarDate.from(date(2024, Calendar.MARCH, 12), TimeZone.getTimeZone("Pacific/Honolulu"));
        assertEquals(11, honolulu.day);

        assertThrows(IllegalArgumentException.class, () -> CalendarConfig.newBuilder().build());
    }

    private static CalendarDate day(int day) {
        return new CalendarDate(2024, Calendar.MARCH, day);
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
