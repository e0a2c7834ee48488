/*
 * Dagger factory for SharedAccountLocalRepository. The DAO and Configuration providers are stored
 * once through create and read on every get to build a new repository. provideInstance does the
 * same without a factory object, and newSharedAccountLocalRepository builds directly from
 * already-resolved values.
 */
package ru.yandex.direct.repository.account;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.account.SharedAccountDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedAccountLocalRepository_Factory implements Factory<SharedAccountLocalRepository> {
  private final Provider<SharedAccountDao> daoProvider;

  private final Provider<Configuration> configurationProvider;

  public SharedAccountLocalRepository_Factory(Provider<SharedAccountDao> daoProvider,
      Provider<Configuration> configurationProvider) {
    this.daoProvider = daoProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SharedAccountLocalRepository get() {
    return provideInstance(daoProvider, configurationProvider);
  }

  public static SharedAccountLocalRepository_Factory create(Provider<SharedAccountDao> daoProvider,
      Provider<Configuration> configurationProvider) {
    return new SharedAccountLocalRepository_Factory(daoProvider, configurationProvider);
  }

  public static SharedAccountLocalRepository provideInstance(
      Provider<SharedAccountDao> daoProvider, Provider<Configuration> configurationProvider) {
    // The DAO provider is read before the Configuration provider, and both values go straight to
    // the constructor, which passes the configuration to CachingLocalRepository.
    return new SharedAccountLocalRepository(daoProvider.get(), configurationProvider.get());
  }

  public static SharedAccountLocalRepository newSharedAccountLocalRepository(
      SharedAccountDao dao, Configuration configuration) {
    return new SharedAccountLocalRepository(dao, configuration);
  }
}
