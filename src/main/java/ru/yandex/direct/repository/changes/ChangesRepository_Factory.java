package ru.yandex.direct.repository.changes;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Supplies ChangesRepository instances; every get() builds a new repository instead of reusing an
 * earlier one.
 */
public final class ChangesRepository_Factory implements Provider2<ChangesRepository> {
  private final Provider2<ChangesLocalRepository> localRepoProvider;

  private final Provider2<ChangesRemoteRepository> remoteRepoProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  private final Provider2<Scheduler> networkSchedulerProvider;

  public ChangesRepository_Factory(Provider2<ChangesLocalRepository> localRepoProvider, Provider2<ChangesRemoteRepository> remoteRepoProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public ChangesRepository get() {
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static ChangesRepository provideInstance(Provider2<ChangesLocalRepository> localRepoProvider, Provider2<ChangesRemoteRepository> remoteRepoProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider) {
    // The providers are asked for their values only here, at each construction, in the order local
    // repository, remote repository, IO scheduler, network scheduler.
    return new ChangesRepository(localRepoProvider.get(), remoteRepoProvider.get(), ioSchedulerProvider.get(), networkSchedulerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public static ChangesRepository_Factory create(Provider2<ChangesLocalRepository> localRepoProvider, Provider2<ChangesRemoteRepository> remoteRepoProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider) {
    return new ChangesRepository_Factory(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  /**
   * Builds from dependencies the caller already holds, bypassing the providers.
   */
  public static ChangesRepository newChangesRepository(ChangesLocalRepository localRepo, ChangesRemoteRepository remoteRepo, Scheduler ioScheduler, Scheduler networkScheduler) {
    return new ChangesRepository(localRepo, remoteRepo, ioScheduler, networkScheduler);
  }
}
