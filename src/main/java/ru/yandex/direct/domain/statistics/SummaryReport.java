/*
 * Holds a statistics report for one date range: summary rows for the current and previous periods,
 * a list of detailed rows tagged with timestamps, and the grouping used to slice the range. Growth
 * compares the two summary rows. getDetailedReport lines the detailed rows up against the
 * timestamps that the grouping cuts from the range, leaving gaps as nulls. Metrics, range, VAT
 * flag, timestamp and currency live in BaseReport, which is parcelled first and restored first.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.loaders.impl.statistic.GroupedReportSettings;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Utils;

/**
 * Отчет с аккуратно записанными и проиндексированными данными.
 */
public class SummaryReport extends BaseReport<SummaryReport> implements Parcelable {

    public static final Parcelable.Creator<SummaryReport>
            CREATOR = new Parcelable.Creator<SummaryReport>() {
        @Override
        @NonNull
        public SummaryReport createFromParcel(final Parcel in) {
            return new SummaryReport(in);
        }

        @Override
        @NonNull
        public SummaryReport[] newArray(final int size) {
            return new SummaryReport[size];
        }
    };

    @NonNull
    private final ReportRow previousPeriodSummary;

    /**
     * The only part changed after construction: updateCurrentPeriodSummary writes into this row.
     */
    @NonNull
    private final ReportRow currentPeriodSummary;

    /**
     * Rows carry their own timestamps and need not cover every slot of the range; slots with no
     * matching row come out as null in getDetailedReport(metric).
     */
    @NonNull
    private final List<ReportRow> detailedReport;

    @NonNull
    private final Grouping grouping;

    private SummaryReport(@NonNull final ReportRow previousPeriodSummary, @NonNull final ReportRow currentPeriodSummary,
                          @NonNull final List<ReportRow> detailedReport, @NonNull final DateRange dateRange,
                          @NonNull final Grouping grouping,
                          @NonNull final List<Metrics> metrics, @NonNull final Date timestamp,
                          final boolean containVat, @NonNull final Currency currency) {
        super(metrics, dateRange, containVat, timestamp, currency);
        this.previousPeriodSummary = previousPeriodSummary;
        this.currentPeriodSummary = currentPeriodSummary;
        this.detailedReport = detailedReport;
        this.grouping = grouping;
    }

    @NonNull
    public static SummaryReport createEmpty(@NonNull final DateRange dateRange,
                                            @NonNull final List<Metrics> metrics,
                                            final boolean isVatIncluded,
                                            @NonNull final Currency currency) {
        // An empty report still gets a grouping and a timestamp: the best grouping for the range
        // and the moment of creation. The detailed list is Collections.emptyList, which cannot be
        // added to.
        return new SummaryReport(
                ReportRow.empty(), ReportRow.empty(),
                Collections.<ReportRow>emptyList(),
                dateRange, Grouping.getBestGroupingForDateRange(dateRange),
                metrics, new Date(), isVatIncluded, currency
        );
    }

    /**
     * Возвращает прирост/спад между периодами.
     *
     * @param first  первое значение для расчета прироста
     * @param second второе значение для расчета прироста
     * @return прирост между периодами в долях. Для перевода в проценты нужно умножить на 100.
     */
    private static double getGrowth(double first, double second) {
        // Relative change when the base is clearly non-zero: first 200, second 250 gives 0.25, and
        // first -200, second -100 gives 0.5 because the base is taken as an absolute value. Near
        // zero the plain difference is returned to avoid dividing by zero, so first 0, second 3
        // gives 3.0.
        if (Math.abs(first) > 1e-5) {
            return (second - first) / Math.abs(first);
        } else {
            return second - first;
        }
    }

    @Nullable
    public Number getCurrentPeriodSummary(@NonNull final ReportMetricsColumn<?> metric) {
        return currentPeriodSummary.get(metric);
    }

    /**
     * Возвращает значения указанной метрики для каждой временной отметки отчета.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends Number> List<T> getDetailedReport(@NonNull final ReportMetricsColumn<T> metric) {
        // Rows are indexed by epoch milliseconds to match the Date slots by value. A later row
        // with the same millisecond replaces an earlier one, and a row without a timestamp goes
        // under a null key that no slot lookup uses.
        final Map<Long, ReportRow> reportRowMap = new ArrayMap<>(detailedReport.size());
        for (ReportRow reportRow : detailedReport) {
            final Date timestamp = reportRow.getTimestamp();
            reportRowMap.put(timestamp == null ? null : timestamp.getTime(), reportRow);
        }
        // The result has one entry per slot from getTimestamps, in slot order, with null where no
        // row matches or the row lacks the metric; the cast to T is unchecked.
        return CollectionUtils.map(getTimestamps(), date -> (T) getMetricAt(reportRowMap, metric, date));
    }

    /**
     * @return <b>true,</b> если детализированный отчет соответствует указанным настройкам статистики,
     * <b>false</b> в противном случае.
     */
    @Override
    public boolean isMatchWithSettings(@NonNull StatisticsLocalSettings statisticsLocalSettings) {
        // Only the grouping is compared. SELECTED_RANGE is first replaced by the best grouping for
        // the range, so it matches a report built with that best grouping.
        Grouping groupingForDateRange = statisticsLocalSettings.getGroupingForDateRange(getDateRange());
        if (Grouping.SELECTED_RANGE.equals(groupingForDateRange)) {
            // Special case for SELECTED_RANGE grouping
            groupingForDateRange = Grouping.getBestGroupingForDateRange(getDateRange());
        }
        return Utils.equals(grouping, groupingForDateRange);
    }

