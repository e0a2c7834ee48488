/*
 * Supplies StatisticsInteractor instances through javax.inject.Provider and keeps one Provider for
 * each of the nine constructor dependencies. get delegates to provideInstance, which resolves
 * every provider on each call and builds a new interactor. create only stores providers, and
 * newStatisticsInteractor takes objects that are already resolved. Three dependencies are
 * Schedulers and are told apart only by position: I/O, then network, then computation, and the
 * constructor must receive them in that order.
 */
package ru.yandex.direct.interactor.statistics;

import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.statistics.ReportLocalRepository;
import ru.yandex.direct.repository.statistics.StatisticsLocalRepository;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class StatisticsInteractor_Factory implements Provider {
  /**
   * The providers are held for the factory's lifetime and read again on every get(), so each
   * dependency is looked up once per interactor built.
   */
  private final Provider<PerfRecorder> perfRecorderProvider;

  private final Provider<StatisticsLocalRepository> localRepoProvider;

  private final Provider<StatisticsRemoteRepository> remoteRepoProvider;

  private final Provider<ReportLocalRepository> reportRepoProvider;

  /**
   * These three Scheduler providers share one type, so swapping two of them in the constructor or
   * in any call below would still compile while passing the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CurrentClientInteractor> currentClientInteractorProvider;

  private final Provider<StatisticsSettingsInteractor> settingsInteractorProvider;

  /**
   * Only stores the nine providers; no dependency is resolved or created until get() runs.
   */
  public StatisticsInteractor_Factory(
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<StatisticsLocalRepository> localRepoProvider,
      Provider<StatisticsRemoteRepository> remoteRepoProvider,
      Provider<ReportLocalRepository> reportRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<StatisticsSettingsInteractor> settingsInteractorProvider) {
    this.perfRecorderProvider = perfRecorderProvider;
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.reportRepoProvider = reportRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.currentClientInteractorProvider = currentClientInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public StatisticsInteractor get() {
    // Passes the stored providers in constructor order, so each get() returns a new
    // StatisticsInteractor rather than a cached one.
    return provideInstance(
        perfRecorderProvider,
        localRepoProvider,
        remoteRepoProvider,
        reportRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        computationSchedulerProvider,
        currentClientInteractorProvider,
        settingsInteractorProvider);
  }

  public static StatisticsInteractor provideInstance(
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<StatisticsLocalRepository> localRepoProvider,
      Provider<StatisticsRemoteRepository> remoteRepoProvider,
      Provider<ReportLocalRepository> reportRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<StatisticsSettingsInteractor> settingsInteractorProvider) {
    // Each provider's get() is evaluated left to right, starting with the perf recorder. Whether a
    // dependency is shared between interactors depends on that provider, and an exception from any
    // of them stops construction before the constructor runs.
    return new StatisticsInteractor(
        perfRecorderProvider.get(),
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        reportRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        computationSchedulerProvider.get(),
        currentClientInteractorProvider.get(),
        settingsInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers into a factory without resolving them, for places
   * that expect a Provider of StatisticsInteractor.
   */
  public static StatisticsInteractor_Factory create(
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<StatisticsLocalRepository> localRepoProvider,
      Provider<StatisticsRemoteRepository> remoteRepoProvider,
      Provider<ReportLocalRepository> reportRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<StatisticsSettingsInteractor> settingsInteractorProvider) {
    return new StatisticsInteractor_Factory(
        perfRecorderProvider,
        localRepoProvider,
        remoteRepoProvider,
        reportRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        computationSchedulerProvider,
        currentClientInteractorProvider,
        settingsInteractorProvider);
  }

  /**
   * Builds an interactor from objects the caller already holds and skips the providers; the
   * argument order, including the three schedulers, mirrors provideInstance.
   */
  public static StatisticsInteractor newStatisticsInteractor(
      PerfRecorder perfRecorder,
      StatisticsLocalRepository localRepo,
      StatisticsRemoteRepository remoteRepo,
      ReportLocalRepository reportRepo,
      Scheduler ioScheduler,
      Scheduler networkScheduler,
      Scheduler computationScheduler,
      CurrentClientInteractor currentClientInteractor,
      StatisticsSettingsInteractor settingsInteractor) {
    return new StatisticsInteractor(perfRecorder,
        localRepo,
        remoteRepo,
        reportRepo,
        ioScheduler,
        networkScheduler,
        computationScheduler,
        currentClientInteractor,
        settingsInteractor);
  }
}
