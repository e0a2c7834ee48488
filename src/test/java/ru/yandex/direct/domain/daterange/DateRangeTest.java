/*
 * Tests DateRange built from presets and exact dates against DateUtils' idea of today. It checks
 * the inclusive ends, the day count, the preset type and the previous range used for comparison.
 */
package ru.yandex.direct.domain.daterange;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import ru.yandex.direct.util.singletones.DateUtils;
import ru.yandex.direct.web.report.request.DateRangeType;

/**
 * The statistics periods: presets end today, lengths count whole days, and the "previous period"
 * the growth figures compare with is the same length right before.
 */
public class DateRangeTest {
    /**
     * Milliseconds in a day, used only to build two instants one day apart.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void lastSevenDaysEndsTodayAndLastsEightCalendarDays() {
        DateRange range = DateRange.fromPreset(DateRangeType.LAST_7_DAYS);

        assertEquals(DateUtils.getToday(), range.getInclusiveEnd());
        // The duration counts both ends, so the range labelled last seven days spans eight
        // calendar days.
        assertEquals(8, range.getDuration().getDays());
        assertEquals(DateRangeType.LAST_7_DAYS, range.getType());
    }

    @Test
    public void previousPeriodHasTheSameLengthAndEndsTheDayBefore() {
        // The dates sit twenty days back so that the previous period stays in the past. The range
        // is three days long counting both ends, so its previous period runs from three days
        // before its start to one day before it.
        Date tenth = DateUtils.addDays(DateUtils.getToday(), -20);
        Date twelfth = DateUtils.addDays(tenth, 2);
        DateRange range = DateRange.fromExactDates(tenth, twelfth);

        DateRange previous = range.getPrevious();

        assertEquals(DateUtils.addDays(tenth, -3), previous.getInclusiveStart());
        assertEquals(DateUtils.addDays(tenth, -1), previous.getInclusiveEnd());
        assertEquals(DateRangeType.CUSTOM_DATE, previous.getType());
    }

    @Test
    public void todayIsComparedWithYesterday() {
        assertEquals(DateRange.fromPreset(DateRangeType.YESTERDAY),
                DateRange.fromPreset(DateRangeType.TODAY).getPrevious());
    }

    @Test
    public void lastBusinessWeekRunsMondayToFriday() {
        assertEquals(5, DateRange.fromPreset(DateRangeType.LAST_BUSINESS_WEEK).getDuration().getDays());
    }

    @Test(expected = IllegalArgumentException.class)
    public void startAfterEndIsRejected() {
        DateRange.fromExactDates(new Date(2 * DAY), new Date(DAY));
    }
}
