package unnamed;

public final class ScopedProviderFactory implements Provider2 {
    public final Provider2<RequestCreator> primaryProvider;
    public final Provider2<CommonBackendQuery> secondaryProvider;

    public ScopedProviderFactory(Provider2<RequestCreator> requestFactory, Provider2<CommonBackendQuery> serializer) {
        this.primaryProvider = requestFactory;
        this.secondaryProvider = serializer;
    }

    @Override
    public final Object get() {
        RequestCreator primary = this.primaryProvider.get();
        CommonBackendQuery secondary = this.secondaryProvider.get();
        return new AuthorizeByXTokenRequest.RequestFactory(primary, secondary);
    }
}
