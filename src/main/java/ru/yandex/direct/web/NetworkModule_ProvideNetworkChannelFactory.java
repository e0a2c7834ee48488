/*
 * Builds the NetworkChannel<OkHttpClient> binding by passing a Context, a TrustConfiguration and a
 * TrustAllCertsManager to NetworkModule.provideNetworkChannel. get forwards its three providers to
 * provideInstance, which resolves them and hands the values to proxyProvideNetworkChannel, where a
 * null result is rejected. The factory stores no channel, so each get call reaches the module
 * again.
 */
package ru.yandex.direct.web;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import dagger.internal.Preconditions;
import unnamed.TrustConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the NetworkChannel<OkHttpClient> consumed by both the OkHttpClient factory and the
 * handles API factory. It needs the TrustConfiguration and the TrustAllCertsManager, so those
 * bindings must be resolvable before it.
 */
public final class NetworkModule_ProvideNetworkChannelFactory
        implements Factory {

    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * When backed by NetworkModule_ProvideTrustConfigurationFactory, this resolves from a Context
     * only. The trust manager provider may fetch its own TrustConfiguration too, so one get can
     * request a TrustConfiguration twice.
     */
    private final Provider<TrustConfiguration> trustConfigurationProvider;

    private final Provider<TrustAllCertsManager> trustAllCertsManagerProvider;

    /**
     * Stores the providers without calling them, so constructing the factory never touches the
     * trust setup.
     */
    public NetworkModule_ProvideNetworkChannelFactory(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<TrustConfiguration> trustConfigurationProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trustConfigurationProvider = trustConfigurationProvider;
        this.trustAllCertsManagerProvider = trustAllCertsManagerProvider;
    }

    @Override
    public NetworkChannel<OkHttpClient> get() {
        return provideInstance(module, contextProvider, trustConfigurationProvider,
                trustAllCertsManagerProvider);
    }

    public static NetworkChannel<OkHttpClient> provideInstance(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<TrustConfiguration> trustConfigurationProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        // The context is resolved first, then the TrustConfiguration, then the trust manager.
        return proxyProvideNetworkChannel(module, contextProvider.get(),
                trustConfigurationProvider.get(), trustAllCertsManagerProvider.get());
    }


    /**
     * Like the constructor, this resolves nothing; it only captures the providers for later get
     * calls.
     */
    public static NetworkModule_ProvideNetworkChannelFactory create(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<TrustConfiguration> trustConfigurationProvider,
            Provider<TrustAllCertsManager> trustAllCertsManagerProvider) {
        return new NetworkModule_ProvideNetworkChannelFactory(
                module, contextProvider, trustConfigurationProvider, trustAllCertsManagerProvider);
    }

    /**
     * For callers that already hold all three values; the module call and the null check still
     * run.
     */
    public static NetworkChannel<OkHttpClient> proxyProvideNetworkChannel(
            NetworkModule module, Context context, TrustConfiguration trustConfiguration,
            TrustAllCertsManager trustAllCertsManager) {
        NetworkChannel<OkHttpClient> channel =
                module.provideNetworkChannel(context, trustConfiguration, trustAllCertsManager);
        // Throws NullPointerException if the module returned null, so the consumers named above
        // never see a null channel.
        Preconditions.checkNotNullFromProvides(channel);
        return channel;
    }
}
