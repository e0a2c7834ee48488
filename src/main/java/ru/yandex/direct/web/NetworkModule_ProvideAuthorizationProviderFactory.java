/*
 * Builds the AuthorizationDataProvider binding by handing a Configuration, a LocaleProvider and a
 * PassportInteractor to NetworkModule.provideAuthorizationProvider. The container makes one
 * factory through create and calls get whenever it needs the provider. get resolves the three
 * dependency providers and passes their values to the static proxy method, which checks the
 * module's result for null before returning it. No result is cached here, so each get call reaches
 * the module method again.
 */
package ru.yandex.direct.web;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.contract.LocaleProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideAuthorizationProviderFactory implements Factory {
    /**
     * The module whose provideAuthorizationProvider does the building; all three static paths end
     * at it.
     */
    private final NetworkModule module;
    private final Provider<Configuration> configurationProvider;
    private final Provider<LocaleProvider> localeProvider;
    /**
     * The fields hold providers, not values, so dependencies are resolved at each get rather than
     * when the factory is constructed.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;

    public NetworkModule_ProvideAuthorizationProviderFactory(NetworkModule module,
                                                             Provider<Configuration> configurationProvider,
                                                             Provider<LocaleProvider> localeProvider,
                                                             Provider<PassportInteractor> passportInteractorProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.localeProvider = localeProvider;
        this.passportInteractorProvider = passportInteractorProvider;
    }

    @Override
    public AuthorizationDataProvider get() {
        return provideInstance(module, configurationProvider, localeProvider, passportInteractorProvider);
    }

    public static AuthorizationDataProvider provideInstance(NetworkModule module,
                                                            Provider<Configuration> configurationProvider,
                                                            Provider<LocaleProvider> localeProvider,
                                                            Provider<PassportInteractor> passportInteractorProvider) {
        // Java evaluates arguments left to right, so configuration is resolved first, then the
        // locale provider, then the passport interactor. An exception from an earlier provider
        // stops the later ones from being asked.
        return proxyProvideAuthorizationProvider(module, configurationProvider.get(), localeProvider.get(),
                passportInteractorProvider.get());
    }

    /**
     * Stores the providers and resolves nothing.
     */
    public static NetworkModule_ProvideAuthorizationProviderFactory create(NetworkModule module,
                                                                           Provider<Configuration> configurationProvider,
                                                                           Provider<LocaleProvider> localeProvider,
                                                                           Provider<PassportInteractor> passportInteractorProvider) {
        return new NetworkModule_ProvideAuthorizationProviderFactory(module, configurationProvider, localeProvider,
                passportInteractorProvider);
    }

    public static AuthorizationDataProvider proxyProvideAuthorizationProvider(NetworkModule module,
                                                                              Configuration configuration,
                                                                              LocaleProvider localeProvider,
                                                                              PassportInteractor passportInteractor) {
        AuthorizationDataProvider provider = module.provideAuthorizationProvider(configuration, localeProvider,
                passportInteractor);
        // A null from the module method raises NullPointerException here instead of reaching
        // callers.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
