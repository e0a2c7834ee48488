/*
 * Dagger factory for InterestsRemoteRepository that takes the API holder from directApi5Provider.
 * get() delegates to provideInstance, so each call resolves a holder and builds a new repository.
 * create wraps a provider, and newInterestsRemoteRepository takes a holder directly.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterestsRemoteRepository_Factory
    implements Factory<InterestsRemoteRepository> {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public InterestsRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public InterestsRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static InterestsRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new InterestsRemoteRepository_Factory(directApi5Provider);
  }

  public static InterestsRemoteRepository newInterestsRemoteRepository(
      ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
    return new InterestsRemoteRepository(apiInstanceHolder);
  }

  /**
   * The provider is queried at build time, so each repository gets the holder that the provider
   * returns at that moment.
   */
  public static InterestsRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new InterestsRemoteRepository(directApi5Provider.get());
  }
}
