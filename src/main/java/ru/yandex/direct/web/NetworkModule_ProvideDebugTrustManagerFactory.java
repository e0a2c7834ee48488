/*
 * Turns a Context and a TrustConfiguration into the TrustAllCertsManager binding by calling
 * NetworkModule.provideDebugTrustManager. get delegates to provideInstance, which pulls both
 * values from their providers and passes them to proxyProvideDebugTrustManager, where a null
 * result is rejected. Nothing is cached, so each get call runs the module method again.
 */
package ru.yandex.direct.web;

import android.content.Context;

import ru.yandex.direct.util.TrustAllCertsManager;

import dagger.internal.Preconditions;
import unnamed.TrustConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the TrustAllCertsManager that the network channel, OkHttpClient and handles API
 * factories take. It is built from a Context and the TrustConfiguration from the trust
 * configuration factory.
 */
public final class NetworkModule_ProvideDebugTrustManagerFactory
        implements Factory {
    private final NetworkModule module;
    /**
     * Both fields hold providers rather than values, so the Context and TrustConfiguration are
     * obtained only when get runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<TrustConfiguration> trustConfigurationProvider;

    public NetworkModule_ProvideDebugTrustManagerFactory(NetworkModule module, Provider<Context> contextProvider,
                                                         Provider<TrustConfiguration> trustConfigurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trustConfigurationProvider = trustConfigurationProvider;
    }

    @Override
    public TrustAllCertsManager get() {
        return provideInstance(module, contextProvider, trustConfigurationProvider);
    }

    public static TrustAllCertsManager provideInstance(NetworkModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<TrustConfiguration> trustConfigurationProvider) {
        // The context is fetched before the TrustConfiguration.
        return proxyProvideDebugTrustManager(module, contextProvider.get(),
                trustConfigurationProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public static NetworkModule_ProvideDebugTrustManagerFactory create(NetworkModule module,
                                                                       Provider<Context> contextProvider,
                                                                       Provider<TrustConfiguration> trustConfigurationProvider) {
        return new NetworkModule_ProvideDebugTrustManagerFactory(module, contextProvider, trustConfigurationProvider);
    }

    /**
     * Static entry point for callers that already hold a Context and a TrustConfiguration; it runs
     * the module call and its null check without any providers.
     */
    public static TrustAllCertsManager proxyProvideDebugTrustManager(NetworkModule module,
                                                                     Context context,
                                                                     TrustConfiguration trustConfiguration) {
        TrustAllCertsManager manager = module.provideDebugTrustManager(context, trustConfiguration);
        // Throws NullPointerException if provideDebugTrustManager returned null, so consumers
        // never receive a null manager.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
