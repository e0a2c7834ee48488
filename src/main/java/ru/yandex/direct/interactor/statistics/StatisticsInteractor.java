/*
 * Loads statistics reports for the current client, either from local storage or from the remote
 * service, and keeps the stored rows in step with the report that is bound to each key. Full
 * reports are fetched, parsed and inserted chunk by chunk. Rows of each full report are then
 * aggregated and read back in the requested sort order. List reports collect their parsed chunks
 * while inserting them. Summary reports zip a previous-period summary, a current-period summary
 * and the grouped rows. Remote fetches run on the network scheduler, parsing on the computation
 * scheduler and database work on the io scheduler. The "IfAbsent" methods try storage first and
 * fall back to the matching forced fetch.
 */
package ru.yandex.direct.interactor.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.domain.statistics.BaseReport;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.loaders.impl.statistic.FullReportSettings;
import ru.yandex.direct.loaders.impl.statistic.GroupedReportSettings;
import ru.yandex.direct.loaders.impl.statistic.ListReportSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.statistics.ReportLocalRepository;
import ru.yandex.direct.repository.statistics.ReportParser;
import ru.yandex.direct.repository.statistics.StatisticsLocalRepository;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Utils;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatMapIterableObservable;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

public class StatisticsInteractor {

    /**
     * Result of doAggregateRowsWithSameSection: source rows to remove and merged rows to add. The
     * getters expose the mutable lists themselves, which the aggregation loop fills in place. As
     * an inner class it needs an enclosing StatisticsInteractor instance.
     */
    public class AggregationResult {
        @NonNull
        private final List<ReportRow> mRowsToDelete;
        @NonNull
        private final List<ReportRow> mRowsToInsert;

        public AggregationResult(@NonNull List<ReportRow> rowsToDelete, @NonNull List<ReportRow> rowsToInsert) {
            mRowsToDelete = rowsToDelete;
            mRowsToInsert = rowsToInsert;
        }

        @NonNull
        public List<ReportRow> getRowsToDelete() {
            return mRowsToDelete;
        }

        @NonNull
        public List<ReportRow> getRowsToInsert() {
            return mRowsToInsert;
        }
    }


    @NonNull
    private final StatisticsLocalRepository mLocalRepo;
    @NonNull
    private final StatisticsRemoteRepository mRemoteRepo;
    @NonNull
    protected final PerfRecorder perfRecorder;
    @NonNull
    private final ReportLocalRepository mReportRepo;

    /**
     * The three schedulers split remote fetching, database access and parsing; the pipelines below
     * move work between them with subscribeOn and observeOn.
     */
    @NonNull
    private final Scheduler mIoScheduler;
    @NonNull
    private final Scheduler mNetworkScheduler;
    @NonNull
    private final Scheduler mComputationScheduler;

    @NonNull
    private final StatisticsSettingsInteractor mSettingsInteractor;
    @NonNull
    private final CurrentClientInteractor mCurrentClientInteractor;

    public StatisticsInteractor(@NonNull PerfRecorder perfRecorder,
            @NonNull StatisticsLocalRepository localRepository,
            @NonNull StatisticsRemoteRepository remoteRepository,
            @NonNull ReportLocalRepository reportRepository,
            @NonNull Scheduler ioScheduler,
            @NonNull Scheduler networkScheduler,
            @NonNull Scheduler computationScheduler,
            @NonNull CurrentClientInteractor currentClientInteractor,
            @NonNull StatisticsSettingsInteractor settingsInteractor) {

        mCurrentClientInteractor = currentClientInteractor;
        mComputationScheduler = computationScheduler;
        mSettingsInteractor = settingsInteractor;
        mNetworkScheduler = networkScheduler;
        this.perfRecorder = perfRecorder;
        mIoScheduler = ioScheduler;
        mRemoteRepo = remoteRepository;
        mReportRepo = reportRepository;
        mLocalRepo = localRepository;
    }

    /**
     * Reads back every row already stored for the report, sorted by its section (CAMPAIGN when
     * none is set), and writes the aggregation result back. Deletions happen before insertions.
     */
    private void aggregateRowsWithSameSection(@NonNull final UUID reportUuid, @Nullable Section section, @NonNull final ReportTarget target) {
        // The aggregator walks rows in sequence, so this sort order decides which rows end up next
        // to each other.
        final StatisticsSortOrder sortOrder = StatisticsSortOrder.bySectionCriteria((section == null) ? Section.CAMPAIGN : section, false);

        final AggregationResult result = doAggregateRowsWithSameSection(
                mLocalRepo.selectForFullReport(reportUuid, sortOrder, target).getData());
        // Skips the database call when nothing was merged.
        if (result.getRowsToDelete().size() > 0) {
            mLocalRepo.deleteRows(result.getRowsToDelete());
        }

        if (result.getRowsToInsert().size() > 0) {
            mLocalRepo.insert(result.getRowsToInsert());
        }
    }

