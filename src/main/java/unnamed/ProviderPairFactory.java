package unnamed;

public final class ProviderPairFactory implements Provider2 {
    public final Provider2<RequestCreator> firstProvider;
    public final Provider2<CommonBackendQuery> secondProvider;

    public ProviderPairFactory(Provider2 provider2, Provider2 provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override
    public final Object get() {
        // Each call builds a new RequestFactory from what the first and then the second provider
        // return.
        return new BackendRequests.RequestFactory(this.firstProvider.get(), this.secondProvider.get());
    }
}
