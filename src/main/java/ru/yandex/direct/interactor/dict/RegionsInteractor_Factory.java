/*
 * Supplies RegionsInteractor instances to Dagger from five providers: the local regions
 * repository, the remote regions repository, the changes repository and two schedulers. The
 * constructor only stores the providers. get() resolves all five on every call, through
 * provideInstance, and builds a new interactor each time. create wraps providers without resolving
 * them. newRegionsInteractor takes already-resolved dependencies and touches no provider.
 */
package ru.yandex.direct.interactor.dict;

import java.util.List;

import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.changes.ChangesRepository;
import ru.yandex.direct.repository.dicts.RegionsLocalQuery;
import ru.yandex.direct.repository.dicts.RegionsRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RegionsInteractor_Factory implements Factory<RegionsInteractor> {
  /**
   * Requested by its parameterized base type. The graph must bind
   * BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>> exactly for this to resolve.
   */
  private final Provider<BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>>> localRepoProvider;

  private final Provider<RegionsRemoteRepository> remoteRepoProvider;

  /**
   * The interactor needs this dependency to check for region changes and commit them. No other
   * factory in this package supplies it.
   */
  private final Provider<ChangesRepository> changesRepositoryProvider;

  /**
   * Shares the type Provider<Scheduler> with the next field. The I/O versus network roles rest
   * purely on argument position.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public RegionsInteractor_Factory(
      Provider<BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>>> localRepoProvider,
      Provider<RegionsRemoteRepository> remoteRepoProvider,
      Provider<ChangesRepository> changesRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.changesRepositoryProvider = changesRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public RegionsInteractor get() {
    // Static delegation lets the same construction logic run with or without a factory instance.
    return provideInstance(localRepoProvider, remoteRepoProvider, changesRepositoryProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static RegionsInteractor provideInstance(
      Provider<BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>>> localRepoProvider,
      Provider<RegionsRemoteRepository> remoteRepoProvider,
      Provider<ChangesRepository> changesRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Providers are resolved in the interactor's parameter order: local, remote, changes, I/O,
    // network. Swapping the two schedulers would still compile.
    return new RegionsInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        changesRepositoryProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  /**
   * No provider is called here. Each one is first resolved on a later get().
   */
  public static RegionsInteractor_Factory create(
      Provider<BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>>> localRepoProvider,
      Provider<RegionsRemoteRepository> remoteRepoProvider,
      Provider<ChangesRepository> changesRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new RegionsInteractor_Factory(
        localRepoProvider,
        remoteRepoProvider,
        changesRepositoryProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Builds directly from resolved dependencies. It takes the same argument order as the
   * constructor it forwards to.
   */
  public static RegionsInteractor newRegionsInteractor(
      BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>> localRepo,
      RegionsRemoteRepository remoteRepository,
      ChangesRepository changesRepository,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new RegionsInteractor(localRepo, remoteRepository, changesRepository, ioScheduler, networkScheduler);
  }
}
