/*
 * Dagger factory for RegionsRemoteRepository that takes the API holder from directApi5Provider.
 * get() delegates to provideInstance, which resolves a holder and builds a new repository on each
 * call. create wraps a provider, and newRegionsRemoteRepository takes a holder directly.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegionsRemoteRepository_Factory implements
    Factory<RegionsRemoteRepository> {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public RegionsRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public RegionsRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static RegionsRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new RegionsRemoteRepository_Factory(directApi5Provider);
  }

  public static RegionsRemoteRepository newRegionsRemoteRepository(
      ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
    return new RegionsRemoteRepository(apiInstanceHolder);
  }

  /**
   * The holder is taken from the provider only at build time, so each repository holds whatever
   * the provider returned for it.
   */
  public static RegionsRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new RegionsRemoteRepository(directApi5Provider.get());
  }
}
