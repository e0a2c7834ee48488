/*
 * Builds an ExperimentsRequest on demand from injected providers, in the manner of a
 * dependency-injection factory. The constructor keeps four providers passed in by the caller and
 * always uses ExperimentResponseTransformerProvider.Holder.INSTANCE as the fifth, the transformer
 * source. get() then resolves all five and hands them to the ExperimentsRequest constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentProvider4 implements Provider {
  public final Provider<CoroutineDispatchers> configProvider;
  public final Provider<ResponseValidatingExecutor> dataProvider;
  public final Provider<BackendReporter> backendReporterProvider;
  public final Provider<ExperimentsRequest.ExperimentResponseTransformer> stateProvider;
  public final Provider<ExperimentsRequest.RequestFactory> settingsProvider;

  public ComponentProvider4(Provider config, Provider data, Provider backendReporter, Provider settings){
    // The transformer provider is not a parameter, so every instance of this factory draws from
    // the same holder.
    ExperimentResponseTransformerProvider state = ExperimentResponseTransformerProvider.Holder.INSTANCE;
    configProvider = config;
    dataProvider = data;
    backendReporterProvider = backendReporter;
    stateProvider = state;
    settingsProvider = settings;
  }

  @Override
  public final Object get() {
    // Each get() resolves every provider again and builds a new ExperimentsRequest. Arguments
    // follow that constructor's order, with the request factory from settingsProvider last.
    CoroutineDispatchers coroutineDispatchers = configProvider.get();
    ResponseValidatingExecutor responseValidatingExecutor = dataProvider.get();
    BackendReporter backendReporter = backendReporterProvider.get();
    ExperimentsRequest.ExperimentResponseTransformer experimentResponseTransformer = stateProvider.get();
    return new ExperimentsRequest(
        coroutineDispatchers,
        responseValidatingExecutor,
        backendReporter,
        experimentResponseTransformer,
        settingsProvider.get());
  }
}
