/*
 * Sectioned report settings with no grouping step: the inner SimpleReportSettings always uses
 * SELECTED_RANGE grouping, and the Builder has no way to change it. Defaults are overall target,
 * default date range, empty metrics, CAMPAIGN section and VAT off. build hands the section to
 * SectionedReportSettings and the rest to SimpleReportSettings.
 */
package ru.yandex.direct.loaders.impl.statistic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;

public class ListReportSettings extends SectionedReportSettings<SimpleReportSettings> {

    public static class Builder {
        @NonNull
        private ReportTargetInfo mReportTargetInfo = ReportTargetInfo.overall();
        @NonNull
        private DateRange mDateRange = DateRange.DEFAULT;
        private boolean mIncludeVat;
        @NonNull
        private List<Metrics> mMetrics = Collections.emptyList();
        @NonNull
        private Section mSection = Section.CAMPAIGN;

        @NonNull
        public ListReportSettings build() {
            return new ListReportSettings(this);
        }

        @NonNull
        public Builder setDateRange(@NonNull final DateRange dateRange) {
            mDateRange = dateRange;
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
        public Builder setReportTargetInfo(@NonNull final ReportTargetInfo reportTarget) {
            this.mReportTargetInfo = reportTarget;
            return this;
        }

        public Builder setSection(@NonNull final Section section) {
            mSection = section;
            return this;
        }
    }


    private ListReportSettings(@NonNull final Builder builder) {
        // Grouping is fixed here rather than taken from the Builder, so every list report covers
        // the selected range as a whole.
        super(builder.mSection, new SimpleReportSettings.Builder().setDateRange(builder.mDateRange).
                setGrouping(Grouping.SELECTED_RANGE).
                setIncludeVat(builder.mIncludeVat).setMetrics(builder.mMetrics).
                setReportTargetInfo(builder.mReportTargetInfo).build());
    }

}
