/*
 * Dagger factory for the deposit-point API: get() pulls the OkHttpClient and Resources from their
 * providers on every call and passes them to the static proxy, which calls the module and rejects
 * a null result.
 */
package ru.yandex.direct.web;

import android.content.res.Resources;

import okhttp3.OkHttpClient;

import ru.yandex.direct.web.atm.AtmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AtmApi from the OkHttpClient and the resources.
 */
public final class NetworkModule_ProvideAtmApiFactory implements Factory<AtmApi> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Resources> resourcesProvider;

    public NetworkModule_ProvideAtmApiFactory(NetworkModule module,
                                              Provider<OkHttpClient> okHttpClientProvider,
                                              Provider<Resources> resourcesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AtmApi get() {
        // No caching here: each get() asks both providers again and the module builds a new
        // Retrofit instance.
        return proxyProvideAtmApi(module, okHttpClientProvider.get(), resourcesProvider.get());
    }

    public static NetworkModule_ProvideAtmApiFactory create(NetworkModule module,
                                                            Provider<OkHttpClient> okHttpClientProvider,
                                                            Provider<Resources> resourcesProvider) {
        return new NetworkModule_ProvideAtmApiFactory(module, okHttpClientProvider, resourcesProvider);
    }

    /**
     * Static, so it can be called with a module and ready values, bypassing the providers.
     */
    public static AtmApi proxyProvideAtmApi(NetworkModule module, OkHttpClient okHttpClient, Resources resources) {
        AtmApi atmApi = module.provideAtmApi(okHttpClient, resources);
        // Throws NullPointerException if the @NonNull provider method returned null, so a null
        // never enters the graph.
        Preconditions.checkNotNullFromProvides(atmApi);
        return atmApi;
    }
}