    /**
     * Makes the replacement the current report for the key. The repository returns the report it
     * displaced, and that report's rows are removed by UUID so rows of superseded reports do not
     * stay in storage.
     */
    private void bindReport(@NonNull ReportKey currentKey, @NonNull FullReport replacementReport) {
        final FullReport previousReport = mReportRepo.bind(currentKey, replacementReport);

        if (previousReport != null) {
            mLocalRepo.deleteByUuid(previousReport.getUuid());
        }
    }

    /**
     * The random UUID becomes both the report identity and the query id under which its rows are
     * fetched and stored. The timestamp is set to now, and the grouping is always SELECTED_RANGE.
     */
    @NonNull
    private ListReport buildListReport(@NonNull ListReportSettings settings) {
        return new ListReport(UUID.randomUUID(),
                settings.getMetrics(),
                settings.getDateRange(),
                settings.isVatIncluded(),
                new Date(),
                mCurrentClientInteractor.getCurrency(),
                Grouping.SELECTED_RANGE,
                settings.getSection());
    }

    /**
     * Times the remote fetch under a metric keyed by the target kind. The finally block ends the
     * metric even when fetch throws.
     */
    @NonNull
    private ReportParser doFetchReportRows(@NonNull FullReportSettings settings, @NonNull UUID queryId) {
        final PerfMetric metric = PerfMetric.NETWORK.loading(settings.getTarget().getKind());
        try {
            perfRecorder.begin(metric);
            return mRemoteRepo.fetch(queryId, settings);
        } finally {
            perfRecorder.end(metric);
        }
    }

    /**
     * Fetches on the network scheduler, then parseAsync emits rows in chunks. The returned Single
     * emits the accumulated list only after the last chunk. An error at any point fails the
     * Single, and chunks already inserted remain stored.
     */
    @NonNull
    private Single<List<ReportRow>> fetchAndPrepareReportRows(@NonNull final UUID queryId, @NonNull final ListReportSettings settings) {
        final Single<ListReportSettings> source = Single.just(settings)
                .subscribeOn(mNetworkScheduler);
        // Each parsed chunk is stored locally and collected into the resulting list
        return new SingleFlatMapObservable<ListReportSettings, List<ReportRow>>(source,
                reportSettings -> mRemoteRepo.fetch(queryId, reportSettings).parseAsync())
                .observeOn(mIoScheduler)
                .collectInto(new ArrayList<>(), (list, rows) -> {
                    // Insertion runs on the io scheduler because of the preceding observeOn.
                    mLocalRepo.insert(rows);
                    list.addAll(rows);
                });
    }

    /**
     * Builds the report on io first, so the same UUID used to fetch and store rows is the one
     * getListReportFromDb later selects by.
     */
    @NonNull
    private Single<ListReport> fetchListReport(@NonNull final ListReportSettings settings) {
        //@formatter:off
        final Single<ListReport> report = Single.just(settings)
                .subscribeOn(mIoScheduler)
                .map(this::buildListReport);
        // The report object is created before its rows exist; setData fills it once every chunk
        // has been collected.
        return new SingleFlatMap<>(report, listReport -> fetchAndPrepareReportRows(listReport.getUuid(), settings).map(list -> {
                    listReport.setData(list);
                    return listReport;
                }));
        //@formatter:on
    }

    /**
     * The date range is read once and used for both the range and the grouping, so the two cannot
     * disagree if settings change mid-build.
     */
    @NonNull
    private FullReportSettings getFullReportSettings(@NonNull StatisticsLocalSettings localSettings, @NonNull ReportTargetInfo targetInfo) {
        final DateRange dateRange = mSettingsInteractor.getDateRange();
        return new FullReportSettings.Builder().setDateRange(dateRange)
                .setGrouping(localSettings.getGroupingForDateRange(dateRange))
                .setIncludeVat(mSettingsInteractor.isVatEnabled())
                .setMetrics(mSettingsInteractor.getMetrics())
                .setSection(localSettings.getSection())
                .setReportTargetInfo(targetInfo)
                .build();
    }

