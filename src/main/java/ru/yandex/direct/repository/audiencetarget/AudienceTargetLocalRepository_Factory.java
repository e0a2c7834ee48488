/*
 * Dagger factory for AudienceTargetLocalRepository, which needs a Configuration and an
 * AudienceTargetDao. create wraps the two providers. get routes through provideInstance, which
 * resolves both providers and builds a repository. newAudienceTargetLocalRepository does the same
 * construction from instances that are already resolved.
 */
package ru.yandex.direct.repository.audiencetarget;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudienceTargetLocalRepository_Factory implements Factory {
  private final Provider<Configuration> configurationProvider;

  private final Provider<AudienceTargetDao> daoProvider;

  public AudienceTargetLocalRepository_Factory(Provider<Configuration> configurationProvider,
      Provider<AudienceTargetDao> daoProvider) {
    this.configurationProvider = configurationProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AudienceTargetLocalRepository get() {
    // No instance is retained here, so each get call yields a separate repository.
    return provideInstance(configurationProvider, daoProvider);
  }

  public static AudienceTargetLocalRepository_Factory create(
      Provider<Configuration> configurationProvider, Provider<AudienceTargetDao> daoProvider) {
    return new AudienceTargetLocalRepository_Factory(configurationProvider, daoProvider);
  }

  public static AudienceTargetLocalRepository newAudienceTargetLocalRepository(
      Configuration configuration, AudienceTargetDao dao) {
    return new AudienceTargetLocalRepository(configuration, dao);
  }

  public static AudienceTargetLocalRepository provideInstance(
      Provider<Configuration> configurationProvider, Provider<AudienceTargetDao> daoProvider) {
    // Providers are resolved in constructor argument order: configuration first, then the DAO.
    return new AudienceTargetLocalRepository(configurationProvider.get(), daoProvider.get());
  }
}
