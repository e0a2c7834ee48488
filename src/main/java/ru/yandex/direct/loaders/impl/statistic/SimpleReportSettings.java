/*
 * Holds the immutable parameters of an ungrouped statistics report: the target, the date range,
 * the metrics and the VAT flag. Instances come from the nested Builder, which starts either from
 * defaults or, through newBuilder, from an existing instance so that a caller can copy it with
 * changes. Report columns are derived from the metrics. The object travels as a Parcelable, so
 * writeToParcel and the private Parcel constructor share one field order.
 */
package ru.yandex.direct.loaders.impl.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn;

/**
 * Параметры, по которым выполняется не сгруппированный отчёт. В некоторых местах используется как запрос,
 * чтобы затем скопировать, добавив дополнительные параметры
 */
public class SimpleReportSettings implements Parcelable, ReportSettings {

    public static final Parcelable.Creator<SimpleReportSettings> CREATOR = new Parcelable.Creator
            <SimpleReportSettings>() {
        @Override
        public SimpleReportSettings createFromParcel(Parcel in) {
            return new SimpleReportSettings(in);
        }

        @Override
        public SimpleReportSettings[] newArray(int size) {
            return new SimpleReportSettings[size];
        }
    };

    @NonNull
    private final ReportTargetInfo mReportTargetInfo;

    @NonNull
    private final DateRange mDateRange;

    @NonNull
    private final List<Metrics> mMetrics;

    private final boolean mIncludeVat;

    /**
     * Maps each metric to its column in list order, so two metrics give two columns and an empty
     * metric list gives an empty result.
     */
    @NonNull
    private List<ReportMetricsColumn> getMetricColumns() {
        List<ReportMetricsColumn> metricColumns = new ArrayList<>(mMetrics.size());
        for (Metrics metrics : mMetrics) {
            metricColumns.add(metrics.getColumn());
        }
        return metricColumns;
    }

    /**
     * Copies the target, VAT flag, date range and metrics into a fresh builder, but not the
     * grouping, so setGrouping must be called before build or the constructor throws.
     */
    @NonNull
    public Builder newBuilder() {
        return new Builder()
                .setReportTargetInfo(mReportTargetInfo)
                .setIncludeVat(mIncludeVat)
                .setDateRange(mDateRange)
                .setMetrics(mMetrics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Получить временной диапазон статистики.
     *
     * @return {@link DateRange}, определящий ограничение по времени для запроса статистики.
     */
    @Override
    @NonNull
    public DateRange getDateRange() {
        return mDateRange;
    }

    @Override
    @NonNull
    public List<Metrics> getMetrics() {
        return mMetrics;
    }

    @Override
    @NonNull
    public List<ReportColumn> getReportColumns() {
        // Wraps the columns in a new list on every call, so a caller may append to the returned
        // list without changing this object.
        return new ArrayList<ReportColumn>(getMetricColumns());
    }

    @Override
    @NonNull
    public ReportTargetInfo getTarget() {
        return mReportTargetInfo;
    }

    @Override
    public boolean isVatIncluded() {
        return mIncludeVat;
    }

    /**
     * Writes the target, date range, metric list and VAT flag in this order, and the Parcel
     * constructor reads them back in the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mReportTargetInfo, flags);
        dest.writeParcelable(mDateRange, flags);
        dest.writeList(mMetrics);
        // The flag goes out as a one-element array, which the reader matches with an array of
        // length one.
        dest.writeBooleanArray(new boolean[]{mIncludeVat});
    }

    /**
     * Throws IllegalStateException if the builder has no date range or no grouping. The metrics,
     * VAT flag and target are taken by reference exactly as the builder holds them.
     */
    public SimpleReportSettings(@NonNull Builder builder) {
        if (builder.mDateRange == null) {
            throw new IllegalStateException("builder.mDateRange = null");
        }
        mDateRange = builder.mDateRange;

        if (builder.mGrouping == null) {
            throw new IllegalStateException("builder.mGrouping = null");
        }

        mMetrics = builder.mMetrics;
        mIncludeVat = builder.mIncludeVat;
        mReportTargetInfo = builder.mReportTargetInfo;
    }

    private SimpleReportSettings(@NonNull Parcel in) {
        mReportTargetInfo = in.readParcelable(getClass().getClassLoader());
        mDateRange = in.readParcelable(getClass().getClassLoader());
        mMetrics = new ArrayList<>();
        // Fills a new ArrayList, so after unparcelling the metric list is always mutable.
        in.readList(mMetrics, getClass().getClassLoader());

        boolean[] bReadArray = new boolean[1];
        in.readBooleanArray(bReadArray);
        mIncludeVat = bReadArray[0];
    }

    public static class Builder {

        /**
         * By default the target is overall, the metric list is empty and VAT is excluded. The date
         * range and grouping start unset and must be supplied.
         */
        @NonNull
        private ReportTargetInfo mReportTargetInfo = ReportTargetInfo.overall();

        @Nullable
        private DateRange mDateRange;

        @Nullable
        private Grouping mGrouping;

        @NonNull
        private List<Metrics> mMetrics = Collections.emptyList();

        private boolean mIncludeVat;

        @NonNull
        public SimpleReportSettings build() {
            return new SimpleReportSettings(this);
        }

        @NonNull
        public Builder setDateRange(@NonNull DateRange dateRange) {
            mDateRange = dateRange;
            return this;
        }

        @NonNull
        public Builder setGrouping(@NonNull Grouping grouping) {
            mGrouping = grouping;
            return this;
        }

        @NonNull
        public Builder setIncludeVat(boolean includeVat) {
            mIncludeVat = includeVat;
            return this;
        }

        /**
         * A null argument is stored as an empty list, so the built settings never hold null
         * metrics.
         */
        @NonNull
        public Builder setMetrics(@Nullable List<Metrics> metrics) {
            mMetrics = metrics == null ? Collections.<Metrics>emptyList() : metrics;
            return this;
        }

        @NonNull
        public Builder setReportTargetInfo(@NonNull ReportTargetInfo reportTargetInfo) {
            mReportTargetInfo = reportTargetInfo;
            return this;
        }
    }
}
