/*
 * Dagger factory for BannersRemoteRepository, built from a holder of the IDirectApi5 client and a
 * PerfRecorder. create captures the two providers. get routes through provideInstance, which
 * resolves both and returns a new repository each time. newBannersRemoteRepository builds one from
 * instances that are already resolved.
 */
package ru.yandex.direct.repository.banners;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannersRemoteRepository_Factory implements Factory {
  /**
   * Supplies the ApiInstanceHolder wrapper, not the client, and that holder is what the repository
   * receives.
   */
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  public BannersRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    this.directApi5Provider = directApi5Provider;
    this.perfRecorderProvider = perfRecorderProvider;
  }

  @Override
  public BannersRemoteRepository get() {
    return provideInstance(directApi5Provider, perfRecorderProvider);
  }

  public static BannersRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    return new BannersRemoteRepository_Factory(directApi5Provider, perfRecorderProvider);
  }

  public static BannersRemoteRepository newBannersRemoteRepository(
      ApiInstanceHolder<IDirectApi5> directApi5, PerfRecorder perfRecorder) {
    return new BannersRemoteRepository(directApi5, perfRecorder);
  }

  public static BannersRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    // Both providers are queried on every call, so each repository gets whatever holder and
    // recorder they return at that moment.
    return new BannersRemoteRepository(directApi5Provider.get(), perfRecorderProvider.get());
  }
}
