/*
 * Holds a date span with inclusive start and end dates plus the DateRangeType it was built from.
 * Presets get their bounds from getInclusiveStart and getInclusiveEnd, which ask DateUtils for
 * dates relative to the current day. Exact dates are tagged CUSTOM_DATE. Both factories go through
 * the constructor that rejects a start after the end. getPrevious derives the span just before
 * this one, either by a rule for its preset or by stepping back by the span's own length. Parcel
 * and Java serialization both carry the type and the two bounds.
 */
package ru.yandex.direct.domain.daterange;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import ru.yandex.direct.util.singletones.DateUtils;
import ru.yandex.direct.web.report.request.DateRangeType;

public final class DateRange implements Parcelable, Serializable {

    /**
     * Built once when the class loads, so its bounds stay at the dates of that day and do not
     * follow the clock afterwards.
     */
    public static final DateRange DEFAULT = fromPreset(DateRangeType.LAST_7_DAYS);

    /**
     * Reads fields in the same order writeToParcel writes them: type, then start millis, then end
     * millis.
     */
    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel source) {
            return new DateRange(source);
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    @NonNull
    private final DateRangeType mDateRangeType;
    @NonNull
    private final Date mInclusiveStart;
    @NonNull
    private final Date mInclusiveEnd;

    /**
     * Moves both bounds back one week, e.g. Monday to Wednesday of this week becomes Monday to
     * Wednesday of last week; fromExactDates tags the result CUSTOM_DATE.
     */
    @NonNull
    private DateRange shiftToOneWeekInPast() {
        return fromExactDates(DateUtils.addWeeks(mInclusiveStart, -1),
            DateUtils.addWeeks(mInclusiveEnd, -1));
    }

    private DateRange(@NonNull DateRangeType type,
                      @NonNull Date inclusiveStart, @NonNull Date inclusiveEnd) {

        // Equal bounds are allowed and give a one-day range such as TODAY; only a reversed pair
        // throws.
        if (inclusiveStart.after(inclusiveEnd)) {
            throw new IllegalArgumentException(String.format(
                "inclusiveStart should be before or equal to inclusiveEnd, but got inclusiveStart=%s, inclusiveEnd=%s",
                inclusiveStart, inclusiveEnd));
        }

        mDateRangeType = type;
        mInclusiveStart = inclusiveStart;
        mInclusiveEnd = inclusiveEnd;
    }

    /**
     * Only the rolling N-day presets have a fixed length; any other type, CUSTOM_DATE included,
     * reaches the default branch and throws.
     */
    @NonNull
    private static Duration getDuration(@NonNull DateRangeType type) {
        switch (type) {
            default:
                throw new UnsupportedOperationException();
            case LAST_3_DAYS:
                return Duration.days(3);
            case LAST_5_DAYS:
                return Duration.days(5);
            case LAST_7_DAYS:
                return Duration.days(7);
            case LAST_14_DAYS:
                return Duration.days(14);
            case LAST_30_DAYS:
                return Duration.days(30);
            case LAST_90_DAYS:
                return Duration.days(90);
            case LAST_365_DAYS:
                return Duration.days(365);
        }
    }

    /**
     * All rolling N-day presets end today, so today counts as their last day.
     */
    @NonNull
    private static Date getInclusiveEnd(@NonNull DateRangeType type) {
        switch (type) {
            case ALL_TIME:
            case TODAY:
            case THIS_WEEK_SUN_TODAY:
            case THIS_WEEK_MON_TODAY:
            case THIS_MONTH:
            case LAST_3_DAYS:
            case LAST_5_DAYS:
            case LAST_7_DAYS:
            case LAST_14_DAYS:
            case LAST_30_DAYS:
            case LAST_90_DAYS:
            case LAST_365_DAYS:
                return DateUtils.getToday();
            case YESTERDAY:
                return DateUtils.getYesterday();
            case LAST_WEEK:
                return DateUtils.getLastWeekEnd();
            case LAST_WEEK_SUN_SAT:
                return DateUtils.getLastSunSatWeekEnd();
            case LAST_MONTH:
                return DateUtils.getLastMonthEnd();
            case LAST_BUSINESS_WEEK:
                return DateUtils.getLastBusinessWeekEnd();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @NonNull
    private static Date getInclusiveStart(@NonNull DateRangeType type) {
        switch (type) {
            case ALL_TIME:
                // ALL_TIME starts at epoch millisecond zero.
                return new Date(0);
            case TODAY:
                return DateUtils.getToday();
            case YESTERDAY:
                return DateUtils.getYesterday();
            case THIS_WEEK_MON_TODAY:
                return DateUtils.getCurrentWeekStart();
            case THIS_WEEK_SUN_TODAY:
                return DateUtils.getCurrentSunSatWeekStart();
            case LAST_WEEK_SUN_SAT:
                return DateUtils.getLastSunSatWeekStart();
            case LAST_WEEK:
                return DateUtils.getLastWeekStart();
            case LAST_3_DAYS:
            case LAST_5_DAYS:
            case LAST_7_DAYS:
            case LAST_14_DAYS:
            case LAST_30_DAYS:
            case LAST_90_DAYS:
            case LAST_365_DAYS:
                // The start is N whole 24-hour days before the end, so with both bounds inclusive
                // LAST_7_DAYS ending on the 10th starts on the 3rd.
                return getDuration(type).subtractFrom(getInclusiveEnd(type));
            case THIS_MONTH:
                return DateUtils.getCurrentMonthStart();
            case LAST_MONTH:
                return DateUtils.getLastMonthStart();
            case LAST_BUSINESS_WEEK:
                return DateUtils.getLastBusinessWeekStart();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Does not repeat the start-after-end check of the other constructor.
     */
    private DateRange(@NonNull Parcel source) {
        mDateRangeType = (DateRangeType) source.readSerializable();
        mInclusiveStart = new Date(source.readLong());
        mInclusiveEnd = new Date(source.readLong());
    }

    @NonNull
    public static DateRange fromExactDates(@NonNull Date start,
                                           @NonNull Date end) {
        // Because every exact range is tagged CUSTOM_DATE, it never equals a preset range with the
        // same bounds.
        return new DateRange(DateRangeType.CUSTOM_DATE, start, end);
    }

    @NonNull
    public static DateRange fromPreset(@NonNull DateRangeType type) {
        // Bounds are computed at call time, so the same preset built on different days gives
        // unequal ranges.
        return new DateRange(type, getInclusiveStart(type), getInclusiveEnd(type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the type as well as both bounds.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        final DateRange o = (DateRange) obj;
        return mInclusiveStart.equals(o.mInclusiveStart)
            && mInclusiveEnd.equals(o.mInclusiveEnd)
            && mDateRangeType.equals(o.mDateRangeType);
    }

    @NonNull
    public Duration getDuration() {
        // Measured up to the exclusive end, so a range from the 1st to the 3rd lasts three days
        // and a one-day range lasts one.
        return Duration.between(mInclusiveStart, getExclusiveEnd());
    }

    @NonNull
    public Date getExclusiveEnd() {
        // The day after the last included day.
        return DateUtils.addDays(mInclusiveEnd, 1);
    }

    @NonNull
    public Date getExclusiveStart() {
        // День, предшествующий началу диапазона
        return DateUtils.addDays(mInclusiveStart, -1);
    }

    @NonNull
    public Date getInclusiveEnd() {
        return mInclusiveEnd;
    }

    @NonNull
    public Date getInclusiveStart() {
        return mInclusiveStart;
    }

    @NonNull
    public DateRangeType getType() {
        return mDateRangeType;
    }

    /**
     * Custom ranges, and every type without its own case, step back by their own length. The new
     * end is the day before the start, e.g. 10th to 16th gives 3rd to 9th. THIS_MONTH pairs last
     * month's start with the current end moved back one month. ALL_TIME returns a fresh ALL_TIME.
     */
    @NonNull
    public DateRange getPrevious() {
        switch (mDateRangeType) {
            case CUSTOM_DATE:
                // Uses the checking constructor directly, so a reversed result would still throw.
                return new DateRange(DateRangeType.CUSTOM_DATE,
                    getDuration().subtractFrom(getInclusiveStart()),
                    getExclusiveStart());
            case THIS_MONTH:
                return DateRange.fromExactDates(DateUtils.getLastMonthStart(),
                    DateUtils.addMonths(mInclusiveEnd, -1));
            case TODAY:
                return fromPreset(DateRangeType.YESTERDAY);
            case THIS_WEEK_SUN_TODAY:
            case THIS_WEEK_MON_TODAY:
                return shiftToOneWeekInPast();
            case LAST_MONTH:
                // The month before last: from one month before last month's start to the day
                // before last month's start.
                return DateRange.fromExactDates(DateUtils.addMonths(DateUtils.getLastMonthStart(), -1),
                    DateUtils.addDays(DateUtils.getLastMonthStart(), -1));
            case LAST_BUSINESS_WEEK:
                return DateRange.fromExactDates(
                    DateUtils.getBusinessWeekBeforeLastStart(),
                    DateUtils.getBusinessWeekBeforeLastEnd());
            case ALL_TIME:
                return fromPreset(DateRangeType.ALL_TIME);
            default:
                return new DateRange(DateRangeType.CUSTOM_DATE,
                    getDuration().subtractFrom(getInclusiveStart()),
                    getExclusiveStart());
        }
    }

    @Override
    public int hashCode() {
        int result;
        // Mixes the same three fields that equals compares, so equal ranges hash equally.
        result = mInclusiveStart.hashCode();
        result = 31 * result + mInclusiveEnd.hashCode();
        result = 31 * result + mDateRangeType.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses the default locale's date format, so the text varies by device.
        final DateFormat df = DateFormat.getDateInstance();
        return "{DateRange from " + df.format(mInclusiveStart)
            + " to " + df.format(mInclusiveEnd)
            + ", type " + mDateRangeType + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor's read order.
        dest.writeSerializable(mDateRangeType);
        dest.writeLong(mInclusiveStart.getTime());
        dest.writeLong(mInclusiveEnd.getTime());
    }
}
