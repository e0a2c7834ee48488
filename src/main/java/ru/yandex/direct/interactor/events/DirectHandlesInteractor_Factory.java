/*
 * Dagger factory for DirectHandlesInteractor that holds one provider per constructor argument.
 * create wraps the providers in a factory. provideInstance resolves each provider once and passes
 * the values to the constructor. newDirectHandlesInteractor builds an instance from values that
 * are already resolved, without using any provider.
 */
package ru.yandex.direct.interactor.events;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.handles.DirectHandlesApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class DirectHandlesInteractor_Factory implements Factory<DirectHandlesInteractor> {
  private final Provider<ApiInstanceHolder<DirectHandlesApi>> apiInstanceHolderProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public DirectHandlesInteractor_Factory(
      Provider<ApiInstanceHolder<DirectHandlesApi>> apiInstanceHolderProvider,
      Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.apiInstanceHolderProvider = apiInstanceHolderProvider;
    this.configurationProvider = configurationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Nothing is cached: each call resolves all three providers again and returns a new interactor.
   */
  @Override
  public DirectHandlesInteractor get() {
    return provideInstance(
        apiInstanceHolderProvider, configurationProvider, ioSchedulerProvider);
  }

  public static DirectHandlesInteractor provideInstance(
      Provider<ApiInstanceHolder<DirectHandlesApi>> apiInstanceHolderProvider,
      Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Providers are resolved in constructor order: the api holder, then the configuration, then
    // the io scheduler.
    return new DirectHandlesInteractor(
        apiInstanceHolderProvider.get(), configurationProvider.get(), ioSchedulerProvider.get());
  }

  public static DirectHandlesInteractor_Factory create(
      Provider<ApiInstanceHolder<DirectHandlesApi>> apiInstanceHolderProvider,
      Provider<Configuration> configurationProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new DirectHandlesInteractor_Factory(
        apiInstanceHolderProvider, configurationProvider, ioSchedulerProvider);
  }

  public static DirectHandlesInteractor newDirectHandlesInteractor(
      ApiInstanceHolder<DirectHandlesApi> apiInstanceHolder,
      Configuration configuration,
      Scheduler ioScheduler) {
    return new DirectHandlesInteractor(apiInstanceHolder, configuration, ioScheduler);
  }
}