    /**
     * MaybeFromCallable completes empty when the repository returns null, so a missing report
     * yields an empty Maybe rather than an error. Rows are attached on the io scheduler.
     */
    @NonNull
    private Maybe<ListReport> getListReportFromDb(@NonNull final ReportKey key) {
        //@formatter:off
        final Maybe<ListReport> reportFromDb = new MaybeFromCallable<ListReport>(() -> mReportRepo.selectLatestListReport(key))
                .subscribeOn(mIoScheduler);
        return new MaybeMap<>(reportFromDb, (ListReport report) -> {
                    report.setData(mLocalRepo.selectForListReport(report.getUuid()));
                    return report;
                });
        //@formatter:on
    }

    /**
     * An overall target requests every metric known to MetricsInfo; any other target requests only
     * the metrics selected in settings.
     */
    @NonNull
    private ListReportSettings getListReportSettings(@NonNull ReportTargetInfo targetInfo, @NonNull Section section) {
        return new ListReportSettings.Builder()
                .setIncludeVat(mSettingsInteractor.isVatEnabled())
                .setDateRange(mSettingsInteractor.getDateRange())
                .setMetrics(targetInfo.isOverall() ? CollectionUtils.map(MetricsInfo.getAllMetrics(), MetricsInfo::getMetric) : mSettingsInteractor.getMetrics())
                .setReportTargetInfo(targetInfo)
                .setSection(section)
                .build();
    }

    /**
     * Same settings with only the date range moved to the preceding period.
     */
    @NonNull
    private Maybe<ReportRow> getPreviousPeriodSummary(@NonNull UUID queryId, @NonNull GroupedReportSettings settings) {
        return getSummary(queryId, settings.newBuilder().setDateRange(settings.getDateRange().getPrevious()).build());
    }

    /**
     * Fetch runs on the network scheduler and the whole response is parsed synchronously on the
     * computation scheduler. A null parser from fetch makes the Maybe complete empty.
     */
    @NonNull
    private Maybe<List<ReportRow>> getReport(@NonNull UUID queryId, @NonNull ReportSettings settings) {
        final Maybe<ReportParser> parser = new MaybeFromCallable<ReportParser>(() -> mRemoteRepo.fetch(queryId, settings))
                .subscribeOn(mNetworkScheduler).observeOn(mComputationScheduler);
        return new MaybeMap<>(parser, ReportParser::parse);
    }

    /**
     * Forcing SELECTED_RANGE grouping asks for totals over the whole range, and the first row is
     * taken as the summary.
     */
    @NonNull
    private Maybe<ReportRow> getSummary(@NonNull UUID queryId, @NonNull GroupedReportSettings settings) {
        //@formatter:off
        final Maybe<List<ReportRow>> report = getReport(queryId, settings.newBuilder().setGrouping(Grouping.SELECTED_RANGE).build());
        // Filtering out an empty list turns it into an empty Maybe, so list.get(0) never runs on
        // an empty list. For example, [] ends as new ReportRow(queryId), while [r1, r2] gives r1.
        final Maybe<List<ReportRow>> nonEmptyReport = new MaybeFilter<>(report, list -> list.size() > 0);
        final Maybe<ReportRow> firstRow = new MaybeMap<>(nonEmptyReport, list -> list.get(0));
        // An empty row stands in for a report without rows
        return new MaybeSwitchIfEmpty<>(firstRow, Maybe.just(new ReportRow(queryId)));
        //@formatter:on
    }

    /**
     * Uses the settings unchanged, in contrast with the previous-period variant.
     */
    @NonNull
    private Maybe<ReportRow> getCurrentPeriodSummary(@NonNull UUID queryId, @NonNull GroupedReportSettings settings) {
        return getSummary(queryId, settings);
    }

    /**
     * queryId must be the UUID the rows were inserted under, since loadDataForReport selects rows
     * by report UUID.
     */
    @NonNull
    private FullReport createFullReport(@NonNull UUID queryId, @NonNull FullReportSettings settings) {
        return new FullReport(queryId, settings, new Date(), mCurrentClientInteractor.getCurrency());
    }

