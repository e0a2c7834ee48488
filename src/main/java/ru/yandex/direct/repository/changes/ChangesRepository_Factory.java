/*
 * Dagger factory for ChangesRepository: it holds four providers and, on each get(), pulls one
 * value from each and passes them to the ChangesRepository constructor. The static methods let
 * callers either wrap providers in a factory (create), build from providers (provideInstance), or
 * build from ready values (newChangesRepository).
 */
package ru.yandex.direct.repository.changes;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class ChangesRepository_Factory implements Factory<ChangesRepository> {
  private final Provider<ChangesLocalRepository> localRepoProvider;

  private final Provider<ChangesRemoteRepository> remoteRepoProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart: the io one
   * is always the third argument and the network one the fourth.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public ChangesRepository_Factory(Provider<ChangesLocalRepository> localRepoProvider, Provider<ChangesRemoteRepository> remoteRepoProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public ChangesRepository get() {
    // Builds a new ChangesRepository on every call; nothing here caches the result.
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static ChangesRepository provideInstance(Provider<ChangesLocalRepository> localRepoProvider, Provider<ChangesRemoteRepository> remoteRepoProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    // Calls each provider's get() once per build, in the same order as the constructor parameters.
    // Swapping the two Scheduler arguments would still compile but would hand the network
    // scheduler to the io slot.
    return new ChangesRepository(localRepoProvider.get(), remoteRepoProvider.get(), ioSchedulerProvider.get(), networkSchedulerProvider.get());
  }

  public static ChangesRepository_Factory create(Provider<ChangesLocalRepository> localRepoProvider, Provider<ChangesRemoteRepository> remoteRepoProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    return new ChangesRepository_Factory(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  /**
   * Builds directly from values, skipping providers.
   */
  public static ChangesRepository newChangesRepository(ChangesLocalRepository localRepo, ChangesRemoteRepository remoteRepo, Scheduler ioScheduler, Scheduler networkScheduler) {
    return new ChangesRepository(localRepo, remoteRepo, ioScheduler, networkScheduler);
  }
}
