/*
 * Dagger factory for CampaignsRemoteRepository, built from a provider of the API holder and one of
 * the perf recorder. get reads both providers at call time and returns a new repository on each
 * call. create wraps the providers, and newCampaignsRemoteRepository builds a repository directly
 * from resolved values.
 */
package ru.yandex.direct.repository.campaigns;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignsRemoteRepository_Factory implements Factory {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  public CampaignsRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    this.directApi5Provider = directApi5Provider;
    this.perfRecorderProvider = perfRecorderProvider;
  }

  @Override
  public CampaignsRemoteRepository get() {
    // Shares construction with the static provideInstance, which resolves the API holder first and
    // the perf recorder second.
    return provideInstance(directApi5Provider, perfRecorderProvider);
  }

  public static CampaignsRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    return new CampaignsRemoteRepository_Factory(directApi5Provider, perfRecorderProvider);
  }

  public static CampaignsRemoteRepository newCampaignsRemoteRepository(
      ApiInstanceHolder<IDirectApi5> api, PerfRecorder perfRecorder) {
    return new CampaignsRemoteRepository(api, perfRecorder);
  }

  public static CampaignsRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<PerfRecorder> perfRecorderProvider) {
    return new CampaignsRemoteRepository(directApi5Provider.get(), perfRecorderProvider.get());
  }
}
