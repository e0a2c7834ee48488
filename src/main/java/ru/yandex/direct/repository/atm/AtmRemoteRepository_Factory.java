package ru.yandex.direct.repository.atm;

import ru.yandex.direct.web.atm.AtmApi;

import unnamed.Provider2;

/**
 * Hands out a new AtmRemoteRepository on every get(); no instance is cached or shared.
 */
public final class AtmRemoteRepository_Factory implements Provider2 {
  private final Provider2<AtmApi> atmApiProvider;

  public AtmRemoteRepository_Factory(Provider2<AtmApi> atmApiProvider) {
    this.atmApiProvider = atmApiProvider;
  }

  @Override
  public AtmRemoteRepository get() {
    return provideInstance(atmApiProvider);
  }

  public static AtmRemoteRepository_Factory create(Provider2<AtmApi> atmApiProvider) {
    return new AtmRemoteRepository_Factory(atmApiProvider);
  }

  public static AtmRemoteRepository newAtmRemoteRepository(AtmApi atmApi) {
    return new AtmRemoteRepository(atmApi);
  }

  /**
   * The AtmApi is taken from its provider each time this runs, not when the factory is built.
   */
  public static AtmRemoteRepository provideInstance(Provider2<AtmApi> atmApiProvider) {
    return new AtmRemoteRepository(atmApiProvider.get());
  }
}
