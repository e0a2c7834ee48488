/*
 * Builds StatisticsLocalRepository instances for dependency injection from a row DAO provider and
 * a performance recorder provider. get() resolves both providers on every call and constructs a
 * new repository. create wraps providers in a factory, and newStatisticsLocalRepository builds
 * directly from dependencies that are already resolved.
 */
package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.db.statistics.ReportRowDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatisticsLocalRepository_Factory implements Factory<StatisticsLocalRepository> {
    private final Provider<ReportRowDao> reportRowDaoProvider;

    private final Provider<PerfRecorder> perfRecorderProvider;

    public StatisticsLocalRepository_Factory(
            Provider<ReportRowDao> reportRowDaoProvider, Provider<PerfRecorder> perfRecorderProvider) {

        this.reportRowDaoProvider = reportRowDaoProvider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public StatisticsLocalRepository get() {
        return provideInstance(reportRowDaoProvider, perfRecorderProvider);
    }

    public static StatisticsLocalRepository_Factory create(
            Provider<ReportRowDao> reportRowDaoProvider, Provider<PerfRecorder> perfRecorderProvider) {

        return new StatisticsLocalRepository_Factory(reportRowDaoProvider, perfRecorderProvider);
    }

    public static StatisticsLocalRepository newStatisticsLocalRepository(
            ReportRowDao reportRowDao, PerfRecorder perfRecorder) {

        return new StatisticsLocalRepository(reportRowDao, perfRecorder);
    }

    public static StatisticsLocalRepository provideInstance(
            Provider<ReportRowDao> reportRowDaoProvider, Provider<PerfRecorder> perfRecorderProvider) {

        // Arguments are resolved in constructor order: DAO first, then recorder.
        return new StatisticsLocalRepository(reportRowDaoProvider.get(), perfRecorderProvider.get());
    }
}
