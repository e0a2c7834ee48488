package ru.yandex.direct.interactor.dict;

import ru.yandex.direct.repository.dicts.InterestsLocalRepository;
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds an InterestsInteractor from four providers. Each get() creates a new interactor, so
 * instances are shared only if a provider itself returns the same object.
 */
public final class InterestsInteractor_Factory implements Provider2<InterestsInteractor> {
  private final Provider2<InterestsLocalRepository> localRepoProvider;

  private final Provider2<InterestsRemoteRepository> remoteRepoProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  private final Provider2<Scheduler> networkSchedulerProvider;

  public InterestsInteractor_Factory(
      Provider2<InterestsLocalRepository> localRepoProvider,
      Provider2<InterestsRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public InterestsInteractor get() {
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static InterestsInteractor provideInstance(
      Provider2<InterestsLocalRepository> localRepoProvider,
      Provider2<InterestsRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    // Each provider is queried once per instance, in constructor-argument order. Both schedulers
    // have the same type, so swapping the io and network providers still compiles but runs work on
    // the wrong scheduler.
    return new InterestsInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  public static InterestsInteractor_Factory create(
      Provider2<InterestsLocalRepository> localRepoProvider,
      Provider2<InterestsRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    return new InterestsInteractor_Factory(
        localRepoProvider,
        remoteRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Builds the interactor directly from dependencies the caller already holds, without going
   * through providers.
   */
  public static InterestsInteractor newInterestsInteractor(
      InterestsLocalRepository localRepo,
      InterestsRemoteRepository remoteRepo,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new InterestsInteractor(localRepo, remoteRepo, ioScheduler, networkScheduler);
  }
}
