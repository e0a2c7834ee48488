package unnamed;

/**
 * Each get() call asks both providers again and builds a new RequestFactory, so callers never
 * share a factory instance.
 */
public final class PairProvider implements Provider2 {

    public final Provider2<RequestCreator> profileProvider;
    public final Provider2<CommonBackendQuery> configProvider;

    public PairProvider(Provider2<RequestCreator> profileProvider,
                        Provider2<CommonBackendQuery> configProvider) {
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final RequestCreator requestCreator = this.profileProvider.get();
        final CommonBackendQuery backendQuery = this.configProvider.get();
        return (new SendAuthToTrackRequest2.RequestFactory(requestCreator, backendQuery));
    }
}
