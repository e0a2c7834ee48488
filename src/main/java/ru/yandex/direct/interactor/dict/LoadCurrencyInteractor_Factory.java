/*
 * Supplies LoadCurrencyInteractor instances to Dagger from providers of a local repository, the
 * remote currency repository and two schedulers. get() resolves all four providers on each call,
 * through provideInstance, and constructs a new interactor each time. The local repository is
 * asked for by its generic base type, so the graph must bind exactly
 * BaseLocalRepository<CurrencyQuery, List<Currency>> rather than some concrete class.
 */
package ru.yandex.direct.interactor.dict;

import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyQuery;
import ru.yandex.direct.repository.dicts.CurrencyRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class LoadCurrencyInteractor_Factory implements Factory<LoadCurrencyInteractor> {
  /**
   * Keyed on the full parameterized type. A binding for a different query or value type will not
   * satisfy this provider.
   */
  private final Provider<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider;

  private final Provider<CurrencyRemoteRepository> remoteRepoProvider;

  /**
   * This and the next provider share the type Provider<Scheduler>, so only their order separates
   * the I/O scheduler from the network one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public LoadCurrencyInteractor_Factory(
      Provider<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider<CurrencyRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public LoadCurrencyInteractor get() {
    // Each call builds a new interactor. Nothing is cached in the factory.
    return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static LoadCurrencyInteractor provideInstance(
      Provider<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider<CurrencyRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Providers are resolved in the constructor's parameter order. Swapping the two scheduler
    // arguments would still compile but would run work on the wrong threads.
    return new LoadCurrencyInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them. Resolution is deferred until get().
   */
  public static LoadCurrencyInteractor_Factory create(
      Provider<BaseLocalRepository<CurrencyQuery, List<Currency>>> localRepoProvider,
      Provider<CurrencyRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new LoadCurrencyInteractor_Factory(
        localRepoProvider,
        remoteRepoProvider,
        ioSchedulerProvider,
        networkSchedulerProvider);
  }

  /**
   * Builds directly from resolved dependencies, bypassing the providers entirely.
   */
  public static LoadCurrencyInteractor newLoadCurrencyInteractor(
      BaseLocalRepository<CurrencyQuery, List<Currency>> localRepo,
      CurrencyRemoteRepository remoteRepository,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new LoadCurrencyInteractor(localRepo, remoteRepository, ioScheduler, networkScheduler);
  }
}