    /**
     * Lists with fewer than two rows return an empty result. Each outer step starts an aggregator
     * at the next unconsumed row and lets it advance the shared iterator. Rows it absorbs are
     * therefore not revisited as starting points. A merged row is recorded only when at least one
     * row was absorbed. For example, if the second row of [r1, r2, r3] is absorbed into r1, the
     * result inserts one merged row and deletes the aggregator's source rows, and the loop resumes
     * at r3.
     */
    @NonNull
    public AggregationResult doAggregateRowsWithSameSection(@NonNull List<? extends ReportRow> rows) {
        final AggregationResult aggregationResult = new AggregationResult(new ArrayList<>(), new ArrayList<>());

        if (rows.size() < 2) {
            return aggregationResult;
        }

        // The one iterator is shared by this loop and every aggregator; separate iterators would
        // make rows be both merged and restarted from.
        final ListIterator<? extends ReportRow> iterator = rows.listIterator();
        while (iterator.hasNext()) {
            final ReportRow reportRow = iterator.next();
            final ReportRowAggregator aggregator = ReportRowAggregator.startFrom(reportRow);
            aggregator.doAggregationWhileCan(iterator);

            if (aggregator.isAggregatedAtLeastOneRow()) {
                aggregationResult.getRowsToInsert().add(aggregator.getResultingRow());
                aggregationResult.getRowsToDelete().addAll(aggregator.getSourceRows());
            }
        }

        return aggregationResult;
    }

    /**
     * Settings are read when this method is called, not on subscription. The chain fetches and
     * stores rows, then emits the UUID. It wraps the UUID in a FullReport, binds it to the key
     * (dropping the previous report's rows), and finally loads rows from storage in the requested
     * order. Storage is read, not the parsed rows, because aggregation has rewritten them.
     */
    @NonNull
    public Maybe<FullReport> fetchFullReportForced(@NonNull final StatisticsLocalSettings localSettings,
                                                   @NonNull final ReportTargetInfo targetInfo,
                                                   @NonNull final ReportKey reportKey,
                                                   @NonNull final StatisticsSortOrder order) {
        //@formatter:off
        final FullReportSettings settings = getFullReportSettings(localSettings, targetInfo);
        // Emits only after every chunk is inserted and aggregation has finished.
        final Maybe<UUID> reportUuid = fetchAndPrepareReportRows(settings);
        final Maybe<FullReport> report = new MaybeFlatten<>(reportUuid, uuid -> Maybe.just(createFullReport(uuid, settings)));
        // Binding happens before loading data, so the key already points at this report when its
        // rows are read.
        final Maybe<FullReport> boundReport = report.doOnSuccess(fullReport -> bindReport(reportKey, fullReport));
        return new MaybeFlatten<>(boundReport, fullReport -> loadDataForReport(fullReport, order, targetInfo.getKind()));
        //@formatter:on
    }

    /**
     * The stored full report is used whenever one exists, with no check of its age or settings
     * here. The forced Maybe is assembled eagerly, but its network work runs only if storage is
     * empty.
     */
    @NonNull
    public Maybe<FullReport> fetchFullReportIfAbsent(@NonNull final StatisticsLocalSettings localSettings,
                                                     @NonNull final ReportTargetInfo targetInfo,
                                                     @NonNull final ReportKey key,
                                                     @NonNull final StatisticsSortOrder order) {
        //@formatter:off
        final Maybe<FullReport> reportFromDb = getFullReportFromDb(key, order, targetInfo.getKind());
        final Maybe<FullReport> forcedReport = fetchFullReportForced(localSettings, targetInfo, key, order);
        if (forcedReport == null) {
            throw new NullPointerException("other is null");
        }
        return new MaybeSwitchIfEmpty<>(reportFromDb, forcedReport);
        //@formatter:on
    }

    /**
     * Binds the fetched report under the list key for this target and section and deletes the rows
     * of the report it replaces, mirroring bindReport for list reports.
     */
    @NonNull
    public Single<ListReport> fetchListReportForced(@NonNull final ReportTargetInfo targetInfo, @NonNull final Section section) {
        //@formatter:off
        final Single<ListReport> report = fetchListReport(getListReportSettings(targetInfo, section));
        return new SingleDoOnSuccess<>(report, (ListReport listReport) -> {
                    final ListReport previousReport = mReportRepo.bind(ReportKey.forList(targetInfo, section), listReport);
                    if (previousReport != null) {
                        mLocalRepo.deleteByUuid(previousReport.getUuid());
                    }
                });
        //@formatter:on
    }

