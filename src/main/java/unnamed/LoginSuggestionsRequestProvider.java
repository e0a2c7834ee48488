/*
 * An injection provider that builds a new LoginSuggestionsRequest on each get call. The field
 * names do not match their contents. configProvider supplies dispatchers, sessionProvider the
 * validating executor, reporterProvider the reporter, optionsProvider the result transformer and
 * listenerProvider the request factory.
 */
package unnamed;

import javax.inject.Provider;

public final class LoginSuggestionsRequestProvider implements Provider {
   public final Provider<CoroutineDispatchers> configProvider;
   public final Provider<ResponseValidatingExecutor> sessionProvider;
   public final Provider<BackendReporter> reporterProvider;
   public final Provider<LoginSuggestionsRequest.ResultTransformer> optionsProvider;
   public final Provider<LoginSuggestionsRequest.RequestFactory> listenerProvider;

   public LoginSuggestionsRequestProvider(Provider configProvider, Provider sessionProvider, Provider reporterProvider, RequestFactoryProvider requestFactoryProvider) {
      // The transformer provider is not taken from the caller. It is fixed to the shared
      // ResultTransformerProvider instance, so only four providers are injected.
      ResultTransformerProvider transformerProvider = ResultTransformerProvider.InstanceHolder.INSTANCE;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.reporterProvider = reporterProvider;
      this.optionsProvider = transformerProvider;
      this.listenerProvider = requestFactoryProvider;
   }

   @Override
   public final Object get() {
      // Every provider is queried afresh on each get. Whether requests share parts therefore
      // depends on how those providers scope their values.
      CoroutineDispatchers dispatchers = this.configProvider.get();
      ResponseValidatingExecutor executor = this.sessionProvider.get();
      BackendReporter reporter = this.reporterProvider.get();
      LoginSuggestionsRequest.ResultTransformer transformer = this.optionsProvider.get();
      LoginSuggestionsRequest.RequestFactory factory = this.listenerProvider.get();
      return new LoginSuggestionsRequest(dispatchers, executor, reporter, transformer, factory);
   }
}
