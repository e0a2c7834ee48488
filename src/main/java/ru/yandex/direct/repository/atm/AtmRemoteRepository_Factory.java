/*
 * Dagger factory that builds an AtmRemoteRepository from an AtmApi provider. get delegates to
 * provideInstance, which pulls an AtmApi from the provider and constructs a new repository on
 * every call, so this factory caches nothing.
 */
package ru.yandex.direct.repository.atm;

import ru.yandex.direct.web.atm.AtmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AtmRemoteRepository_Factory implements Factory {
  private final Provider<AtmApi> atmApiProvider;

  public AtmRemoteRepository_Factory(Provider<AtmApi> atmApiProvider) {
    this.atmApiProvider = atmApiProvider;
  }

  @Override
  public AtmRemoteRepository get() {
    return provideInstance(atmApiProvider);
  }

  public static AtmRemoteRepository_Factory create(Provider<AtmApi> atmApiProvider) {
    return new AtmRemoteRepository_Factory(atmApiProvider);
  }

  /**
   * Skips the provider for callers that already hold an AtmApi instance.
   */
  public static AtmRemoteRepository newAtmRemoteRepository(AtmApi atmApi) {
    return new AtmRemoteRepository(atmApi);
  }

  public static AtmRemoteRepository provideInstance(Provider<AtmApi> atmApiProvider) {
    return new AtmRemoteRepository(atmApiProvider.get());
  }
}
