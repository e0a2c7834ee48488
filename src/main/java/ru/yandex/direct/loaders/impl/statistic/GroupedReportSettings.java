/*
 * Combines a SimpleReportSettings (date range, metrics, target, VAT) with a Grouping. Most getters
 * delegate to the inner settings. Construction throws IllegalStateException unless the Builder has
 * both grouping and date range set, while null metrics become an empty list. getReportColumns adds
 * the grouping's column to the inner columns. As a Parcelable it writes the inner settings and
 * then the grouping name, and the private Parcel constructor reads them back in that order.
 */
package ru.yandex.direct.loaders.impl.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.ReportGroupingColumn;

public class GroupedReportSettings implements Parcelable, ReportSettings {

    @NonNull
    private final SimpleReportSettings mSimpleSettings;
    @NonNull
    private final Grouping mGrouping;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Grouping and date range start as null and must be set before build; target, VAT and metrics
     * have defaults.
     */
    public static class Builder {
        @Nullable
        private Grouping mGrouping;
        @Nullable
        private DateRange mDateRange;
        @NonNull
        private ReportTargetInfo mReportTargetInfo = ReportTargetInfo.overall();
        private boolean mIncludeVat;
        @NonNull
        private List<Metrics> mMetrics = Collections.emptyList();

        @NonNull
        public GroupedReportSettings build() {
            return new GroupedReportSettings(this);
        }

        @NonNull
        public Builder setDateRange(@NonNull final DateRange dateRange) {
            mDateRange = dateRange;
            return this;
        }

        @NonNull
        public Builder setGrouping(@NonNull final Grouping grouping) {
            mGrouping = grouping;
            return this;
        }

        @NonNull
        public Builder setIncludeVat(final boolean includeVat) {
            mIncludeVat = includeVat;
            return this;
        }

        @NonNull
        public Builder setMetrics(@Nullable final List<Metrics> metrics) {
            // Null is turned into an empty list, so getMetrics never yields null from settings
            // built here.
            mMetrics = metrics == null ? Collections.<Metrics>emptyList() : metrics;
            return this;
        }

        @NonNull
        public Builder setReportTargetInfo(@NonNull final ReportTargetInfo reportTarget) {
            this.mReportTargetInfo = reportTarget;
            return this;
        }
    }

    @NonNull
    public Builder newBuilder() {
        return new Builder()
                .setReportTargetInfo(mSimpleSettings.getTarget())
                .setIncludeVat(mSimpleSettings.isVatIncluded())
                .setDateRange(mSimpleSettings.getDateRange())
                .setGrouping(mGrouping)
                .setMetrics(mSimpleSettings.getMetrics());
    }

    @Override
    @NonNull
    public DateRange getDateRange() {
        return mSimpleSettings.getDateRange();
    }

    @NonNull
    @Override
    public List<Metrics> getMetrics() {
        return mSimpleSettings.getMetrics();
    }

    @Override
    @NonNull
    public ReportTargetInfo getTarget() {
        return mSimpleSettings.getTarget();
    }

    @Override
    public boolean isVatIncluded() {
        return mSimpleSettings.isVatIncluded();
    }

    @NonNull
    public Grouping getGrouping() {
        return mGrouping;
    }

    public GroupedReportSettings(@NonNull final Builder builder) {
        // Both checks run before any field is set, so a failed build leaves no partly filled
        // object.
        if (builder.mGrouping == null) {
            throw new IllegalStateException("builder.mGrouping == null");
        }

        if (builder.mDateRange == null) {
            throw new IllegalStateException("builder.mDateRange == null");
        }

        mGrouping = builder.mGrouping;
        // The grouping is given to the inner settings too, so both layers share the same value.
        mSimpleSettings = new SimpleReportSettings.Builder().
                setDateRange(builder.mDateRange).
                setGrouping(builder.mGrouping).
                setIncludeVat(builder.mIncludeVat).
                setMetrics(builder.mMetrics).
                setReportTargetInfo(builder.mReportTargetInfo).build();
    }

    @NonNull
    @Override
    public List<ReportColumn> getReportColumns() {
        // The grouping column is appended to the list the inner settings return, so that list must
        // accept add. With inner columns [A, B] and a grouping column G, the result is [A, B, G].
        // A null grouping column leaves [A, B].
        final List<ReportColumn> columns = mSimpleSettings.getReportColumns();
        final ReportGroupingColumn groupingColumn = mGrouping.getColumn();
        if (groupingColumn != null) {
            columns.add(groupingColumn);
        }
        return columns;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(mSimpleSettings, flags);
        dest.writeString(mGrouping.name());
    }

    private GroupedReportSettings(@NonNull final Parcel in) {
        // This class's loader is used to find the class of the nested parcelable.
        mSimpleSettings = in.readParcelable(getClass().getClassLoader());
        // The name comes from name() when written, so valueOf gets the same constant back. An
        // unknown string would make valueOf throw IllegalArgumentException.
        mGrouping = Grouping.valueOf(in.readString());
    }

    public static final Creator<GroupedReportSettings> CREATOR = new Creator<GroupedReportSettings>() {
        @Override
        public GroupedReportSettings createFromParcel(final Parcel source) {
            return new GroupedReportSettings(source);
        }

        @Override
        public GroupedReportSettings[] newArray(final int size) {
            return new GroupedReportSettings[size];
        }
    };
}
