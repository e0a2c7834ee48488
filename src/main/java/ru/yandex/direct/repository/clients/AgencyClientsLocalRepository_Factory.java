/*
 * Dagger factory that builds an AgencyClientsLocalRepository from a ClientDao provider. get()
 * builds a new repository on each call. The static methods build either from a provider or from a
 * ClientDao already at hand.
 */
package ru.yandex.direct.repository.clients;

import ru.yandex.direct.db.client.ClientDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgencyClientsLocalRepository_Factory implements Factory<AgencyClientsLocalRepository> {
  private final Provider<ClientDao> clientDaoProvider;

  public AgencyClientsLocalRepository_Factory(Provider<ClientDao> clientDaoProvider) {
    this.clientDaoProvider = clientDaoProvider;
  }

  @Override
  public AgencyClientsLocalRepository get() {
    return provideInstance(clientDaoProvider);
  }

  public static AgencyClientsLocalRepository_Factory create(Provider<ClientDao> clientDaoProvider) {
    return new AgencyClientsLocalRepository_Factory(clientDaoProvider);
  }

  public static AgencyClientsLocalRepository newAgencyClientsLocalRepository(ClientDao clientDao) {
    return new AgencyClientsLocalRepository(clientDao);
  }

  public static AgencyClientsLocalRepository provideInstance(Provider<ClientDao> clientDaoProvider) {
    // The DAO provider is asked once per built repository.
    return new AgencyClientsLocalRepository(clientDaoProvider.get());
  }
}
