/*
 * Loads a summary report in the background by running three remote statistics requests at once:
 * totals for the chosen period, totals for the period before it, and the full grouped report.
 * backgroundWork submits all three to a shared pool and waits for each. It then packs the results,
 * the settings, the finish time and the client's currency into one SummaryReport. The nested
 * Starter passes the settings through a Bundle, and createLoader builds the loader from them.
 */
package ru.yandex.direct.loaders.impl.statistic;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.repository.RepositoryComponent;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository;
import ru.yandex.direct.web.report.request.DateRangeType;

/**
 * Загрузчик отчёта подытога.
 */
public class SummaryReportLoader extends AbstractLoader<SummaryReport> {

    private static final int THREADS_COUNT = 3;

    /**
     * The pool is static, so every loader instance shares these three threads. One load submits
     * three tasks and fills the pool, and tasks from other loads wait in its queue.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(THREADS_COUNT);

    @NonNull
    private final GroupedReportSettings mSettings;

    @NonNull
    private final StatisticsRemoteRepository mReportRepository;

    private SummaryReportLoader(@NonNull Context context, @NonNull GroupedReportSettings settings) {
        super(context);
        mSettings = settings;
        RepositoryComponent repositoryComponent = YandexDirectApp.getInjector().get(RepositoryComponent.class);
        mReportRepository = repositoryComponent.getStatisticsRemoteRepository();
    }

    @NonNull
    private ReportRow getPreviousPeriodSummary() {
        // An all-time range has no earlier period, so the previous summary is an empty row. Any
        // other range asks the range for its previous period and keeps the remaining settings.
        if (!mSettings.getDateRange().getType().equals(DateRangeType.ALL_TIME)) {
            return getSummary(mSettings.newBuilder()
                    .setDateRange(mSettings.getDateRange().getPrevious()));
        } else {
            return ReportRow.empty();
        }
    }

    @NonNull
    private ReportRow getCurrentPeriodSummary() {
        return getSummary(mSettings.newBuilder());
    }

    @NonNull
    private ReportRow getSummary(@NonNull GroupedReportSettings.Builder builder) {
        // Forces SELECTED_RANGE grouping on the copied settings, replacing whatever grouping they
        // held, and expects the period to come back as a single row.
        List<ReportRow> reportRows =
                getReport(builder.setGrouping(Grouping.SELECTED_RANGE).build());
        // Zero rows and more than one row both give ReportRow.empty() instead of an error.
        if (reportRows.size() == 1) {
            return reportRows.get(0);
        } else {
            return ReportRow.empty();
        }
    }

    @NonNull
    private List<ReportRow> getReport(GroupedReportSettings settings) {
        // Each request gets a fresh random UUID, and the response is parsed into rows on the pool
        // thread that made the call.
        return mReportRepository.fetch(UUID.randomUUID(), settings).parse();
    }

    @Override
    public void backgroundWork(@NonNull LoaderResult<SummaryReport> result)
            throws InterruptedException, ExecutionException {
        ClientInfo client = Configuration.get().getCurrentClient();
        // Without a current client, the currency falls back to a fixed currency code, so the
        // report still has a currency.
        Currency currency = (client != null) ? client.getCurrency() : Currency.from("YND_FIXED");

        // All three tasks are submitted before any get, so they run in parallel; the order of the
        // get calls below only decides which wait comes first.
        Future<ReportRow> futureCurrentSummary = EXECUTOR_SERVICE.submit(this::getCurrentPeriodSummary);
        Future<ReportRow> futurePreviousSummary = EXECUTOR_SERVICE.submit(this::getPreviousPeriodSummary);
        Future<List<ReportRow>> futurePeriods = EXECUTOR_SERVICE.submit(() -> getReport(mSettings));

        // Each get blocks this thread until its task ends. A failure inside a task comes out here
        // as ExecutionException and an interrupt as InterruptedException, and backgroundWork
        // throws both. The Date records when all three results had arrived.
        result.setData(
                new SummaryReport(
                        futurePreviousSummary.get(),
                        futureCurrentSummary.get(),
                        futurePeriods.get(),
                        mSettings,
                        new Date(),
                        currency));
    }

    /**
     * Стартер для загрузки отчёта подытога.
     */
    public static class Starter extends AbstractStarter<SummaryReport> {
        /**
         * The ID is taken from the shared generator once, when the class initialises, so every
         * Starter of this type uses the same loader ID.
         */
        private static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
        private static final String ARG_REPORT_SETTINGS = "ARG_REPORT_SETTINGS";

        @Override
        public int getLoaderId() {
            return LOADER_ID;
        }

        /**
         * Загрузить отчёт подитога
         *
         * @param settings параметры отчёта.
         */
        public void loadReport(@NonNull GroupedReportSettings settings) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(ARG_REPORT_SETTINGS, settings);
            load(bundle);
        }

        @Override
        @NonNull
        public Loader<LoaderResult<SummaryReport>> createLoader(@NonNull Bundle args) {
            GroupedReportSettings settings = args.getParcelable(ARG_REPORT_SETTINGS);

            // A bundle not built by loadReport lacks the settings, so loader creation fails at
            // once with IllegalStateException instead of making a loader with null settings.
            if (settings == null) {
                throw new IllegalStateException(
                        "GroupedReportSettings cannot be null: use `loadReport(GroupedReportSettings)`"
                                + " to load report.");
            }

            return new SummaryReportLoader(mContext, settings);
        }

        /**
         * Создать стартер для загрузки отчёта подитога.
         *
         * @param context   контекст {@link Context Контекст}.
         * @param manager   LoaderManager.
         * @param callback  {@link OnLoadFinishedCallback Коллбек}, вызываемый по окончании загрузки отчёта.
         */
        public Starter(@NonNull Context context,
                                     @NonNull LoaderManager manager,
                                     OnLoadFinishedCallback<SummaryReport> callback) {
            super(context, manager, callback);
        }
    }
}
