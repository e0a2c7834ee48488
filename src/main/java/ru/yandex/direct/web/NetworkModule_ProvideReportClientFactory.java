/*
 * Produces ApiInstanceHolder<ReportClient> by passing an OkHttpClient and the Configuration to
 * NetworkModule.provideReportClient. get forwards to provideInstance, which resolves the client
 * and then the configuration before calling proxyProvideReportClient. That method throws
 * NullPointerException if the module returned null. The wiring matches the API5 and push API
 * factories, differing only in the module method and the held type. Nothing is cached, so every
 * get call reaches the module.
 */
package ru.yandex.direct.web;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.report.ReportClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideReportClientFactory implements Factory {
    private final NetworkModule module;
    /**
     * Resolved before the configuration. When backed by NetworkModule_ProvideOkHttpClientFactory,
     * resolving it runs that factory's full chain of five dependencies.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Configuration> configurationProvider;

    public NetworkModule_ProvideReportClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
                                                    Provider<Configuration> configurationProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ApiInstanceHolder<ReportClient> get() {
        return provideInstance(module, okHttpClientProvider, configurationProvider);
    }

    public static ApiInstanceHolder<ReportClient> provideInstance(NetworkModule module,
                                                                  Provider<OkHttpClient> okHttpClientProvider,
                                                                  Provider<Configuration> configurationProvider) {
        return proxyProvideReportClient(module, okHttpClientProvider.get(), configurationProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public static NetworkModule_ProvideReportClientFactory create(NetworkModule module,
                                                                  Provider<OkHttpClient> okHttpClientProvider,
                                                                  Provider<Configuration> configurationProvider) {
        return new NetworkModule_ProvideReportClientFactory(module, okHttpClientProvider, configurationProvider);
    }

    /**
     * Usable with values in hand instead of providers; it still enforces a non-null result.
     */
    public static ApiInstanceHolder<ReportClient> proxyProvideReportClient(NetworkModule module,
                                                                           OkHttpClient okHttpClient,
                                                                           Configuration configuration) {
        ApiInstanceHolder<ReportClient> holder = module.provideReportClient(okHttpClient, configuration);
        Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }
}
