package ru.yandex.direct.repository.changes;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.changes.ChangesDao;

import unnamed.Provider2;

/**
 * Provider that constructs a new ChangesLocalRepository on every get() from the current values of
 * its two providers.
 */
public final class ChangesLocalRepository_Factory implements Provider2 {
  private final Provider2<ChangesDao> changesDaoProvider;

  private final Provider2<Configuration> configurationProvider;

  public ChangesLocalRepository_Factory(Provider2<ChangesDao> changesDaoProvider,
      Provider2<Configuration> configurationProvider) {
    this.changesDaoProvider = changesDaoProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChangesLocalRepository get() {
    return provideInstance(changesDaoProvider, configurationProvider);
  }

  public static ChangesLocalRepository_Factory create(Provider2<ChangesDao> changesDaoProvider,
      Provider2<Configuration> configurationProvider) {
    return new ChangesLocalRepository_Factory(changesDaoProvider, configurationProvider);
  }

  /**
   * Direct construction for callers that already hold the DAO and configuration.
   */
  public static ChangesLocalRepository newChangesLocalRepository(ChangesDao changesDao,
      Configuration configuration) {
    return new ChangesLocalRepository(changesDao, configuration);
  }

  public static ChangesLocalRepository provideInstance(
      Provider2<ChangesDao> changesDaoProvider, Provider2<Configuration> configurationProvider) {
    return new ChangesLocalRepository(changesDaoProvider.get(), configurationProvider.get());
  }
}
