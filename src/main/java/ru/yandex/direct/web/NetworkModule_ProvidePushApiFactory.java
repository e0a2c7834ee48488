/*
 * Produces ApiInstanceHolder<IDirectApi4> from an OkHttpClient and the Configuration via
 * NetworkModule.providePushApi. get passes its providers to provideInstance, which resolves the
 * client before the configuration and calls proxyProvidePushApi, where a null holder is rejected.
 * Its inputs match those of the API5 and report client factories; only the module method and the
 * held API type differ. Each get calls the module again.
 */
package ru.yandex.direct.web;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.api4.IDirectApi4;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvidePushApiFactory implements Factory {
    private final NetworkModule module;
    /**
     * If this provider is backed by NetworkModule_ProvideOkHttpClientFactory, resolving it builds
     * a whole client, along with the interceptor, trust manager and channel that client needs.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Configuration> configurationProvider;

    public NetworkModule_ProvidePushApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
                                               Provider<Configuration> configurationProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ApiInstanceHolder<IDirectApi4> get() {
        return provideInstance(module, okHttpClientProvider, configurationProvider);
    }

    /**
     * Stores the providers without resolving them.
     */
    public static NetworkModule_ProvidePushApiFactory create(NetworkModule module,
                                                             Provider<OkHttpClient> okHttpClientProvider,
                                                             Provider<Configuration> configurationProvider) {
        return new NetworkModule_ProvidePushApiFactory(module, okHttpClientProvider, configurationProvider);
    }

    public static ApiInstanceHolder<IDirectApi4> provideInstance(NetworkModule module,
                                                                 Provider<OkHttpClient> okHttpClientProvider,
                                                                 Provider<Configuration> configurationProvider) {
        return proxyProvidePushApi(module, okHttpClientProvider.get(), configurationProvider.get());
    }

    /**
     * For callers with both values already in hand; the null check still applies.
     */
    public static ApiInstanceHolder<IDirectApi4> proxyProvidePushApi(NetworkModule module,
                                                                     OkHttpClient okHttpClient,
                                                                     Configuration configuration) {
        ApiInstanceHolder<IDirectApi4> holder = module.providePushApi(okHttpClient, configuration);
        Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }
}
