package unnamed;

/**
 * Builds a new GetMasterTokenByDeviceCodeRequest on every get(), pulling a fresh value from each
 * provider.
 */
public final class TrackViewModelProvider implements Provider2 {
    public final Provider2<CoroutineDispatchers> firstDependency;
    public final Provider2<GetMasterTokenByDeviceCodeRequest.RequestFactory> fourthDependency;
    public final Provider2<GetMasterTokenByDeviceCodeRequest.ResponseTransformer> trackProvider;
    public final Provider2<GetMasterTokenByDeviceCodeRequest.ResultTransformer> eventProvider;
    public final Provider2<ResponseValidatingExecutor> secondDependency;
    public final Provider2<BackendReporter> thirdDependency;

    public TrackViewModelProvider(Provider2 firstDependency, Provider2 secondDependency, Provider2 thirdDependency, Provider2 fourthDependency) {
        // The two transformer providers are fixed singletons. Only four dependencies come from the
        // caller.
        SessionProvider trackProvider = SessionProvider.SessionProviderHolder.INSTANCE;
        ServiceProvider2 errorCodeProvider = ServiceProvider2.SingletonHolder.INSTANCE;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.trackProvider = trackProvider;
        this.eventProvider = errorCodeProvider;
        this.fourthDependency = fourthDependency;
    }

    @Override
    public final Object get() {
        Object obj = this.firstDependency.get();
        Object obj2 = this.secondDependency.get();
        Object obj3 = this.thirdDependency.get();
        // Argument order follows the request constructor: dispatchers, executor, reporter,
        // response transformer (trackProvider), result transformer (eventProvider), then request
        // factory.
        return new GetMasterTokenByDeviceCodeRequest((CoroutineDispatchers) obj, (ResponseValidatingExecutor) obj2, (BackendReporter) obj3, this.trackProvider.get(), this.eventProvider.get(), (GetMasterTokenByDeviceCodeRequest.RequestFactory) this.fourthDependency.get());
    }
}
