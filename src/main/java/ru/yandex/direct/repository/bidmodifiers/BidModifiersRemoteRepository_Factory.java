/*
 * Implements Dagger's Factory for BidModifiersRemoteRepository, holding one provider per
 * constructor argument. Each get call goes through provideInstance, which asks every provider for
 * a value and constructs a new repository, so no instance is cached here. create wraps providers
 * into a factory, and newBidModifiersRemoteRepository builds a repository from already resolved
 * dependencies.
 */
package ru.yandex.direct.repository.bidmodifiers;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidModifiersRemoteRepository_Factory implements Factory<BidModifiersRemoteRepository> {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  private final Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider;

  public BidModifiersRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    this.directApi5Provider = directApi5Provider;
    this.perfRecorderProvider = perfRecorderProvider;
    this.retargetingListRemoteRepositoryProvider = retargetingListRemoteRepositoryProvider;
  }

  @Override
  public BidModifiersRemoteRepository get() {
    return provideInstance(
        directApi5Provider, perfRecorderProvider, retargetingListRemoteRepositoryProvider);
  }

  public static BidModifiersRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    // Providers are queried in constructor argument order: API holder, perf recorder, then
    // retargeting-list repository.
    return new BidModifiersRemoteRepository(
        directApi5Provider.get(),
        perfRecorderProvider.get(),
        retargetingListRemoteRepositoryProvider.get());
  }

  public static BidModifiersRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    return new BidModifiersRemoteRepository_Factory(
        directApi5Provider, perfRecorderProvider, retargetingListRemoteRepositoryProvider);
  }

  /**
   * Skips providers entirely; callers must supply the three dependencies themselves.
   */
  public static BidModifiersRemoteRepository newBidModifiersRemoteRepository(
      ApiInstanceHolder<IDirectApi5> directApi5, PerfRecorder perfRecorder,
      RetargetingListRemoteRepository retargetingListRemoteRepository) {
    return new BidModifiersRemoteRepository(
        directApi5, perfRecorder, retargetingListRemoteRepository);
  }
}
