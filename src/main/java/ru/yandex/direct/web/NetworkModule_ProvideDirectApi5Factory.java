/*
 * Produces ApiInstanceHolder<IDirectApi5> from an OkHttpClient and the Configuration through
 * NetworkModule.provideDirectApi5. get hands its two providers to provideInstance, which resolves
 * the client before the configuration and calls proxyProvideDirectApi5, where the module result is
 * checked for null. The push API and report client factories take the same two input types. Each
 * get call invokes the module again, and no instance is kept here.
 */
package ru.yandex.direct.web;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideDirectApi5Factory implements Factory {
    private final NetworkModule module;
    /**
     * If this provider is backed by NetworkModule_ProvideOkHttpClientFactory, resolving it also
     * resolves that factory's interceptor, trust manager and network channel.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Configuration> configurationProvider;

    public NetworkModule_ProvideDirectApi5Factory(NetworkModule module,
                                                  Provider<OkHttpClient> okHttpClientProvider,
                                                  Provider<Configuration> configurationProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ApiInstanceHolder<IDirectApi5> get() {
        return provideInstance(module, okHttpClientProvider, configurationProvider);
    }

    public static ApiInstanceHolder<IDirectApi5> provideInstance(NetworkModule module,
                                                                 Provider<OkHttpClient> okHttpClientProvider,
                                                                 Provider<Configuration> configurationProvider) {
        return proxyProvideDirectApi5(module, okHttpClientProvider.get(), configurationProvider.get());
    }

    public static NetworkModule_ProvideDirectApi5Factory create(NetworkModule module,
                                                                Provider<OkHttpClient> okHttpClientProvider,
                                                                Provider<Configuration> configurationProvider) {
        // Only stores the providers; nothing is resolved until get.
        return new NetworkModule_ProvideDirectApi5Factory(module, okHttpClientProvider, configurationProvider);
    }

    /**
     * Usable without providers when the caller already has both values; the null check still
     * applies.
     */
    public static ApiInstanceHolder<IDirectApi5> proxyProvideDirectApi5(NetworkModule module,
                                                                        OkHttpClient okHttpClient,
                                                                        Configuration configuration) {
        ApiInstanceHolder<IDirectApi5> holder = module.provideDirectApi5(okHttpClient, configuration);
        Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }
}
