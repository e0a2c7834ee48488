package ru.yandex.direct.web;

import android.content.Context;

import ru.yandex.direct.util.TrustAllCertsManager;

import dagger.internal.Preconditions;
import unnamed.ConstructorHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the TrustAllCertsManager that the network channel, OkHttpClient and handles API
 * factories take. It is built from a Context and the ConstructorHolder from the trust
 * configuration factory.
 */
public final class NetworkModule_ProvideDebugTrustManagerFactory
        implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConstructorHolder> confProvider;

    public NetworkModule_ProvideDebugTrustManagerFactory(NetworkModule module, Provider<Context> contextProvider,
                                                         Provider<ConstructorHolder> confProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.confProvider = confProvider;
    }

    @Override
    public TrustAllCertsManager get() {
        return provideInstance(module, contextProvider, confProvider);
    }

    public static TrustAllCertsManager provideInstance(NetworkModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<ConstructorHolder> confProvider) {
        // The context is fetched before the ConstructorHolder.
        return proxyProvideDebugTrustManager(module, contextProvider.get(),
                confProvider.get());
    }

    public static NetworkModule_ProvideDebugTrustManagerFactory create(NetworkModule module,
                                                                       Provider<Context> contextProvider,
                                                                       Provider<ConstructorHolder> confProvider) {
        return new NetworkModule_ProvideDebugTrustManagerFactory(module, contextProvider, confProvider);
    }

    /**
     * Despite its name, the parameter confProvider is the already resolved ConstructorHolder, not
     * a provider.
     */
    public static TrustAllCertsManager proxyProvideDebugTrustManager(NetworkModule module,
                                                                     Context context,
                                                                     ConstructorHolder confProvider) {
        TrustAllCertsManager manager = module.provideDebugTrustManager(context, confProvider);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
