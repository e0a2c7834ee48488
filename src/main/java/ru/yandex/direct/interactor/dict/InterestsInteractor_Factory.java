/*
 * Supplies InterestsInteractor instances to Dagger from four providers: the local and remote
 * interests repositories, an I/O scheduler and a network scheduler. The constructor only stores
 * the providers. Each get() call resolves all four through provideInstance, so every call builds a
 * new interactor from whatever the providers return at that moment. create wraps providers into a
 * factory, while newInterestsInteractor skips providers and takes dependencies that are already
 * resolved.
 */
package ru.yandex.direct.interactor.dict;

import ru.yandex.direct.repository.dicts.InterestsLocalRepository;
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Both scheduler providers have the same type, Provider<Scheduler>, so the compiler cannot catch
 * them being swapped. Their position, I/O before network, is the only thing that tells them apart.
 */
public final class InterestsInteractor_Factory implements Factory<InterestsInteractor> {
  private final Provider<InterestsLocalRepository> localRepoProvider;

  private final Provider<InterestsRemoteRepository> remoteRepoProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public InterestsInteractor_Factory(
      Provider<InterestsLocalRepository> localRepoProvider,
      Provider<InterestsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public InterestsInteractor get() {
    // Delegates to the static path so the graph can also build an interactor without holding a
    // factory instance.
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static InterestsInteractor provideInstance(
      Provider<InterestsLocalRepository> localRepoProvider,
      Provider<InterestsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Resolves each provider in constructor order: local, remote, I/O, network. A provider that
    // creates a new object on every get() yields a fresh dependency for each interactor.
    return new InterestsInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  public static InterestsInteractor_Factory create(
      Provider<InterestsLocalRepository> localRepoProvider,
      Provider<InterestsRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new InterestsInteractor_Factory(
        localRepoProvider,
        remoteRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Used where the dependencies are already at hand. No provider is consulted.
   */
  public static InterestsInteractor newInterestsInteractor(
      InterestsLocalRepository localRepo,
      InterestsRemoteRepository remoteRepo,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new InterestsInteractor(localRepo, remoteRepo, ioScheduler, networkScheduler);
  }
}
