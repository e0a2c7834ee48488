package ru.yandex.direct.web;

import android.content.Context;

import ru.yandex.direct.util.TrustAllCertsManager;

import unnamed.ActivityResultsKt;
import unnamed.ConstructorHolder;
import unnamed.Provider2;

/**
 * Supplies the TrustAllCertsManager that the network channel, OkHttpClient and handles API
 * factories take. It is built from a Context and the ConstructorHolder from the trust
 * configuration factory.
 */
public final class NetworkModule_ProvideDebugTrustManagerFactory
        implements Provider2 {
    private final NetworkModule module;
    private final Provider2<Context> contextProvider;
    private final Provider2<ConstructorHolder> confProvider;

    public NetworkModule_ProvideDebugTrustManagerFactory(NetworkModule module, Provider2<Context> contextProvider,
                                                         Provider2<ConstructorHolder> confProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.confProvider = confProvider;
    }

    @Override
    public TrustAllCertsManager get() {
        return provideInstance(module, contextProvider, confProvider);
    }

    public static TrustAllCertsManager provideInstance(NetworkModule module,
                                                       Provider2<Context> contextProvider,
                                                       Provider2<ConstructorHolder> confProvider) {
        // The context is fetched before the ConstructorHolder.
        return proxyProvideDebugTrustManager(module, contextProvider.get(),
                confProvider.get());
    }

    public static NetworkModule_ProvideDebugTrustManagerFactory create(NetworkModule module,
                                                                       Provider2<Context> contextProvider,
                                                                       Provider2<ConstructorHolder> confProvider) {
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
        ActivityResultsKt.checkNotNull(manager);
        return manager;
    }
}
