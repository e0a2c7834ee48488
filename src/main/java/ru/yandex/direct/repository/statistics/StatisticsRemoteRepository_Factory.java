/*
 * Supplies StatisticsRemoteRepository instances through Dagger's Factory interface, holding one
 * Provider for each constructor argument. get resolves all three providers afresh on every call
 * and builds a new repository, so nothing is cached here. create wraps a given set of providers in
 * a new factory, while newStatisticsRemoteRepository skips providers and builds directly from
 * values that are already resolved.
 */
package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.report.ReportClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class StatisticsRemoteRepository_Factory implements Factory<StatisticsRemoteRepository> {
    private final Provider<ApiInstanceHolder<ReportClient>> reportClientProvider;

    private final Provider<Scheduler> computationSchedulerProvider;

    private final Provider<PerfRecorder> perfRecorderProvider;

    public StatisticsRemoteRepository_Factory(
      Provider<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
        this.reportClientProvider = reportClientProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public StatisticsRemoteRepository get() {
        return provideInstance(reportClientProvider, computationSchedulerProvider, perfRecorderProvider);
    }

    public static StatisticsRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
        // Providers are resolved in the same order as the repository's constructor parameters.
        return new StatisticsRemoteRepository(
          reportClientProvider.get(), computationSchedulerProvider.get(), perfRecorderProvider.get());
    }

    public static StatisticsRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
        return new StatisticsRemoteRepository_Factory(
          reportClientProvider, computationSchedulerProvider, perfRecorderProvider);
    }

    /**
     * Builds directly from already resolved dependencies, with no Provider involved.
     */
    public static StatisticsRemoteRepository newStatisticsRemoteRepository(ApiInstanceHolder<ReportClient> reportClient, Scheduler computationScheduler, PerfRecorder perfRecorder) {
        return new StatisticsRemoteRepository(reportClient, computationScheduler, perfRecorder);
    }
}
