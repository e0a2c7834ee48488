package unnamed;

public final class LoginSuggestionsRequestProvider implements jb6 {
   public final jb6<CoroutineDispatchers> configProvider;
   public final jb6<ResponseValidatingExecutor> sessionProvider;
   public final jb6<BackendReporter> reporterProvider;
   public final jb6<LoginSuggestionsRequest.ResultTransformer> optionsProvider;
   public final jb6<LoginSuggestionsRequest.RequestFactory> listenerProvider;

   public LoginSuggestionsRequestProvider(jb6 configProvider, jb6 sessionProvider, jb6 reporterProvider, RequestFactoryProvider requestFactoryProvider) {
      // The transformer provider is always the shared singleton and never comes from a constructor
      // argument.
      ResultTransformerProvider transformerProvider = ResultTransformerProvider.InstanceHolder.INSTANCE;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.reporterProvider = reporterProvider;
      this.optionsProvider = transformerProvider;
      this.listenerProvider = requestFactoryProvider;
   }

   @Override
   public final Object get() {
      CoroutineDispatchers dispatchers = this.configProvider.get();
      ResponseValidatingExecutor executor = this.sessionProvider.get();
      BackendReporter reporter = this.reporterProvider.get();
      LoginSuggestionsRequest.ResultTransformer transformer = this.optionsProvider.get();
      LoginSuggestionsRequest.RequestFactory factory = this.listenerProvider.get();
      return new LoginSuggestionsRequest(dispatchers, executor, reporter, transformer, factory);
   }
}
