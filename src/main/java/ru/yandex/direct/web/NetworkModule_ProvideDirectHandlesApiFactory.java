/*
 * Builds ApiInstanceHolder<DirectHandlesApi> from the Configuration, a
 * NetworkChannel<OkHttpClient> and a TrustAllCertsManager via
 * NetworkModule.provideDirectHandlesApi. Unlike the API5, push and report factories, it takes no
 * OkHttpClient and receives the channel and trust manager directly. get forwards to
 * provideInstance, which resolves the three providers and calls proxyProvideDirectHandlesApi,
 * where a null holder is rejected. Nothing is cached, so each get reaches the module again.
 */
package ru.yandex.direct.web;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.handles.DirectHandlesApi;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideDirectHandlesApiFactory
        implements Factory {

    private final NetworkModule module;

    private final Provider<Configuration> configurationProvider;

    /**
     * If this provider is backed by NetworkModule_ProvideNetworkChannelFactory, resolving it also
     * asks a TrustAllCertsManager provider. A single get then requests a trust manager twice: once
     * for the channel and once for the last argument.
     */
    private final Provider<NetworkChannel<OkHttpClient>> networkChannelProvider;

    private final Provider<TrustAllCertsManager> trustAllCertsManagerProvider;

    public NetworkModule_ProvideDirectHandlesApiFactory(
            NetworkModule module,
            Provider<Configuration> configurationProvider,
            Provider<NetworkChannel<OkHttpClient>> networkChannelProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.networkChannelProvider = networkChannelProvider;
        this.trustAllCertsManagerProvider = trustAllCertsManagerProvider;
    }


    public static ApiInstanceHolder<DirectHandlesApi> provideInstance(
            NetworkModule module,
            Provider<Configuration> configurationProvider,
            Provider<NetworkChannel<OkHttpClient>> networkChannelProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        // Resolution order follows argument order: configuration, then channel, then trust
        // manager. An exception from one provider stops the ones after it.
        return proxyProvideDirectHandlesApi(
                module,
                configurationProvider.get(),
                networkChannelProvider.get(),
                trustAllCertsManagerProvider.get());
    }

    @Override
    public ApiInstanceHolder<DirectHandlesApi> get() {
        return provideInstance(module, configurationProvider, networkChannelProvider,
                trustAllCertsManagerProvider);
    }

    /**
     * Only stores the providers; dependencies are resolved later, when get runs.
     */
    public static NetworkModule_ProvideDirectHandlesApiFactory create(
            NetworkModule module,
            Provider<Configuration> configurationProvider,
            Provider<NetworkChannel<OkHttpClient>> networkChannelProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        return new NetworkModule_ProvideDirectHandlesApiFactory(
                module,
                configurationProvider,
                networkChannelProvider,
                trustAllCertsManagerProvider);
    }

    public static ApiInstanceHolder<DirectHandlesApi> proxyProvideDirectHandlesApi(
            NetworkModule module,
            Configuration configuration,
            NetworkChannel<OkHttpClient> networkChannel,
            TrustAllCertsManager trustAllCertsManager) {
        ApiInstanceHolder<DirectHandlesApi> holder = module.provideDirectHandlesApi(configuration, networkChannel,
                trustAllCertsManager);
        // A null holder from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }
}
