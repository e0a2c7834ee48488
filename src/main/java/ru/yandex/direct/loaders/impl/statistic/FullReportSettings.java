/*
 * Holds report settings for one section, with grouped settings inside. The Builder starts from
 * defaults: overall target, default date range, SELECTED_RANGE grouping, empty metrics, CAMPAIGN
 * section and VAT off. build passes the section to SectionedReportSettings and wraps the remaining
 * fields in a GroupedReportSettings. newBuilder copies the current values back into a Builder, so
 * a caller can change one field and build a new instance without touching this one.
 */
package ru.yandex.direct.loaders.impl.statistic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;

/**
 * The type parameter makes the inherited base settings a GroupedReportSettings, which is why
 * grouping can be read from them.
 */
public class FullReportSettings extends SectionedReportSettings<GroupedReportSettings> {

    public static class Builder {
        private boolean mIncludeVat;
        @NonNull
        private ReportTargetInfo mReportTargetInfo = ReportTargetInfo.overall();
        @NonNull
        private DateRange mDateRange = DateRange.DEFAULT;
        @NonNull
        private Grouping mGrouping = Grouping.SELECTED_RANGE;
        @NonNull
        private List<Metrics> mMetrics = Collections.emptyList();
        @NonNull
        private Section mSection = Section.CAMPAIGN;

        @NonNull
        public FullReportSettings build() {
            return new FullReportSettings(this);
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
        public Builder setMetrics(@NonNull final List<Metrics> metrics) {
            mMetrics = metrics;
            return this;
        }

        @NonNull
        public Builder setReportTargetInfo(@NonNull final ReportTargetInfo reportTargetInfo) {
            mReportTargetInfo = reportTargetInfo;
            return this;
        }

        public Builder setSection(@NonNull final Section section) {
            mSection = section;
            return this;
        }
    }

    @NonNull
    public Builder newBuilder() {
        return new Builder()
                .setDateRange(getDateRange())
                .setGrouping(getBaseSettings().getGrouping())
                .setIncludeVat(isVatIncluded())
                .setMetrics(getMetrics())
                .setReportTargetInfo(getTarget())
                .setSection(getSection());
    }

    @NonNull
    public Grouping getGrouping() {
        return getBaseSettings().getGrouping();
    }

    private FullReportSettings(@NonNull final Builder builder) {
        // The Builder's non-null defaults satisfy GroupedReportSettings' checks for grouping and
        // date range, unless a caller passed null to a setter.
        super(builder.mSection, new GroupedReportSettings.Builder().
                setDateRange(builder.mDateRange).
                setGrouping(builder.mGrouping).
                setIncludeVat(builder.mIncludeVat).setMetrics(builder.mMetrics).
                setReportTargetInfo(builder.mReportTargetInfo).build());
    }
}
