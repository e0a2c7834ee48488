/*
 * Supplies BannerGroupsInteractor instances through javax.inject by holding one Provider for each
 * of the seven constructor arguments. get passes the stored providers to provideInstance, which
 * resolves each one in turn and calls the constructor with the results. create is a static way to
 * build the factory, and newBannerGroupsInteractor calls the constructor with values the caller
 * has already resolved. The argument order differs from the base class constructor: the io
 * scheduler comes third and the network scheduler last. Both are Scheduler, so only position keeps
 * them apart.
 */
package ru.yandex.direct.interactor.groups;

import java.util.List;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.repository.groups.BannerGroupsQuery;

import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Factory to provide injection to the following class:
 * {@link ru.yandex.direct.interactor.groups.BannerGroupsInteractor}
 */
public final class BannerGroupsInteractor_Factory implements
    Provider<BannerGroupsInteractor> {
  /**
   * The repository providers carry the exact generic types BaseLocalRepository<BannerGroupsQuery,
   * List<BannerGroup>> and BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>>, so the
   * graph must bind those parameterisations.
   */
  private final Provider<BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>>> localRepoProvider;

  private final Provider<BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>>> remoteRepoProvider;

  /**
   * Shares its type with networkSchedulerProvider; swapping the two in the constructor or in
   * create compiles silently but swaps the schedulers the interactor uses.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<BannersInteractor> bannersInteractorProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticProvider;

  private final Provider<RegionsInteractor> regionsInteractorProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public BannerGroupsInteractor_Factory(
      Provider<BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>>> localRepoProvider,
      Provider<BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>>> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticProvider,
      Provider<RegionsInteractor> regionsInteractorProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Providers are kept unresolved; dependencies are obtained only when get is called.
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
    this.directAppAnalyticProvider = directAppAnalyticProvider;
    this.regionsInteractorProvider = regionsInteractorProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  /**
   * Creates {@link ru.yandex.direct.interactor.groups.BannerGroupsInteractor} from the values of the given providers.
   */
  public static BannerGroupsInteractor provideInstance(
      Provider<BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>>> localRepoProvider,
      Provider<BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>>> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticProvider,
      Provider<RegionsInteractor> regionsInteractorProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Each provider's get runs once per call in parameter order, with the io scheduler third and
    // the network scheduler seventh, matching the BannerGroupsInteractor constructor.
    return new BannerGroupsInteractor(localRepoProvider.get(), remoteRepoProvider.get(),
        ioSchedulerProvider.get(), bannersInteractorProvider.get(),
        directAppAnalyticProvider.get(), regionsInteractorProvider.get(),
        networkSchedulerProvider.get());
  }

  @Override
  public BannerGroupsInteractor get() {
    // Every call creates a new BannerGroupsInteractor, because the factory keeps no instance.
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, bannersInteractorProvider, directAppAnalyticProvider, regionsInteractorProvider, networkSchedulerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static BannerGroupsInteractor_Factory create(
      Provider<BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>>> localRepoProvider,
      Provider<BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>>> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticProvider,
      Provider<RegionsInteractor> regionsInteractorProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new BannerGroupsInteractor_Factory(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, bannersInteractorProvider, directAppAnalyticProvider, regionsInteractorProvider, networkSchedulerProvider);
  }

  /**
   * Proxy for the constructor of {@link ru.yandex.direct.interactor.groups.BannerGroupsInteractor}.
   */
  public static BannerGroupsInteractor newBannerGroupsInteractor(
      BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>> repository,
      BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>> remoteRepository,
      Scheduler ioScheduler, BannersInteractor bannersInteractor,
      DirectAppAnalytics directAppAnalytics, RegionsInteractor regionsInteractor,
      Scheduler networkScheduler) {
    // Uses already-resolved dependencies directly, so no provider is consulted.
    return new BannerGroupsInteractor(repository, remoteRepository, ioScheduler, bannersInteractor, directAppAnalytics, regionsInteractor, networkScheduler);
  }
}
