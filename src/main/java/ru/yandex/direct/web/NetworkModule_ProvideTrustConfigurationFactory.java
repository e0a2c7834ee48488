/*
 * Builds the TrustConfiguration binding by passing a Context to
 * NetworkModule.provideTrustConfiguration. get forwards to provideInstance, which resolves the
 * Context and calls proxyProvideTrustConfiguration, where a null result is rejected. No instance
 * is kept, so each get calls the module again.
 */
package ru.yandex.direct.web;

import android.content.Context;

import dagger.internal.Preconditions;
import unnamed.TrustConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the TrustConfiguration taken by the debug trust manager and network channel factories.
 * It needs only a Context, so it has no dependency on the other network bindings.
 */
public final class NetworkModule_ProvideTrustConfigurationFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideTrustConfigurationFactory(NetworkModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrustConfiguration get() {
        return provideInstance(module, contextProvider);
    }

    public static TrustConfiguration provideInstance(NetworkModule module,
                                                    Provider<Context> contextProvider) {
        return proxyProvideTrustConfiguration(module, contextProvider.get());
    }

    /**
     * Stores the module and the context provider only; the Context is not fetched until get.
     */
    public static NetworkModule_ProvideTrustConfigurationFactory create(NetworkModule module,
                                                                        Provider<Context> contextProvider) {
        return new NetworkModule_ProvideTrustConfigurationFactory(module, contextProvider);
    }

    public static TrustConfiguration proxyProvideTrustConfiguration(NetworkModule module, Context context) {
        TrustConfiguration trustConfiguration = module.provideTrustConfiguration(context);
        // Throws NullPointerException if the module returned null, so the trust manager and
        // channel factories never receive a null configuration.
        Preconditions.checkNotNullFromProvides(trustConfiguration);
        return trustConfiguration;
    }
}
