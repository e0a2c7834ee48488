package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.db.statistics.ReportRowDao;
import ru.yandex.direct.perf.PerfRecorder;

import unnamed.Provider2;

/**
 * Provider for StatisticsLocalRepository; get() resolves the DAO and perf recorder and builds a
 * new instance each time.
 */
public final class StatisticsLocalRepository_Factory implements Provider2<StatisticsLocalRepository> {
    private final Provider2<ReportRowDao> reportRowDaoProvider;

    private final Provider2<PerfRecorder> perfRecorderProvider;

    public StatisticsLocalRepository_Factory(
            Provider2<ReportRowDao> reportRowDaoProvider, Provider2<PerfRecorder> perfRecorderProvider) {

        this.reportRowDaoProvider = reportRowDaoProvider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public StatisticsLocalRepository get() {
        return provideInstance(reportRowDaoProvider, perfRecorderProvider);
    }

    /**
     * Stores the providers without resolving them.
     */
    public static StatisticsLocalRepository_Factory create(
            Provider2<ReportRowDao> reportRowDaoProvider, Provider2<PerfRecorder> perfRecorderProvider) {

        return new StatisticsLocalRepository_Factory(reportRowDaoProvider, perfRecorderProvider);
    }

    /**
     * Builds from ready dependencies, bypassing the providers.
     */
    public static StatisticsLocalRepository newStatisticsLocalRepository(
            ReportRowDao reportRowDao, PerfRecorder perfRecorder) {

        return new StatisticsLocalRepository(reportRowDao, perfRecorder);
    }

    public static StatisticsLocalRepository provideInstance(
            Provider2<ReportRowDao> reportRowDaoProvider, Provider2<PerfRecorder> perfRecorderProvider) {

        return new StatisticsLocalRepository(reportRowDaoProvider.get(), perfRecorderProvider.get());
    }
}
