/*
 * Supplies RetargetingListInteractor instances through javax.inject.Provider and holds one
 * Provider for each constructor dependency. get and provideInstance resolve every provider at call
 * time and build a new interactor. create only wraps the providers into a factory, and
 * newRetargetingListInteractor takes ready objects. The two Scheduler providers share a type, so
 * their order, I/O first and network second, must match the interactor constructor.
 */
package ru.yandex.direct.interactor.retargetingList;

import ru.yandex.direct.repository.retargetingList.RetargetingListLocalRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RetargetingListInteractor_Factory implements Provider {
  private final Provider<RetargetingListLocalRepository> localRepositoryProvider;

  private final Provider<RetargetingListRemoteRepository> remoteRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public RetargetingListInteractor_Factory(
      Provider<RetargetingListLocalRepository> localRepositoryProvider,
      Provider<RetargetingListRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public RetargetingListInteractor get() {
    // Each call yields a fresh interactor, since nothing is cached here; whether a dependency is
    // shared between interactors depends on its own provider.
    return provideInstance(
        localRepositoryProvider,
        remoteRepositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  public static RetargetingListInteractor provideInstance(
      Provider<RetargetingListLocalRepository> localRepositoryProvider,
      Provider<RetargetingListRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // The get() calls run in argument order, local repository first, and an exception from any
    // provider ends construction before the constructor runs.
    return new RetargetingListInteractor(
        localRepositoryProvider.get(),
        remoteRepositoryProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get() is called.
   */
  public static RetargetingListInteractor_Factory create(
      Provider<RetargetingListLocalRepository> localRepositoryProvider,
      Provider<RetargetingListRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new RetargetingListInteractor_Factory(
        localRepositoryProvider,
        remoteRepositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Skips providers for callers that already hold the dependencies, and passes the arguments
   * straight to the constructor in the same order.
   */
  public static RetargetingListInteractor newRetargetingListInteractor(
      RetargetingListLocalRepository retargetingListLocalRepository,
      RetargetingListRemoteRepository retargetingListRemoteRepository,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new RetargetingListInteractor(
        retargetingListLocalRepository,
        retargetingListRemoteRepository,
        ioScheduler,
        networkScheduler);
  }
}
