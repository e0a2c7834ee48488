package unnamed;

/**
 * Builds a new RequestFactory from both providers on every get call; nothing is cached.
 */
public final class ContextPairProvider implements Provider2 {
    public final Provider2<RequestCreator> firstProvider;
    public final Provider2<CommonBackendQuery> secondProvider;

    public ContextPairProvider(Provider2<RequestCreator> provider2, Provider2<CommonBackendQuery> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new BackendRequests.RequestFactory(this.firstProvider.get(), this.secondProvider.get());
    }
}
