package ru.yandex.direct.interactor.push;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.repository.push.PushSubscriptionRepository;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Each get() builds a new PushInteractor and reads all five providers again; no instance is cached
 * here.
 */
public final class PushInteractor_Factory implements Provider2 {
  private final Provider2<Configuration> configurationProvider;

  private final Provider2<PushSubscriptionRepository> repositoryProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  private final Provider2<Scheduler> networkSchedulerProvider;

  private final Provider2<DirectAppAnalytics> analyticsProvider;

  public PushInteractor_Factory(
      Provider2<Configuration> configurationProvider,
      Provider2<PushSubscriptionRepository> repositoryProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider,
      Provider2<DirectAppAnalytics> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushInteractor get() {
    return provideInstance(
        configurationProvider,
        repositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        analyticsProvider);
  }

  /**
   * Provider values are passed in the same order as the PushInteractor constructor parameters:
   * configuration, repository, io scheduler, network scheduler, analytics.
   */
  public static PushInteractor provideInstance(
      Provider2<Configuration> configurationProvider,
      Provider2<PushSubscriptionRepository> repositoryProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider,
      Provider2<DirectAppAnalytics> analyticsProvider) {
    return new PushInteractor(
        configurationProvider.get(),
        repositoryProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PushInteractor_Factory create(
      Provider2<Configuration> configurationProvider,
      Provider2<PushSubscriptionRepository> repositoryProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider,
      Provider2<DirectAppAnalytics> analyticsProvider) {
    return new PushInteractor_Factory(
        configurationProvider,
        repositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        analyticsProvider);
  }

  /**
   * Builds an instance from ready values without going through providers.
   */
  public static PushInteractor newPushInteractor(
      Configuration configuration,
      PushSubscriptionRepository repository,
      Scheduler ioScheduler,
      Scheduler networkScheduler,
      DirectAppAnalytics analytics) {
    return new PushInteractor(configuration, repository, ioScheduler, networkScheduler, analytics);
  }
}
