/*
 * Dagger factory for BannersLocalRepository, wiring its three dependencies: the BannerDao, the
 * Configuration passed on to the caching base class, and the PerfRecorder that times reads. get
 * goes through provideInstance, which resolves each provider and builds a repository on every
 * call.
 */
package ru.yandex.direct.repository.banners;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.banner.BannerDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannersLocalRepository_Factory implements Factory {
  private final Provider<BannerDao> bannerDaoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  public BannersLocalRepository_Factory(Provider<BannerDao> bannerDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    this.bannerDaoProvider = bannerDaoProvider;
    this.configurationProvider = configurationProvider;
    this.perfRecorderProvider = perfRecorderProvider;
  }

  @Override
  public BannersLocalRepository get() {
    // Nothing is stored between calls. Each repository owns its own PublishSubject, so instances
    // from separate get calls do not share group-state notifications.
    return provideInstance(bannerDaoProvider, configurationProvider, perfRecorderProvider);
  }

  public static BannersLocalRepository_Factory create(Provider<BannerDao> bannerDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    return new BannersLocalRepository_Factory(bannerDaoProvider, configurationProvider, perfRecorderProvider);
  }

  public static BannersLocalRepository newBannersLocalRepository(BannerDao bannerDao,
      Configuration configuration, PerfRecorder perfRecorder) {
    return new BannersLocalRepository(bannerDao, configuration, perfRecorder);
  }

  public static BannersLocalRepository provideInstance(Provider<BannerDao> bannerDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    // Provider order mirrors the BannersLocalRepository constructor: DAO, then configuration, then
    // recorder.
    return new BannersLocalRepository(bannerDaoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
  }
}