    /**
     * Обновляет суммарную информацию по отчету.
     */
    public void updateCurrentPeriodSummary(@NonNull final ReportRow row) {
        for (ReportMetricsColumn column : row) {
            final Number value = row.get(column);
            // Null values are skipped, so a partial row overwrites only the metrics it carries and
            // leaves the others as they were.
            if (value != null) {
                currentPeriodSummary.put(column, value);
            }
        }
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Write order must match the Parcel constructor: base fields, detailed rows, current
        // summary, previous summary, grouping name.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(detailedReport);
        dest.writeParcelable(currentPeriodSummary, flags);
        dest.writeParcelable(previousPeriodSummary, flags);
        dest.writeString(grouping.name());
    }

    /**
     * @return показатель прироста указанной метрики, выраженный в долях. Если нужны проценты, то можно умножить на 100%.
     */
    public double getGrowth(@NonNull final ReportMetricsColumn<?> metric) {
        // Throws when either summary lacks the metric, instead of returning a default value.
        if (!isAbleToCalculatePeriodGrowth(metric)) {
            throw new UnsupportedOperationException(
                    "There is not enough data in report to calculate growth."
                            + "Use `isAbleToCalculatePeriodGrowth()` to check, whether growth may be calculated.");
        }
        return getGrowth(previousPeriodSummary.get(metric).doubleValue(), currentPeriodSummary.get(metric).doubleValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public SummaryReport retainMetrics(@NonNull final List<Metrics> metrics) {
        // The new report shares this report's summary rows and detailed list by reference, so
        // later updates to the current summary show in both reports.
        if (!containsMetricsInAnyOrder(metrics)) {
            throw new IllegalArgumentException("Expected the same metrics as metrics in this report.");
        }
        return new SummaryReport(previousPeriodSummary, currentPeriodSummary, detailedReport, getDateRange(), getGrouping(),
                metrics, getTimestamp(), isContainVat(), getCurrency());
    }

    /**
     * Отчет с насыщенными значениями.
     */
    public SummaryReport(@NonNull final ReportRow previousPeriodSummary, @NonNull final ReportRow currentPeriodSummary,
                         @NonNull final List<ReportRow> detailedReport, @NonNull final GroupedReportSettings groupedReportSettings,
                         @NonNull Date timestamp, @NonNull Currency currency) {
        this(previousPeriodSummary, currentPeriodSummary, detailedReport, groupedReportSettings.getDateRange(),
                groupedReportSettings.getGrouping(), groupedReportSettings.getMetrics(), timestamp, groupedReportSettings.isVatIncluded(), currency);
    }

    /**
     * Возвращает массив результатов. Все результаты обязательно существуют только по оси времени.
     *
     * @return массив с результатами
     */
    @NonNull
    public List<ReportRow> getDetailedReport() {
        // Returns the internal list itself, not a copy.
        return detailedReport;
    }

    private SummaryReport(@NonNull final Parcel in) {
        super(in);
        detailedReport = new ArrayList<>();
        in.readTypedList(detailedReport, ReportRow.CREATOR);
        currentPeriodSummary = in.readParcelable(getClass().getClassLoader());
        previousPeriodSummary = in.readParcelable(getClass().getClassLoader());
        grouping = Grouping.valueOf(in.readString());
    }

    @Nullable
    public static Number getMetricAt(final Map map, final ReportMetricsColumn column, final Date date) {
        // date must be non-null. The map must be keyed by epoch milliseconds, as built in
        // getDetailedReport(metric).
        final ReportRow reportRow = (ReportRow) map.get(date.getTime());
        return reportRow == null ? null : reportRow.get(column);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public Grouping getGrouping() {
        return grouping;
    }

    @NonNull
    public ReportRow getPreviousPeriodSummary() {
        return previousPeriodSummary;
    }

    @NonNull
    public List<Date> getTimestamps() {
        // Recomputed on every call from the grouping and date range.
        return getGrouping().sliceUp(getDateRange());
    }

    public boolean isAbleToCalculatePeriodGrowth(@NonNull final ReportMetricsColumn<?> metric) {
        return previousPeriodSummary.get(metric) != null && currentPeriodSummary.get(metric) != null;
    }

    public boolean isEmpty() {
        // Only the detailed rows count, so a report with summary values but no detailed rows is
        // still empty.
        return detailedReport.isEmpty();
    }
}
