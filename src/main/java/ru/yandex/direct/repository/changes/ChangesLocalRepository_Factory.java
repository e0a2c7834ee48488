/*
 * Dagger factory for ChangesLocalRepository, built from a provider of ChangesDao and one of
 * Configuration. get reads both providers at each call and returns a new repository every time.
 * create wraps the providers into a factory, and newChangesLocalRepository builds a repository
 * from values already resolved.
 */
package ru.yandex.direct.repository.changes;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.changes.ChangesDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangesLocalRepository_Factory implements Factory {
  private final Provider<ChangesDao> changesDaoProvider;

  private final Provider<Configuration> configurationProvider;

  public ChangesLocalRepository_Factory(Provider<ChangesDao> changesDaoProvider,
      Provider<Configuration> configurationProvider) {
    this.changesDaoProvider = changesDaoProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChangesLocalRepository get() {
    // Routes through the static provideInstance so both paths construct the repository the same
    // way.
    return provideInstance(changesDaoProvider, configurationProvider);
  }

  public static ChangesLocalRepository_Factory create(Provider<ChangesDao> changesDaoProvider,
      Provider<Configuration> configurationProvider) {
    return new ChangesLocalRepository_Factory(changesDaoProvider, configurationProvider);
  }

  public static ChangesLocalRepository newChangesLocalRepository(ChangesDao changesDao,
      Configuration configuration) {
    return new ChangesLocalRepository(changesDao, configuration);
  }

  public static ChangesLocalRepository provideInstance(
      Provider<ChangesDao> changesDaoProvider, Provider<Configuration> configurationProvider) {
    return new ChangesLocalRepository(changesDaoProvider.get(), configurationProvider.get());
  }
}