    /**
     * A stored report is first trimmed to the selected metrics and is then used only if it no
     * longer needs an update. Otherwise the forced fetch runs. For example, stored metrics [A, B,
     * C] with selected [A, B] are trimmed to [A, B] and served without a fetch when the date range
     * and VAT match; selected [A, D] forces a fetch.
     */
    @NonNull
    public Single<ListReport> fetchListReportIfAbsent(@NonNull ReportTargetInfo targetInfo, @NonNull Section section) {
        //@formatter:off
        final Maybe<ListReport> reportFromDb = getListReportFromDb(ReportKey.forList(targetInfo, section));
        final Maybe<ListReport> updatedReport = new MaybeMap<>(reportFromDb, this::tryUpdateReportMetrics);
        // Trimming runs first, but isReportUpdateRequired checks containment, so trimming never
        // changes this outcome.
        final Maybe<ListReport> actualReport = new MaybeFilter<>(updatedReport, report -> !isReportUpdateRequired(report));
        final Single<ListReport> forcedReport = fetchListReportForced(targetInfo, section);
        if (forcedReport == null) {
            throw new NullPointerException("other is null");
        }
        return new MaybeSwitchIfEmptySingle<>(actualReport, forcedReport);
        //@formatter:on
    }

    /**
     * Grouping is picked from the current date range by getBestGroupingForDateRange; the other
     * values come straight from settings.
     */
    @NonNull
    public Single<SummaryReport> fetchSummaryReportForced(@NonNull ReportTargetInfo targetInfo) {
        final DateRange dateRange = mSettingsInteractor.getDateRange();
        final GroupedReportSettings settings = new GroupedReportSettings.Builder()
                .setGrouping(Grouping.getBestGroupingForDateRange(dateRange))
                .setIncludeVat(mSettingsInteractor.isVatEnabled())
                .setMetrics(mSettingsInteractor.getMetrics())
                .setReportTargetInfo(targetInfo)
                .setDateRange(dateRange)
                .build();

        return fetchSummaryReportForced(settings);
    }

    /**
     * Placeholder built from the current settings, grouped over the whole selected range.
     */
    @NonNull
    public ListReport getEmptyListReport(@NonNull final Section section) {
        return ListReport.createEmpty(mSettingsInteractor.getDateRange(),
                mSettingsInteractor.getMetrics(),
                mSettingsInteractor.isVatEnabled(),
                mCurrentClientInteractor.getCurrency(),
                Grouping.SELECTED_RANGE,
                section);
    }

    @NonNull
    public SummaryReport getEmptySummaryReport() {
        return SummaryReport.createEmpty(mSettingsInteractor.getDateRange(), mSettingsInteractor.getMetrics(),
                mSettingsInteractor.isVatEnabled(), mCurrentClientInteractor.getCurrency());
    }

    /**
     * A null from the repository makes this Maybe complete empty, and loading is skipped.
     * Otherwise rows are read in the given order before the report is emitted.
     */
    @NonNull
    public Maybe<FullReport> getFullReportFromDb(@NonNull ReportKey reportKey, @NonNull StatisticsSortOrder order,
                                                 @NonNull ReportTarget target) {
        //@formatter:off
        final Maybe<FullReport> reportFromDb = new MaybeFromCallable<FullReport>(() -> mReportRepo.selectLatestFullReport(reportKey))
                .subscribeOn(mIoScheduler)
                .observeOn(mComputationScheduler);
        return new MaybeFlatten<>(reportFromDb, (FullReport report) -> loadDataForReport(report, order, target));
        //@formatter:on
    }

    /**
     * Returns false only when all hold: the report exists, passes the settings check of the
     * one-argument overload, matches the local settings, and is not older than
     * INVALIDATION_INTERVAL. Any failing condition means an update is required.
     */
    public boolean isReportUpdateRequired(@Nullable BaseReport report, @NonNull StatisticsLocalSettings settings) {
        return !(report != null &&
                !isReportUpdateRequired(report) &&
                report.isMatchWithSettings(settings) &&
                !Duration.between(report.getTimestamp(), new Date()).isLongerThan(Constants.INVALIDATION_INTERVAL));
    }

    /**
     * The report is emitted only after the completable has filled its data on the io scheduler. A
     * failure while loading ends the Maybe with that error instead of a report.
     */
    @NonNull
    public Maybe<FullReport> loadDataForReport(@NonNull FullReport report, @NonNull StatisticsSortOrder order, @NonNull ReportTarget target) {
        final Completable dataLoading = new CompletableFromAction(
                () -> report.setData(mLocalRepo.selectForFullReport(report.getUuid(), order, target)))
                .subscribeOn(mIoScheduler);
        return new MaybeDelayWithCompletable<>(Maybe.just(report), dataLoading);
    }

