package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import unnamed.Provider2;

/**
 * Builds a new InterestsRemoteRepository on every get(), taking the api holder from the provider
 * each time.
 */
public final class InterestsRemoteRepository_Factory
    implements Provider2<InterestsRemoteRepository> {
  private final Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public InterestsRemoteRepository_Factory(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public InterestsRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static InterestsRemoteRepository_Factory create(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new InterestsRemoteRepository_Factory(directApi5Provider);
  }

  /**
   * Builds directly from a ready api holder, bypassing providers.
   */
  public static InterestsRemoteRepository newInterestsRemoteRepository(
      ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
    return new InterestsRemoteRepository(apiInstanceHolder);
  }

  public static InterestsRemoteRepository provideInstance(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new InterestsRemoteRepository(directApi5Provider.get());
  }
}
