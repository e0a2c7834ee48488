package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.report.ReportClient;

import unnamed.Provider2;
import unnamed.TaskScheduler;

/**
 * Provider that builds a new StatisticsRemoteRepository on every get(). Nothing is cached.
 */
public final class StatisticsRemoteRepository_Factory implements Provider2<StatisticsRemoteRepository> {
    private final Provider2<ApiInstanceHolder<ReportClient>> reportClientProvider;

    private final Provider2<TaskScheduler> computationSchedulerProvider;

    private final Provider2<PerfRecorder> perfRecorderProvider;

    public StatisticsRemoteRepository_Factory(
      Provider2<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider2<TaskScheduler> computationSchedulerProvider,
      Provider2<PerfRecorder> perfRecorderProvider) {
        this.reportClientProvider = reportClientProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public StatisticsRemoteRepository get() {
        return provideInstance(reportClientProvider, computationSchedulerProvider, perfRecorderProvider);
    }

    /**
     * Each provider is queried once per instance, in constructor argument order.
     */
    public static StatisticsRemoteRepository provideInstance(
      Provider2<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider2<TaskScheduler> computationSchedulerProvider,
      Provider2<PerfRecorder> perfRecorderProvider) {
        return new StatisticsRemoteRepository(
          reportClientProvider.get(), computationSchedulerProvider.get(), perfRecorderProvider.get());
    }

    /**
     * Only stores the providers. None of them is queried until get().
     */
    public static StatisticsRemoteRepository_Factory create(
      Provider2<ApiInstanceHolder<ReportClient>> reportClientProvider,
      Provider2<TaskScheduler> computationSchedulerProvider,
      Provider2<PerfRecorder> perfRecorderProvider) {
        return new StatisticsRemoteRepository_Factory(
          reportClientProvider, computationSchedulerProvider, perfRecorderProvider);
    }

    /**
     * Builds straight from ready instances without going through any provider.
     */
    public static StatisticsRemoteRepository newStatisticsRemoteRepository(ApiInstanceHolder<ReportClient> reportClient, TaskScheduler computationScheduler, PerfRecorder perfRecorder) {
        return new StatisticsRemoteRepository(reportClient, computationScheduler, perfRecorder);
    }
}
