/*
 * Dagger Factory that builds BidModifiersLocalRepository from three providers. get delegates to
 * provideInstance, which takes a DAO, a configuration and a perf recorder from the providers and
 * calls the constructor. create wraps the providers into a factory, and
 * newBidModifiersLocalRepository builds straight from ready instances.
 */
package ru.yandex.direct.repository.bidmodifiers;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.bidmodifier.BidModifierDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidModifiersLocalRepository_Factory implements Factory<BidModifiersLocalRepository> {
  private final Provider<BidModifierDao> bidModifierDaoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PerfRecorder> perfRecorderProvider;

  public BidModifiersLocalRepository_Factory(Provider<BidModifierDao> bidModifierDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    this.bidModifierDaoProvider = bidModifierDaoProvider;
    this.configurationProvider = configurationProvider;
    this.perfRecorderProvider = perfRecorderProvider;
  }

  @Override
  public BidModifiersLocalRepository get() {
    return provideInstance(bidModifierDaoProvider, configurationProvider, perfRecorderProvider);
  }

  public static BidModifiersLocalRepository provideInstance(
      Provider<BidModifierDao> bidModifierDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    // The providers are resolved here, at build time rather than when the factory is created, in
    // the order DAO, configuration, recorder.
    return new BidModifiersLocalRepository(bidModifierDaoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
  }

  public static BidModifiersLocalRepository_Factory create(
      Provider<BidModifierDao> bidModifierDaoProvider,
      Provider<Configuration> configurationProvider,
      Provider<PerfRecorder> perfRecorderProvider) {
    // Only stores the providers; nothing is built until get is called.
    return new BidModifiersLocalRepository_Factory(bidModifierDaoProvider, configurationProvider, perfRecorderProvider);
  }

  public static BidModifiersLocalRepository newBidModifiersLocalRepository(
      BidModifierDao bidModifierDao, Configuration conf, PerfRecorder perfRecorder) {
    // Skips the providers for callers that already hold all three dependencies.
    return new BidModifiersLocalRepository(bidModifierDao, conf, perfRecorder);
  }
}
