/*
 * Builds EventsInteractor instances for a javax.inject dependency graph by keeping one Provider
 * for each of the seven constructor arguments and resolving them only when an instance is
 * requested. The path is create or the constructor, which stores the providers, then get, which
 * hands them to provideInstance, which calls each provider's get in argument order and passes the
 * results to the EventsInteractor constructor. newEventsInteractor skips the providers for callers
 * that already hold resolved values. Three arguments share the Scheduler type, so only their
 * position tells the io, computation and network schedulers apart.
 */
package ru.yandex.direct.interactor.events;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.repository.events.EventsLocalRepository;
import ru.yandex.direct.repository.events.EventsRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Factory to provide injection to the following class:
 * {@link ru.yandex.direct.interactor.events.EventsInteractor}
 */
public final class EventsInteractor_Factory implements Provider<EventsInteractor> {
  private final Provider<EventsLocalRepository> localRepoProvider;

  private final Provider<EventsRemoteRepository> remoteRepoProvider;

  /**
   * The io, computation and network scheduler providers have the same type, so swapping two of
   * them in the constructor or in create still compiles but gives the interactor the wrong
   * scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  public EventsInteractor_Factory(Provider<EventsLocalRepository> localRepoProvider,
      Provider<EventsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    // Providers are stored unresolved, so no repository, scheduler or configuration is obtained
    // until get is called.
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.configurationProvider = configurationProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
  }

  /**
   * Creates {@link ru.yandex.direct.interactor.events.EventsInteractor} from the values of the given providers.
   */
  public static EventsInteractor provideInstance(
      Provider<EventsLocalRepository> localRepoProvider,
      Provider<EventsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    // Each provider's get runs once per call, in parameter order; whether repeated calls share the
    // same dependency objects depends on how each provider is bound.
    return new EventsInteractor(localRepoProvider.get(), remoteRepoProvider.get(),
        ioSchedulerProvider.get(), computationSchedulerProvider.get(),
        networkSchedulerProvider.get(), configurationProvider.get(),
        campaignsInteractorProvider.get());
  }

  @Override
  public EventsInteractor get() {
    // Every call builds a new EventsInteractor, because the factory keeps no instance of its own.
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, computationSchedulerProvider, networkSchedulerProvider, configurationProvider, campaignsInteractorProvider);
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static EventsInteractor_Factory create(
      Provider<EventsLocalRepository> localRepoProvider,
      Provider<EventsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    return new EventsInteractor_Factory(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, computationSchedulerProvider, networkSchedulerProvider, configurationProvider, campaignsInteractorProvider);
  }

  /**
   * Proxy for the constructor of {@link ru.yandex.direct.interactor.events.EventsInteractor}.
   */
  public static EventsInteractor newEventsInteractor(EventsLocalRepository repository,
      EventsRemoteRepository remoteRepository, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler networkScheduler, Configuration configuration,
      CampaignsInteractor campaignsInteractor) {
    // Uses dependencies that are already resolved, so no provider is consulted.
    return new EventsInteractor(repository, remoteRepository, ioScheduler, computationScheduler, networkScheduler, configuration, campaignsInteractor);
  }
}
