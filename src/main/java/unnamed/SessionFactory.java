package unnamed;

/**
 * Builds a new GetBadgesSpecificationRequest on every get() and caches nothing, so each call reads
 * all five providers again.
 */
public final class SessionFactory implements Provider2 {
    public final Provider2<BackendReporter> dispatcherProvider;
    public final Provider2<GetBadgesSpecificationRequest.RequestFactory> listenerProvider;
    public final Provider2<ResponseValidatingExecutor> settingsProvider;
    public final Provider2<CoroutineDispatchers> sourceProvider;
    public final Provider2<GetBadgesSpecificationRequest.ResponseTransformer> stateProvider;

    public SessionFactory(Provider2 dispatchers, Provider2 requestExecutor, Provider2 backendReporter, Provider2 requestFactory) {
        // The response transformer comes from a fixed shared holder, not from a parameter, so
        // callers supply only four of the five providers.
        SessionStateFactory2.Holder state = SessionStateFactory2.Holder.INSTANCE;
        this.sourceProvider = dispatchers;
        this.settingsProvider = requestExecutor;
        this.dispatcherProvider = backendReporter;
        this.stateProvider = state;
        this.listenerProvider = requestFactory;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        CoroutineDispatchers dispatchers = this.sourceProvider.get();
        ResponseValidatingExecutor requestExecutor = this.settingsProvider.get();
        BackendReporter backendReporter = this.dispatcherProvider.get();
        GetBadgesSpecificationRequest.ResponseTransformer responseTransformer = this.stateProvider.get();
        GetBadgesSpecificationRequest.RequestFactory requestFactory = this.listenerProvider.get();
        return new GetBadgesSpecificationRequest(dispatchers, requestExecutor, backendReporter, responseTransformer, requestFactory);
    }
}
