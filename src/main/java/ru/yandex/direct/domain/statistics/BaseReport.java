/*
 * Shared state of a statistics report: the metric list, the date range, a creation timestamp,
 * whether amounts include VAT, and the currency. Subclasses parcel themselves by calling
 * writeToParcel first and then writing their own fields, and they restore through the Parcel
 * constructor in that same order. The metric helpers compare this report's list with a requested
 * one, and retainMetrics lets each subclass return a copy narrowed to that list.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;

public abstract class BaseReport<T extends BaseReport> {
    // Indexes of metrics in this array should be the same as in requested metrics array.
    @NonNull
    private final List<Metrics> mMetrics;

    @NonNull
    private final DateRange mDateRange;

    @NonNull
    private final Date mTimestamp;

    private final boolean mIsContainVat;

    @NonNull
    private final Currency mCurrency;

    public BaseReport(@NonNull List<Metrics> metrics,
                      @NonNull DateRange dateRange,
                      boolean isContainVat,
                      @NonNull Date timestamp,
                      @NonNull Currency currency) {
        mMetrics = metrics;
        mDateRange = dateRange;
        mIsContainVat = isContainVat;
        mTimestamp = timestamp;
        mCurrency = currency;
    }

    void writeToParcel(@NonNull Parcel dest, int flags) {
        // Parcel order is metrics, date range, timestamp in epoch millis, VAT flag, then currency
        // code; the Parcel constructor reads back in exactly this order.
        dest.writeList(mMetrics);
        dest.writeParcelable(mDateRange, flags);
        dest.writeLong(mTimestamp.getTime());
        // The flag is stored as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        dest.writeByte((byte) (mIsContainVat ? 1 : 0));
        dest.writeString(mCurrency.getCode());
    }

    public BaseReport(@NonNull Parcel in) {
        // readList appends into an existing list, so the empty list has to be created first.
        mMetrics = new ArrayList<>();
        in.readList(mMetrics, getClass().getClassLoader());
        mDateRange = in.readParcelable(getClass().getClassLoader());
        mTimestamp = new Date(in.readLong());
        mIsContainVat = in.readByte() != 0;
        // The currency is rebuilt from the code string written by getCode in writeToParcel.
        mCurrency = Currency.from(in.readString());
    }

    @NonNull
    public Currency getCurrency() {
        return mCurrency;
    }

    @NonNull
    public DateRange getDateRange() {
        return mDateRange;
    }

    @NonNull
    public List<Metrics> getMetrics() {
        return mMetrics;
    }

    @NonNull
    public Date getTimestamp() {
        return mTimestamp;
    }

    public boolean isContainVat() {
        return mIsContainVat;
    }

    public boolean containsMetricsInAnyOrder(@NonNull List<Metrics> otherMetrics) {
        // Ignores order and duplicates: a report with [A, B] contains [B] and also [B, A].
        return mMetrics.containsAll(otherMetrics);
    }

    public boolean exactlyHasMetrics(@NonNull List<Metrics> otherMetrics) {
        // Order matters here: [A, B] does not exactly match [B, A].
        return mMetrics.equals(otherMetrics);
    }

    public boolean isMatchWithSettings(@NonNull StatisticsLocalSettings settings) {
        // The base report accepts any settings; FullReport narrows this by grouping and section.
        return true;
    }

    @NonNull
    public abstract T retainMetrics(@NonNull List<Metrics> metrics);
}
