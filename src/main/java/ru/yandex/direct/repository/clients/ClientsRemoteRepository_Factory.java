/*
 * Dagger factory that builds a ClientsRemoteRepository from a provider of the Direct API v5
 * holder. Each get() call builds a new repository. The static methods build either from a provider
 * or from a holder already at hand.
 */
package ru.yandex.direct.repository.clients;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientsRemoteRepository_Factory implements Factory<ClientsRemoteRepository> {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public ClientsRemoteRepository_Factory(Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public ClientsRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static ClientsRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new ClientsRemoteRepository_Factory(directApi5Provider);
  }

  public static ClientsRemoteRepository newClientsRemoteRepository(
      ApiInstanceHolder<IDirectApi5> directApi5Holder) {
    return new ClientsRemoteRepository(directApi5Holder);
  }

  public static ClientsRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    // The holder provider is asked once per built repository, and that holder is given to the base
    // class.
    return new ClientsRemoteRepository(directApi5Provider.get());
  }
}
