/*
 * Turns a set of report settings into a custom report request, fetches that report through the
 * held report client on the calling thread, and wraps the result in a parser that works on the
 * computation scheduler. fetch first builds a column index from the requested columns and uses it
 * to choose which fields the request asks for. After the response arrives it builds a second index
 * from the report itself, so the parser maps columns by what the server returned while still
 * getting the originally requested column list.
 */
package ru.yandex.direct.repository.statistics;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.loaders.impl.statistic.ReportFormatException;
import ru.yandex.direct.loaders.impl.statistic.ReportSettings;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.common.YesNo;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.report.request.FieldEnum;
import ru.yandex.direct.web.report.request.ReportDefinition;
import ru.yandex.direct.web.report.request.ReportType;
import ru.yandex.direct.web.report.response.Report;

import io.reactivex.Scheduler;

public class StatisticsRemoteRepository {
    /**
     * The client instance is looked up from this holder on every fetch, so the current instance is
     * used each time rather than one captured at construction.
     */
    @NonNull
    private final ApiInstanceHolder<ReportClient> reportClient;
    /**
     * Not used here directly; it is handed to each RxReportParser this repository creates.
     */
    @NonNull
    private final Scheduler computationScheduler;
    @NonNull
    private final PerfRecorder perfRecorder;

    public StatisticsRemoteRepository(@NonNull ApiInstanceHolder<ReportClient> reportClient,
                                      @NonNull Scheduler computationScheduler,
                                      @NonNull PerfRecorder perfRecorder) {
        this.reportClient = reportClient;
        this.computationScheduler = computationScheduler;
        this.perfRecorder = perfRecorder;
    }

    /**
     * Names the report after the uuid, always excludes discount, and takes VAT from the settings;
     * both ends of the date range are inclusive. The target checks are independent ifs rather than
     * an else chain, so a target that answers true to several of them gets each matching filter.
     */
    @NonNull
    private static ReportDefinition convertReportSettingsToDefinition(@NonNull UUID uuid,
                                                                      @NonNull ReportSettings settings,
                                                                      @NonNull ReportColumnsIndex columnsIndex) {
        ReportDefinition.Builder builder = new ReportDefinition.Builder()
                .name(uuid.toString())
                .type(ReportType.CUSTOM_REPORT)
                .includeDiscount(YesNo.NO)
                .includeVat(settings.isVatIncluded() ? YesNo.YES : YesNo.NO)
                .dateRange(settings.getDateRange().getInclusiveStart(), settings.getDateRange().getInclusiveEnd());

        // Fields are added in the index's iteration order, one builder call per field.
        for (FieldEnum assignableField : columnsIndex) {
            builder.field(assignableField);
        }

        if (settings.getTarget().isCampaign()) {
            builder.filter(FieldEnum.CampaignId, settings.getTarget().getTargetId());
        }
        if (settings.getTarget().isGroup()) {
            builder.filter(FieldEnum.AdGroupId, settings.getTarget().getTargetId());
        }
        if (settings.getTarget().isBanner()) {
            builder.filter(FieldEnum.AdId, settings.getTarget().getTargetId());
        }
        // A phrase target is filtered by two fields: its target id goes into the CampaignId filter
        // and its phrase text into the Keyword filter.
        if (settings.getTarget().isPhrase()) {
            builder.filter(FieldEnum.CampaignId, settings.getTarget().getTargetId());
            builder.filter(FieldEnum.Keyword, settings.getTarget().getPhrase());
        }

        if (settings.getTarget().isAudienceTarget()) {
            builder.filter(FieldEnum.AudienceTargetId, settings.getTarget().getTargetId());
        }

        return builder.build();
    }

    @NonNull
    public ReportParser fetch(@NonNull UUID uuid, @NonNull ReportSettings settings) {
        List<ReportColumn> originalColumns = settings.getReportColumns();
        ReportColumnsIndex assignableFields = new ReportColumnsIndex(originalColumns);

        ReportDefinition reportDefinition = convertReportSettingsToDefinition(uuid, settings, assignableFields);

        Report report = reportClient.getApiInstance().getReport(reportDefinition);

        // Stops with ReportFormatException rather than passing a null report on to the index and
        // parser.
        if (report == null) {
            throw new ReportFormatException("Got null report from server.");
        }

        // Индекс колонок собирается заново по полученному отчету
        ReportColumnsIndex fields = new ReportColumnsIndex(report);
        // The parser gets both column views: originalColumns for what the caller asked for and
        // fields for what the server returned.
        return new RxReportParser(computationScheduler, report, uuid, originalColumns, fields, perfRecorder);
    }
}
