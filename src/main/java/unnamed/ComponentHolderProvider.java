/*
 * Injection provider that assembles a ComponentHolder from four other providers. Every get call
 * asks each provider again, in the order dispatchers, executor, reporter, options, and builds a
 * new holder. Nothing is cached here; whether the parts are shared between holders depends on the
 * injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentHolderProvider implements Provider {
  public final Provider<CoroutineDispatchers> dispatchersProvider;
  public final Provider<ResponseValidatingExecutor> executorProvider;
  public final Provider<BackendReporter> reporterProvider;
  public final Provider<ComponentHolder.ComponentOptions> optionsProvider;

  public ComponentHolderProvider(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseValidatingExecutor> executorProvider,
      Provider<BackendReporter> reporterProvider, Provider<ComponentHolder.ComponentOptions> optionsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.executorProvider = executorProvider;
    this.reporterProvider = reporterProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public final Object get() {
    CoroutineDispatchers dispatchers = dispatchersProvider.get();
    ResponseValidatingExecutor executor = executorProvider.get();
    BackendReporter reporter = reporterProvider.get();
    ComponentHolder.ComponentOptions options = optionsProvider.get();
    return new ComponentHolder(dispatchers, executor, reporter, options);
  }
}
