/*
 * Dagger factory that builds a RegionsLocalRepository from three providers: one for the region
 * DAO, one for the locale provider and one for the configuration. get() delegates to
 * provideInstance, which resolves all three and builds a new repository on each call. create wraps
 * the providers, and newRegionsLocalRepository takes ready instances.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.newui.contract.LocaleProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegionsLocalRepository_Factory implements Factory<RegionsLocalRepository> {
  private final Provider<RegionDao> regionDaoProvider;

  /**
   * Supplies the LocaleProvider that the repository compares against the stored geo language.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Configuration> configurationProvider;

  public RegionsLocalRepository_Factory(
      Provider<RegionDao> regionDaoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Configuration> configurationProvider) {
    this.regionDaoProvider = regionDaoProvider;
    this.localeProvider = localeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RegionsLocalRepository get() {
    return provideInstance(regionDaoProvider, localeProvider, configurationProvider);
  }

  public static RegionsLocalRepository_Factory create(
      Provider<RegionDao> regionDaoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Configuration> configurationProvider) {
    return new RegionsLocalRepository_Factory(
        regionDaoProvider, localeProvider, configurationProvider);
  }

  public static RegionsLocalRepository newRegionsLocalRepository(
      RegionDao regionDao, LocaleProvider localeProvider, Configuration configuration) {
    return new RegionsLocalRepository(regionDao, localeProvider, configuration);
  }

  /**
   * Each provider is resolved here in constructor-argument order (DAO, locale provider,
   * configuration), only when a repository is built, never when the factory is constructed.
   */
  public static RegionsLocalRepository provideInstance(
      Provider<RegionDao> regionDaoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Configuration> configurationProvider) {
    return new RegionsLocalRepository(
        regionDaoProvider.get(), localeProvider.get(), configurationProvider.get());
  }
}
