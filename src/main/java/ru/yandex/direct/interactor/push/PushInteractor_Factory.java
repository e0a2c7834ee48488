/*
 * Creates PushInteractor instances from five injection providers, one for each constructor
 * argument.
 */
package ru.yandex.direct.interactor.push;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.repository.push.PushSubscriptionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PushInteractor_Factory implements Factory {
  private final Provider<Configuration> configurationProvider;

  private final Provider<PushSubscriptionRepository> repositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<DirectAppAnalytics> analyticsProvider;

  public PushInteractor_Factory(
      Provider<Configuration> configurationProvider,
      Provider<PushSubscriptionRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushInteractor get() {
    // Each call reads all five providers again and builds a new interactor, so any sharing of
    // dependencies comes from the providers, not from this factory.
    return provideInstance(
        configurationProvider,
        repositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        analyticsProvider);
  }

  /**
   * Reads the providers in constructor order. The I/O and network providers share the Scheduler
   * type, so exchanging them would compile yet run configuration access and network calls on each
   * other's scheduler.
   */
  public static PushInteractor provideInstance(
      Provider<Configuration> configurationProvider,
      Provider<PushSubscriptionRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    return new PushInteractor(
        configurationProvider.get(),
        repositoryProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only stores the providers; none is read until get is called.
   */
  public static PushInteractor_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<PushSubscriptionRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    return new PushInteractor_Factory(
        configurationProvider,
        repositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider,
        analyticsProvider);
  }

  /**
   * Builds an interactor directly from ready values, bypassing every provider.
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
