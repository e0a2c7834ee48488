/*
 * A Dagger factory that builds a new GetMasterTokenByDeviceCodeRequest on each get call. It draws
 * on four injected providers plus two fixed singleton providers.
 */
package unnamed;

import javax.inject.Provider;

public final class TrackViewModelProvider implements dagger.internal.Factory {
    public final Provider<CoroutineDispatchers> firstDependency;
    public final Provider<GetMasterTokenByDeviceCodeRequest.RequestFactory> fourthDependency;
    public final Provider<GetMasterTokenByDeviceCodeRequest.ResponseTransformer> trackProvider;
    public final Provider<GetMasterTokenByDeviceCodeRequest.ResultTransformer> eventProvider;
    public final Provider<ResponseValidatingExecutor> secondDependency;
    public final Provider<BackendReporter> thirdDependency;

    public TrackViewModelProvider(Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency) {
        // The response-transformer and result-transformer slots are filled from the
        // SessionProvider and ServiceProvider2 holder instances rather than from constructor
        // arguments.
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
        // Arguments follow the request's constructor order: dispatchers, validating executor,
        // backend reporter, the two transformers, and last the request factory from
        // fourthDependency. Every provider is asked again on each call.
        return new GetMasterTokenByDeviceCodeRequest((CoroutineDispatchers) obj, (ResponseValidatingExecutor) obj2, (BackendReporter) obj3, this.trackProvider.get(), this.eventProvider.get(), (GetMasterTokenByDeviceCodeRequest.RequestFactory) this.fourthDependency.get());
    }
}
