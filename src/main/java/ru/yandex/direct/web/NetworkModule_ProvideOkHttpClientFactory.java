/*
 * Builds the OkHttpClient binding by calling NetworkModule.provideOkHttpClient with a Context, the
 * Configuration, an AuthorizationInterceptor, a TrustAllCertsManager and a
 * NetworkChannel<OkHttpClient>. The container makes one factory through create and calls get,
 * which passes all five providers to provideInstance. That method resolves them left to right and
 * calls proxyProvideOkHttpClient, which rejects a null client. The API5, push API and report
 * client factories take an OkHttpClient provider, so their get calls can lead here. Nothing is
 * cached, so every get runs the module method again.
 */
package ru.yandex.direct.web;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Configuration> configurationProvider;
    /**
     * The interceptor is resolved third, after context and configuration; this factory takes it
     * ready-made and does not build it.
     */
    private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
    /**
     * If the channel provider is NetworkModule_ProvideNetworkChannelFactory, that factory also
     * asks for a TrustAllCertsManager. One get may then request a trust manager twice: here and
     * inside the channel's factory.
     */
    private final Provider<TrustAllCertsManager> trustAllCertsManagerProvider;
    /**
     * If backed by NetworkModule_ProvideNetworkChannelFactory, resolving the channel needs no
     * OkHttpClient. There is no cycle, even though the channel is typed on OkHttpClient.
     */
    private final Provider<NetworkChannel<OkHttpClient>> networkChannelProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
                                                    Provider<Context> contextProvider,
                                                    Provider<Configuration> configurationProvider,
                                                    Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
                                                    Provider<TrustAllCertsManager> trustAllCertsManagerProvider,
                                                    Provider<NetworkChannel<OkHttpClient>> networkChannelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.trustAllCertsManagerProvider = trustAllCertsManagerProvider;
        this.networkChannelProvider = networkChannelProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, contextProvider, configurationProvider, authorizationInterceptorProvider,
                trustAllCertsManagerProvider, networkChannelProvider);
    }

    public static OkHttpClient provideInstance(NetworkModule module,
                                               Provider<Context> contextProvider,
                                               Provider<Configuration> configurationProvider,
                                               Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
                                               Provider<TrustAllCertsManager> trustAllCertsManagerProvider,
                                               Provider<NetworkChannel<OkHttpClient>> networkChannelProvider) {
        // Resolution follows argument order: context, configuration, interceptor, trust manager,
        // channel. An exception from one provider stops the rest from being called.
        return proxyProvideOkHttpClient(module, contextProvider.get(), configurationProvider.get(),
                authorizationInterceptorProvider.get(), trustAllCertsManagerProvider.get(), networkChannelProvider.get());
    }

    /**
     * Stores the five providers only. Adding a dependency to provideOkHttpClient means adding it
     * here, to the constructor, to provideInstance and to the proxy method alike.
     */
    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
                                                                  Provider<Context> contextProvider,
                                                                  Provider<Configuration> configurationProvider,
                                                                  Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
                                                                  Provider<TrustAllCertsManager> trustAllCertsManagerProvider,
                                                                  Provider<NetworkChannel<OkHttpClient>> networkChannelProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module,
                contextProvider, configurationProvider, authorizationInterceptorProvider,
                trustAllCertsManagerProvider, networkChannelProvider);
    }

    /**
     * Lets a caller that already holds all five values get the module call and null check without
     * going through providers.
     */
    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule module,
                                                                   Context context,
                                                                   Configuration configuration,
                                                                   AuthorizationInterceptor authorizationInterceptor,
                                                                   TrustAllCertsManager trustAllCertsManager,
                                                                   NetworkChannel<OkHttpClient> networkChannel) {
        OkHttpClient client = module.provideOkHttpClient(context, configuration, authorizationInterceptor,
                trustAllCertsManager, networkChannel);
        // A null from provideOkHttpClient throws NullPointerException here, before any API holder
        // can receive it.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