    /**
     * Trims only a report that holds every selected metric plus extras. For example, [A, B, C]
     * with selected [A, C] becomes [A, C]. A report that lacks a selected metric, or already
     * matches exactly, is returned unchanged.
     */
    @NonNull
    public <TReport extends BaseReport<TReport>> TReport tryUpdateReportMetrics(@NonNull TReport report) {
        final List<Metrics> settingsMetrics = mSettingsInteractor.getMetrics();
        if (report.containsMetricsInAnyOrder(settingsMetrics) && !report.exactlyHasMetrics(settingsMetrics)) {
            return report.retainMetrics(settingsMetrics);
        } else {
            return report;
        }
    }

    /**
     * Checks only date range, metric containment and VAT; age and section are not considered.
     * Extra metrics do not require an update, but a missing one does.
     */
    public boolean isReportUpdateRequired(@Nullable BaseReport report) {
        final List<Metrics> metrics = mSettingsInteractor.getMetrics();
        final DateRange dateRange = mSettingsInteractor.getDateRange();
        final boolean isVatEnabled = mSettingsInteractor.isVatEnabled();

        //@formatter:off
        return report == null ||
                !Utils.equals(report.getDateRange(), dateRange) ||
                !report.containsMetricsInAnyOrder(metrics) ||
                report.isContainVat() != isVatEnabled;
        //@formatter:on
    }

    /**
     * The UUID is generated once at assembly, so every subscription to the returned Maybe reuses
     * it. Each parsed chunk is inserted on io. Aggregation runs via andThen only after all
     * insertions complete, so it sees every row of the report.
     */
    @NonNull
    private Maybe<UUID> fetchAndPrepareReportRows(@NonNull FullReportSettings settings) {
        final UUID reportUuid = UUID.randomUUID();
        //@formatter:off
        final Maybe<ReportParser> parser = new MaybeFromCallable<ReportParser>(() -> doFetchReportRows(settings, reportUuid))
                .subscribeOn(mNetworkScheduler)
                .observeOn(mComputationScheduler);
        final Completable rowsPreparation = parser.flatMapObservable(ReportParser::parseAsync)
                .observeOn(mIoScheduler)
                .flatMapCompletable(rows -> new CompletableFromAction(() -> mLocalRepo.insert(rows)))
                .andThen(new CompletableFromAction(() -> aggregateRowsWithSameSection(reportUuid, settings.getSection(), settings.getTarget().getKind())));
        // Holds back the UUID until rows are stored and aggregated; an error in that work surfaces
        // as the Maybe's error.
        return new MaybeDelayWithCompletable<>(Maybe.just(reportUuid), rowsPreparation);
        //@formatter:on
    }

    /**
     * Issues three independent remote requests, each with its own random query id. The zip waits
     * for all three results. Both summaries always yield a row, so the empty-report default
     * applies only when the rows request completes empty.
     */
    @NonNull
    private Single<SummaryReport> fetchSummaryReportForced(@NonNull GroupedReportSettings settings) {
        //@formatter:off
        final Maybe<ReportRow> previousPeriodSummary = getPreviousPeriodSummary(UUID.randomUUID(), settings);
        final Maybe<ReportRow> currentPeriodSummary = getCurrentPeriodSummary(UUID.randomUUID(), settings);
        final Maybe<List<ReportRow>> report = getReport(UUID.randomUUID(), settings);
        if (previousPeriodSummary == null) {
            throw new NullPointerException("source1 is null");
        }
        if (currentPeriodSummary == null) {
            throw new NullPointerException("source2 is null");
        }
        if (report == null) {
            throw new NullPointerException("source3 is null");
        }
        final MaybeSource[] sources = {previousPeriodSummary, currentPeriodSummary, report};
        final Maybe<SummaryReport> summary = new MaybeZipArray<>(sources, Functions.toFunction(
                (ReportRow prevSummary, ReportRow currentSummary, List<ReportRow> rows) -> new SummaryReport(prevSummary, currentSummary, rows, settings, new Date(), mCurrentClientInteractor.getCurrency())));
        // The fallback is built at assembly time from the settings and currency current at that
        // moment.
        final SummaryReport emptySummaryReport = getEmptySummaryReport();
        if (emptySummaryReport == null) {
            throw new NullPointerException("defaultValue is null");
        }
        return new MaybeToSingle<>(summary, emptySummaryReport);
        //@formatter:on
    }

}
