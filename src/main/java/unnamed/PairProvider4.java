package unnamed;

/**
 * Builds an SMS code verification request factory from two injected providers.
 */
public final class PairProvider4 implements Provider2 {
    public final Provider2<RequestCreator> firstProvider;
    public final Provider2<CommonBackendQuery> secondProvider;

    public PairProvider4(Provider2<RequestCreator> provider2, Provider2<CommonBackendQuery> secondProvider) {
        this.firstProvider = provider2;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get, so each call yields a new RequestFactory.
        RequestCreator requestCreator = this.firstProvider.get();
        CommonBackendQuery commonBackendQuery = this.secondProvider.get();
        return new SmsCodeVerificationUseCase.RequestFactory(requestCreator, commonBackendQuery);
    }
}
