package ru.yandex.direct.web;

import android.content.Context;

import dagger.internal.Preconditions;
import unnamed.ConstructorHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the ConstructorHolder taken by the debug trust manager and network channel factories.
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
    public ConstructorHolder get() {
        return provideInstance(module, contextProvider);
    }

    public static ConstructorHolder provideInstance(NetworkModule module,
                                                    Provider<Context> contextProvider) {
        // Each call resolves the context and invokes module.provideTrustConfiguration again.
        return proxyProvideTrustConfiguration(module, contextProvider.get());
    }

    public static NetworkModule_ProvideTrustConfigurationFactory create(NetworkModule module,
                                                                        Provider<Context> contextProvider) {
        return new NetworkModule_ProvideTrustConfigurationFactory(module, contextProvider);
    }

    public static ConstructorHolder proxyProvideTrustConfiguration(NetworkModule module, Context context) {
        ConstructorHolder trustConfiguration = module.provideTrustConfiguration(context);
        Preconditions.checkNotNullFromProvides(trustConfiguration);
        return trustConfiguration;
    }
}
