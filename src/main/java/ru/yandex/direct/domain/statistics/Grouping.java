/*
 * Time granularities for statistics reports. Each one is tied to a title string resource, to the
 * report column that carries that period (SELECTED_RANGE has none), and to a weight used for size
 * comparison. sliceUp turns a date range into the start dates of consecutive periods. The first
 * slice starts at the range start, the next boundary comes from findFirstSliceEnd, and later ones
 * come from repeated makeStep calls. SELECTED_RANGE has no step of its own, so it is replaced by a
 * grouping chosen from the length of the range.
 */
package ru.yandex.direct.domain.statistics;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.util.singletones.DateUtils;

public enum Grouping {
    /**
     * Weights order the groupings from finest to coarsest: DATE 10, WEEK 20, MONTH 30, QUARTER 40,
     * YEAR 50, SELECTED_RANGE 60. Only isSmallerThan reads them.
     */
    SELECTED_RANGE(R.string.group_selected_period, null, 60),
    DATE(R.string.group_by_day, ReportColumn.DATE, 10),
    WEEK(R.string.group_by_week, ReportColumn.WEEK, 20),
    MONTH(R.string.group_by_month, ReportColumn.MONTH, 30),
    QUARTER(R.string.group_by_quarters, ReportColumn.QUARTER, 40),
    YEAR(R.string.group_by_year, ReportColumn.YEAR, 50);

    /**
     * Day-count thresholds for getBestGroupingForDateRange: below 32, below 181 (6 * 30 + 1) and
     * below 731 (2 * 365 + 1).
     */
    private static final int SHORT_PERIOD_DAYS = 32;
    private static final int MEDIUM_PERIOD_DAYS = 6 * 30 + 1;
    private static final int LONG_PERIOD_DAYS = 2 * 365 + 1;

    static final Grouping DEFAULT = SELECTED_RANGE;

    private final int mTitleResId;
    private final int mWeight;
    @Nullable
    private final ReportGroupingColumn mColumn;

    Grouping(int resId, @Nullable ReportGroupingColumn column, int weight) {
        mTitleResId = resId;
        mWeight = weight;
        mColumn = column;
    }

    /**
     * Split dateRange into slices and get array of slices start dates
     *
     * @param dateRange period to split
     * @return list of first day of each slice
     */
    @NonNull
    public List<Date> sliceUp(@NonNull DateRange dateRange) {
        Grouping grouping = this;
        // makeStep and findFirstSliceEnd throw for SELECTED_RANGE, so it has to be swapped for a
        // concrete grouping before slicing.
        if (SELECTED_RANGE.equals(this)) {
            grouping = getBestGroupingForDateRange(dateRange);
        }

        Date start = dateRange.getInclusiveStart();
        List<Date> slicesList = new ArrayList<>();
        Date current = start;
        // The range start is always the first entry, even when it falls in the middle of a period,
        // so the first slice can be partial.
        slicesList.add(current);
        current = findFirstSliceEnd(current, grouping);

        // The end is compared inclusively in milliseconds, so a boundary that falls exactly on the
        // inclusive end still starts a slice. If the first boundary lies past the end, the list
        // holds only the start date.
        while (current.getTime() <= dateRange.getInclusiveEnd().getTime()) {
            slicesList.add(current);
            current = makeStep(current, grouping);
        }
        return slicesList;
    }

    public String getTitle(@NonNull Resources res) {
        return res.getString(mTitleResId);
    }

    @Nullable
    public ReportGroupingColumn getColumn() {
        return mColumn;
    }

    @NonNull
    private static Date makeStep(@NonNull Date current, @NonNull Grouping grouping) {
        switch (grouping) {
            case DATE:
                return DateUtils.addDays(current, 1);
            case WEEK:
                return DateUtils.addWeeks(current, 1);
            case MONTH:
                return DateUtils.addMonths(current, 1);
            case QUARTER:
                return DateUtils.addQuarters(current, 1);
            case YEAR:
                return DateUtils.addYears(current, 1);
            default:
                // Only SELECTED_RANGE reaches this branch, because every other constant has a case
                // above.
                throw new IllegalArgumentException(
                        "Only DATE, WEEK, MONTH, QUARTER and YEAR support this operation, but method was called with value `"
                                + grouping.name() + "`."
                );
        }
    }

    public boolean isSmallerThan(@NonNull Grouping otherGrouping) {
        // A lower weight means a finer grouping: DATE.isSmallerThan(WEEK) is true, and
        // SELECTED_RANGE is not smaller than any other grouping.
        return mWeight < otherGrouping.mWeight;
    }

    public static Grouping getBestGroupingForDateRange(@NonNull DateRange dateRange) {
        // Examples: 31 days gives DATE, 32 to 180 give WEEK, 181 to 730 give MONTH, and 731 or
        // more give QUARTER. YEAR is never chosen here.
        int lengthDays = dateRange.getDuration().getDays();

        if (lengthDays < SHORT_PERIOD_DAYS) {
            return DATE;
        } else if (lengthDays < MEDIUM_PERIOD_DAYS) {
            return WEEK;
        } else if (lengthDays < LONG_PERIOD_DAYS) {
            return MONTH;
        } else {
            return QUARTER;
        }
    }

    @NonNull
    private static Date findFirstSliceEnd(@NonNull Date current, @NonNull Grouping grouping) {
        // This picks the first boundary after the start; makeStep then moves forward by whole
        // units from that boundary.
        switch (grouping) {
            case DATE:
                return DateUtils.addDays(current, 1);
            case WEEK:
                return DateUtils.getNextMonday(current);
            case MONTH:
                return DateUtils.getNextMonthStart(current);
            case QUARTER:
                return DateUtils.getNextQuarterStart(current);
            case YEAR:
                return DateUtils.getNextYearStart(current);
            default:
                throw new IllegalArgumentException(
                        "Only DATE, WEEK, MONTH, QUARTER and YEAR support this operation, but method was called with value `"
                                + grouping.name() + "`."
                );
        }
    }
}
