package ru.yandex.direct.web;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import unnamed.ActivityResultsKt;
import unnamed.ConstructorHolder;
import unnamed.Provider2;

/**
 * Supplies the NetworkChannel<OkHttpClient> consumed by both the OkHttpClient factory and the
 * handles API factory. It needs the ConstructorHolder and the TrustAllCertsManager, so those
 * bindings must be resolvable before it.
 */
public final class NetworkModule_ProvideNetworkChannelFactory
        implements Provider2 {

    private final NetworkModule module;

    private final Provider2<Context> contextProvider;

    private final Provider2<ConstructorHolder> trustConfigurationProvider;

    private final Provider2<TrustAllCertsManager> trustAllCertsManagerProvider;

    /**
     * The constructor parameter is spelled trustConfigurationProvide and is stored in
     * trustConfigurationProvider.
     */
    public NetworkModule_ProvideNetworkChannelFactory(
            NetworkModule module,
            Provider2<Context> contextProvider,
            Provider2<ConstructorHolder> trustConfigurationProvide,
            Provider2<TrustAllCertsManager> trustAllCertsManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trustConfigurationProvider = trustConfigurationProvide;
        this.trustAllCertsManagerProvider = trustAllCertsManagerProvider;
    }

    @Override
    public NetworkChannel<OkHttpClient> get() {
        return provideInstance(module, contextProvider, trustConfigurationProvider,
                trustAllCertsManagerProvider);
    }

    public static NetworkChannel<OkHttpClient> provideInstance(
            NetworkModule module,
            Provider2<Context> contextProvider,
            Provider2<ConstructorHolder> trustConfigurationProvide,
            Provider2<TrustAllCertsManager> trustAllCertsManagerProvider) {
        // The context is resolved first, then the ConstructorHolder, then the trust manager.
        return proxyProvideNetworkChannel(module, contextProvider.get(),
                trustConfigurationProvide.get(), trustAllCertsManagerProvider.get());
    }


    public static NetworkModule_ProvideNetworkChannelFactory create(
            NetworkModule module,
            Provider2<Context> contextProvider,
            Provider2<ConstructorHolder> trustConfigurationProvide,
            Provider2<TrustAllCertsManager> trustAllCertsManagerProvider) {
        return new NetworkModule_ProvideNetworkChannelFactory(
                module, contextProvider, trustConfigurationProvide, trustAllCertsManagerProvider);
    }

    public static NetworkChannel<OkHttpClient> proxyProvideNetworkChannel(
            NetworkModule module, Context context, ConstructorHolder trustConfiguration,
            TrustAllCertsManager trustAllCertsManager) {
        NetworkChannel<OkHttpClient> channel =
                module.provideNetworkChannel(context, trustConfiguration, trustAllCertsManager);
        ActivityResultsKt.checkNotNull(channel);
        return channel;
    }
}
