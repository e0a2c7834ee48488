package unnamed;

public final class CombinedProvider implements Provider2 {

    public final Provider2<RequestCreator> firstProvider;
    public final Provider2<CommonBackendQuery> secondProvider;

    public CombinedProvider(Provider2<RequestCreator> provider,
                            Provider2<CommonBackendQuery> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Each call reads both providers, first then second, and builds a new RequestFactory; nothing
     * is cached.
     */
    @Override
    public final Object get()
    {
        RequestCreator requestCreator = firstProvider.get();
        CommonBackendQuery commonBackendQuery = secondProvider.get();

        return new DisablePhonishRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
