package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.newui.contract.LocaleProvider;

import unnamed.Provider2;

/**
 * Provider that creates a new RegionsLocalRepository on every get(), reading the dao, locale
 * provider and configuration from their providers at that moment.
 */
public final class RegionsLocalRepository_Factory implements Provider2<RegionsLocalRepository> {
  private final Provider2<RegionDao> regionDaoProvider;

  private final Provider2<LocaleProvider> localeProvider;

  private final Provider2<Configuration> configurationProvider;

  public RegionsLocalRepository_Factory(
      Provider2<RegionDao> regionDaoProvider,
      Provider2<LocaleProvider> localeProvider,
      Provider2<Configuration> configurationProvider) {
    this.regionDaoProvider = regionDaoProvider;
    this.localeProvider = localeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RegionsLocalRepository get() {
    return provideInstance(regionDaoProvider, localeProvider, configurationProvider);
  }

  public static RegionsLocalRepository_Factory create(
      Provider2<RegionDao> regionDaoProvider,
      Provider2<LocaleProvider> localeProvider,
      Provider2<Configuration> configurationProvider) {
    return new RegionsLocalRepository_Factory(
        regionDaoProvider, localeProvider, configurationProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing providers; argument order matches the
   * constructor.
   */
  public static RegionsLocalRepository newRegionsLocalRepository(
      RegionDao regionDao, LocaleProvider localeProvider, Configuration configuration) {
    return new RegionsLocalRepository(regionDao, localeProvider, configuration);
  }

  public static RegionsLocalRepository provideInstance(
      Provider2<RegionDao> regionDaoProvider,
      Provider2<LocaleProvider> localeProvider,
      Provider2<Configuration> configurationProvider) {
    return new RegionsLocalRepository(
        regionDaoProvider.get(), localeProvider.get(), configurationProvider.get());
  }
}
