/*
 * Factory for SplashErrorResolution that holds providers for the application Context and the
 * Configuration. Each get asks both providers and builds a new resolution from their values.
 * create wraps given providers in a factory, while newSplashErrorResolution builds directly from
 * ready values without providers.
 */
package ru.yandex.direct.newui.splash;

import android.content.Context;

import ru.yandex.direct.Configuration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashErrorResolution_Factory implements Factory<SplashErrorResolution> {
    private final Provider<Context> appContextProvider;

    private final Provider<Configuration> configurationProvider;

    public SplashErrorResolution_Factory(Provider<Context> appContextProvider,
            Provider<Configuration> configurationProvider) {
        this.appContextProvider = appContextProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SplashErrorResolution get() {
        return provideInstance(appContextProvider, configurationProvider);
    }

    public static SplashErrorResolution_Factory create(Provider<Context> appContextProvider,
            Provider<Configuration> configurationProvider) {
        return new SplashErrorResolution_Factory(appContextProvider, configurationProvider);
    }

    public static SplashErrorResolution newSplashErrorResolution(Context appContext,
            Configuration configuration) {
        return new SplashErrorResolution(appContext, configuration);
    }

    /**
     * Fetches both dependencies again on every call, so the providers alone decide whether the
     * instances are shared.
     */
    public static SplashErrorResolution provideInstance(Provider<Context> appContextProvider,
            Provider<Configuration> configurationProvider) {
        return new SplashErrorResolution(appContextProvider.get(), configurationProvider.get());
    }
}
