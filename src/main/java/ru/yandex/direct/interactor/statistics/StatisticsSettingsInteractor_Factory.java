/*
 * Supplies StatisticsSettingsInteractor instances through javax.inject.Provider from a
 * Configuration provider and an I/O Scheduler provider. get delegates to provideInstance, which
 * resolves both providers and builds a new interactor on every call. create only stores the
 * providers, and newStatisticsSettingsInteractor takes resolved objects.
 */
package ru.yandex.direct.interactor.statistics;

import ru.yandex.direct.Configuration;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class StatisticsSettingsInteractor_Factory implements Provider {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public StatisticsSettingsInteractor_Factory(Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.configurationProvider = configurationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public StatisticsSettingsInteractor get() {
    return provideInstance(configurationProvider, ioSchedulerProvider);
  }

  public static StatisticsSettingsInteractor_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new StatisticsSettingsInteractor_Factory(configurationProvider, ioSchedulerProvider);
  }

  public static StatisticsSettingsInteractor newStatisticsSettingsInteractor(
      Configuration configuration, Scheduler ioScheduler) {
    return new StatisticsSettingsInteractor(configuration, ioScheduler);
  }

  public static StatisticsSettingsInteractor provideInstance(
      Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // No instance is cached here; the configuration is resolved before the scheduler, matching the
    // constructor's parameter order.
    return new StatisticsSettingsInteractor(configurationProvider.get(), ioSchedulerProvider.get());
  }
}
