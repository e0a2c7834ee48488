/*
 * Settings for the calendar view, created only through Builder and exposed through getters only.
 * The Builder setters record raw dates, display flags and padding. build checks the start date,
 * defaults the time zone, turns the dates into CalendarInterval values and today's CalendarDate in
 * that time zone, then copies the results into a new config.
 */
package ru.yandex.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.TimeZone;

import ru.yandex.calendar.utils.CalendarDate;
import ru.yandex.calendar.utils.CalendarInterval;

public class CalendarConfig {

    private boolean showMonthDividers;
    private boolean showYearInTitle;
    private int paddingBottom;

    @NonNull
    private CalendarInterval availableInterval;
    @NonNull
    private CalendarInterval initialInterval;
    @NonNull
    private CalendarDate today;


    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Defaults: month dividers on, year in title off, bottom padding 0, and the time zone null
     * until build.
     */
    public static final class Builder {
        private boolean showMonthDividers = true;
        private boolean showYearInTitle = false;
        private int paddingBottom = 0;
        private Date startDate;
        private Date endDate;
        private Date minDate;
        private Date maxDate;
        private TimeZone timeZone;
        /**
         * Filled only by build and read by the CalendarConfig constructor.
         */
        private CalendarInterval initialInterval;
        private CalendarInterval availableInterval;
        private CalendarDate today;

        private Builder() {
        }

        @NonNull
        public Builder withMonthDividers(final boolean enable) {
            showMonthDividers = enable;
            return this;
        }

        @NonNull
        public Builder showYears(final boolean show) {
            showYearInTitle = show;
            return this;
        }

        @NonNull
        public Builder withPaddingBottom(final int px) {
            paddingBottom = px;
            return this;
        }

        @NonNull
        public Builder useTimeZone(@Nullable final TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        @NonNull
        public Builder withInitialInterval(@NonNull final Date startDate, @Nullable final Date endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        @NonNull
        public Builder forAvailableInterval(@Nullable final Date minDate, @Nullable final Date maxDate) {
            this.minDate = minDate;
            this.maxDate = maxDate;
            return this;
        }

        @NonNull
        public CalendarConfig build() {
            // Only the start date is mandatory; every other input has a fallback.
            if (startDate == null) {
                throw new IllegalArgumentException("Start date for current period must be defined!");
            }

            if (timeZone == null) {
                timeZone = TimeZone.getDefault();
            }
            if (endDate == null) {
                initialInterval = CalendarInterval.fromDate(startDate, timeZone);
            } else {
                initialInterval = CalendarInterval.fromPeriod(startDate, endDate, timeZone);
            }

            availableInterval = CalendarInterval.minMax(minDate, maxDate, timeZone);
            // today is fixed when build runs, so a config kept past midnight in that time zone
            // still holds the earlier day.
            today = CalendarDate.today(timeZone);

            return new CalendarConfig(this);
        }
    }

    private CalendarConfig(@NonNull final Builder builder) {
        showMonthDividers = builder.showMonthDividers;
        showYearInTitle = builder.showYearInTitle;
        paddingBottom = builder.paddingBottom;
        availableInterval = builder.availableInterval;
        initialInterval = builder.initialInterval;
        today = builder.today;
    }

    @NonNull
    public CalendarInterval getAvailableInterval() {
        return availableInterval;
    }

    @NonNull
    public CalendarInterval getInitialInterval() {
        return initialInterval;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    @NonNull
    public CalendarDate getToday() {
        return today;
    }

    public boolean showMonthDividers() {
        return showMonthDividers;
    }

    public boolean showYearInTitle() {
        return showYearInTitle;
    }
}
