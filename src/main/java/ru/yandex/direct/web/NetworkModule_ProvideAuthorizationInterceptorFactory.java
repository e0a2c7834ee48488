/*
 * Dagger factory that, on each get(), takes an AuthorizationDataProvider from its provider and
 * hands it to the static proxy, which has the module wrap it in a new AuthorizationInterceptor and
 * checks that the result is not null.
 */
package ru.yandex.direct.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthorizationInterceptor that wraps the authorization data provider.
 */
public final class NetworkModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
    private final NetworkModule module;
    private final Provider<AuthorizationDataProvider> authorizationDataProvider;

    public NetworkModule_ProvideAuthorizationInterceptorFactory(NetworkModule module,
                                                                Provider<AuthorizationDataProvider> authorizationDataProvider) {
        this.module = module;
        this.authorizationDataProvider = authorizationDataProvider;
    }

    @Override
    public AuthorizationInterceptor get() {
        // Each call yields a new interceptor, since the module method always constructs one.
        return proxyProvideAuthorizationInterceptor(module, authorizationDataProvider.get());
    }

    public static NetworkModule_ProvideAuthorizationInterceptorFactory create(NetworkModule module,
                                                                              Provider<AuthorizationDataProvider> authorizationDataProvider) {
        return new NetworkModule_ProvideAuthorizationInterceptorFactory(module, authorizationDataProvider);
    }

    /**
     * Callable directly with a ready provider, skipping the Provider lookup.
     */
    public static AuthorizationInterceptor proxyProvideAuthorizationInterceptor(NetworkModule module,
                                                                                AuthorizationDataProvider provider) {
        AuthorizationInterceptor interceptor = module.provideAuthorizationInterceptor(provider);
        // Fails with NullPointerException rather than passing a null interceptor on to the client
        // builder.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
