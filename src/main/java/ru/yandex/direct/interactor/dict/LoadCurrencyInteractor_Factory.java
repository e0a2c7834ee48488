package ru.yandex.direct.interactor.dict;

import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyQuery;
import ru.yandex.direct.repository.dicts.CurrencyRemoteRepository;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider of LoadCurrencyInteractor. Each get() constructs a fresh instance, so nothing is cached
 * at this level.
 */
public final class LoadCurrencyInteractor_Factory implements Provider2<LoadCurrencyInteractor> {
  /**
   * Typed as the generic local repository rather than a currency-specific class, so any binding
   * with these type arguments is accepted.
   */
  private final Provider2<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider;

  private final Provider2<CurrencyRemoteRepository> remoteRepoProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  private final Provider2<Scheduler> networkSchedulerProvider;

  public LoadCurrencyInteractor_Factory(
      Provider2<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider2<CurrencyRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public LoadCurrencyInteractor get() {
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static LoadCurrencyInteractor provideInstance(
      Provider2<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider2<CurrencyRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    // Providers are read at construction time, in argument order. The io and network schedulers
    // share a type, so mixing up their providers compiles but changes where the work runs.
    return new LoadCurrencyInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  public static LoadCurrencyInteractor_Factory create(
      Provider2<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider2<CurrencyRemoteRepository> remoteRepoProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> networkSchedulerProvider) {
    return new LoadCurrencyInteractor_Factory(
        localRepoProvider,
        remoteRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Builds the interactor from ready dependencies without going through providers.
   */
  public static LoadCurrencyInteractor newLoadCurrencyInteractor(
      BaseLocalRepository<CurrencyQuery, List<Currency>> localRepo,
      CurrencyRemoteRepository remoteRepository,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new LoadCurrencyInteractor(localRepo, remoteRepository, ioScheduler, networkScheduler);
  }
}
