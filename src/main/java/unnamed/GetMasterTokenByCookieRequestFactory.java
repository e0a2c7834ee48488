/*
 * A Provider that builds a new GetMasterTokenByCookieRequest from six providers on every get().
 * Five of them come from the constructor. The request-factory provider is not a parameter and is
 * always ProviderHolder.RequestFactoryProvider.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class GetMasterTokenByCookieRequestFactory implements Provider {
    public final Provider<GetMasterTokenByCookieRequest.ResultMapper> resultMapperProvider;
    public final Provider<GetMasterTokenByCookieRequest.RequestFactory> requestFactoryProvider;
    public final Provider<GetMasterTokenByCookieRequest.ResponseParser> responseParserProvider;
    public final Provider<ResponseValidatingExecutor> executorProvider;
    public final Provider<BackendReporter> reporterProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * The parameter order is dispatchers, executor, reporter, parser, mapper, which differs from
     * the field order. Callers must follow this order, because the parameters are raw Providers
     * and a swap would still compile.
     */
    public GetMasterTokenByCookieRequestFactory(Provider dispatchersProvider, Provider executorProvider, Provider reporterProvider, Provider responseParserProvider, Provider resultMapperProvider) {
        ProviderHolder.RequestFactoryProvider requestFactoryProvider = ProviderHolder.RequestFactoryProvider.INSTANCE;
        this.dispatchersProvider = dispatchersProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.responseParserProvider = responseParserProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked again on each call. The values go in the order dispatchers,
        // executor, reporter, request factory, parser, mapper.
        return new GetMasterTokenByCookieRequest(this.dispatchersProvider.get(), this.executorProvider.get(), this.reporterProvider.get(), this.requestFactoryProvider.get(), this.responseParserProvider.get(), this.resultMapperProvider.get());
    }
}
