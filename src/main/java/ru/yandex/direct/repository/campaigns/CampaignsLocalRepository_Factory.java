/*
 * Dagger factory that builds CampaignsLocalRepository from providers for the DAO, configuration
 * and perf recorder. get reads each provider at call time and constructs a new repository on every
 * call, with no instance reuse. create wraps the three providers in a factory, and
 * newCampaignsLocalRepository builds a repository straight from values already in hand.
 */
package ru.yandex.direct.repository.campaigns;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignsLocalRepository_Factory implements Factory {
  private final Provider<CampaignDao> daoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  public CampaignsLocalRepository_Factory(Provider<CampaignDao> daoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    this.daoProvider = daoProvider;
    this.configurationProvider = configurationProvider;
    this.perfRecorderProvider = perfRecorderProvider;
  }

  @Override
  public CampaignsLocalRepository get() {
    // Delegates to the static provideInstance so that the instance path and the static path share
    // one construction routine.
    return provideInstance(daoProvider, configurationProvider, perfRecorderProvider);
  }

  public static CampaignsLocalRepository_Factory create(Provider<CampaignDao> daoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    return new CampaignsLocalRepository_Factory(daoProvider, configurationProvider, perfRecorderProvider);
  }

  public static CampaignsLocalRepository newCampaignsLocalRepository(CampaignDao dao,
      Configuration configuration, PerfRecorder perfRecorder) {
    return new CampaignsLocalRepository(dao, configuration, perfRecorder);
  }

  public static CampaignsLocalRepository provideInstance(
      Provider<CampaignDao> daoProvider, Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    // Providers are resolved in constructor-argument order: DAO, configuration, perf recorder.
    return new CampaignsLocalRepository(daoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
  }
}
