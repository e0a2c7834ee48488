package unnamed;

public final class PairProvider3 implements Provider2 {

    public final Provider2<RequestCreator> firstProvider;
    public final Provider2<CommonBackendQuery> secondProvider;

    public PairProvider3(Provider2<RequestCreator> firstProvider, Provider2<CommonBackendQuery> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call pulls fresh values from both providers, always the first before the second.
     */
    @Override
    public final Object get() {
        RequestCreator requestFactory = firstProvider.get();
        CommonBackendQuery commonBackendQuery = secondProvider.get();
        return new PhoneConfirmationRequest.RequestFactory(requestFactory, commonBackendQuery);
    }
}
