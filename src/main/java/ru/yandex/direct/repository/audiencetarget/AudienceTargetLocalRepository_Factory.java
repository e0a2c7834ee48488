package ru.yandex.direct.repository.audiencetarget;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;

import unnamed.Provider2;

/**
 * Makes a new AudienceTargetLocalRepository on each get(), reading both dependencies from their
 * providers at that moment.
 */
public final class AudienceTargetLocalRepository_Factory implements Provider2 {
  private final Provider2<Configuration> configurationProvider;

  private final Provider2<AudienceTargetDao> daoProvider;

  public AudienceTargetLocalRepository_Factory(Provider2<Configuration> configurationProvider,
      Provider2<AudienceTargetDao> daoProvider) {
    this.configurationProvider = configurationProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AudienceTargetLocalRepository get() {
    return provideInstance(configurationProvider, daoProvider);
  }

  public static AudienceTargetLocalRepository_Factory create(
      Provider2<Configuration> configurationProvider, Provider2<AudienceTargetDao> daoProvider) {
    return new AudienceTargetLocalRepository_Factory(configurationProvider, daoProvider);
  }

  /**
   * For callers that already hold the configuration and DAO and need no providers.
   */
  public static AudienceTargetLocalRepository newAudienceTargetLocalRepository(
      Configuration configuration, AudienceTargetDao dao) {
    return new AudienceTargetLocalRepository(configuration, dao);
  }

  public static AudienceTargetLocalRepository provideInstance(
      Provider2<Configuration> configurationProvider, Provider2<AudienceTargetDao> daoProvider) {
    // Java evaluates arguments left to right, so the configuration provider is asked before the
    // DAO provider.
    return new AudienceTargetLocalRepository(configurationProvider.get(), daoProvider.get());
  }
}
