/*
 * Dagger factory that builds a CurrencyRemoteRepository from a Provider of the API holder. get()
 * delegates to provideInstance, so each call asks the provider for a holder and makes a new
 * repository. create wraps a provider, and newCurrencyRemoteRepository builds directly from a
 * holder.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyRemoteRepository_Factory implements Factory<CurrencyRemoteRepository> {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public CurrencyRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public CurrencyRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static CurrencyRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new CurrencyRemoteRepository_Factory(directApi5Provider);
  }

  public static CurrencyRemoteRepository newCurrencyRemoteRepository(
      ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
    return new CurrencyRemoteRepository(apiInstanceHolder);
  }

  /**
   * The holder is taken from the provider at build time, so the repository receives whatever
   * instance the provider returns at that moment.
   */
  public static CurrencyRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new CurrencyRemoteRepository(directApi5Provider.get());
  }
}
